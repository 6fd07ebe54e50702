/*
 * Returns true exactly when the world-wide SpeedForceStorm flag in the saved map variables is off.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SFWaterAdditionalExpiryConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return (!(SpeedforceByYofaddaModVariables.MapVariables.get(world).SpeedForceStorm));
	}
}
