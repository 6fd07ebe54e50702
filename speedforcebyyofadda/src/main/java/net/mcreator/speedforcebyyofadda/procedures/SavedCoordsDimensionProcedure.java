package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SavedCoordsDimensionProcedure {
	/**
	 * Returns the entity's GPSDimension player variable, or an empty string when the entity is
	 * null.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).GPSDimension);
	}
}
