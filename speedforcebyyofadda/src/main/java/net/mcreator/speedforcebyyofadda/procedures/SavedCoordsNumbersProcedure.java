/*
 * Formats an entity's saved GPS coordinates as text: the GPSX, GPSY and GPSZ fields of its
 * player-variables capability joined by single spaces, or an empty string when the entity is null.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SavedCoordsNumbersProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The capability is fetched again for each coordinate, and when it is absent a fresh
		// default PlayerVariables is used, so the text shows default field values rather than
		// failing.
		return ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).GPSX + " "
				+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).GPSY + " "
				+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).GPSZ);
	}
}
