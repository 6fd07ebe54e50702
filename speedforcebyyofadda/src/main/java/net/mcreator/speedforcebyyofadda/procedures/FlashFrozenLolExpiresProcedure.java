/*
 * Calls m_20242_(false) on the entity, then passes m_20256_ a Vec3 built from the FFvelocityX,
 * FFvelocityY and FFvelocityZ values kept in the player capability.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class FlashFrozenLolExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(false);
		// Each component looks up the capability on its own; when the capability is absent, each
		// falls back to a new PlayerVariables and its defaults.
		entity.m_20256_(new Vec3((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).FFvelocityX),
				(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).FFvelocityY),
				(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).FFvelocityZ)));
	}
}
