/*
 * Builds a "Dark Matter Conversion: N%" label from KDMGConversion out of 1500. It stores the label
 * in KDMGConversionText, syncs it, then returns the same text recomputed. For example, 750 gives
 * round(750 / 1500 * 100) = 50, so "50%". A null entity gives an empty string.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class KDMGNumberProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		{
			String _setval = "Dark Matter Conversion: "
					+ Math.round((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
							.KDMGConversion / 1500 * 100)
					+ "%";
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KDMGConversionText = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		return "Dark Matter Conversion: "
				+ Math.round(
						(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).KDMGConversion / 1500 * 100)
				+ "%";
	}
}
