/*
 * Toggles the entity's NegSpeedforce capability flag for callers with permission level 4. Turning
 * it on first clears the SpeedForce and ArtificialConnection flags. A caller below that level has
 * any open container closed and, on the server, gets a message shown. Each flag write syncs the
 * player variables, so turning the flag on can sync up to three times.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ConfigNegSpeedforceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Permission level 4 is required; every other caller takes the refusal branch.
		if (entity.hasPermissions(4)) {
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
				{
					// The value is held in a local so the ifPresent lambda can capture it; with no
					// capability the write and sync are skipped.
					boolean _setval = false;
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.NegSpeedforce = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Reached only when NegSpeedforce was false, so this check always passes once the
				// capability is read again.
				if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
					// SpeedForce and ArtificialConnection are cleared before NegSpeedforce is set,
					// so once the flag is on neither of the other two is left true.
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
						{
							boolean _setval = false;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpeedForce = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
					if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
						{
							boolean _setval = false;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ArtificialConnection = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
					{
						boolean _setval = true;
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NegSpeedforce = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		} else {
			// The refusal closes any open container for players.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The refusal text is sent only from the server side, and the true argument shows it
			// above the hotbar rather than in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have permission to cheat on this Server"), true);
		}
	}
}
