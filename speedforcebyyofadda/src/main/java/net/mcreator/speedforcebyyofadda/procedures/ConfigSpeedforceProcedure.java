/*
 * Toggles the entity's SpeedForce player variable, but only when entity.m_20310_(4) is true.
 * Turning it on first clears NegSpeedforce and ArtificialConnection, so afterwards only SpeedForce
 * is set among the three. Turning it off changes nothing else. Every write goes through the
 * capability's ifPresent and is followed by syncPlayerVariables. Each of the three outcomes calls
 * m_6915_ on players and shows a status text through m_5661_.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ConfigSpeedforceProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // When m_20310_(4) is false, no variable is changed and the else branch only replies with
        // the permission text.
        if (entity.m_20310_(4)) {
            // Reads use orElse with a new PlayerVariables, so an entity lacking the capability is
            // judged by that object's defaults, while the ifPresent writes are then skipped.
            if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
                {
                    boolean _setval = false;
                    entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SpeedForce = _setval;
                        // Each write syncs immediately, so enabling can sync up to three times:
                        // once per cleared flag and once for SpeedForce.
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The text is shown only when m_9236_().m_5776_() is false for the player.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Speedforce Disabled"), true);
                if (entity instanceof Player _player)
                    _player.m_6915_();
            } else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
                // A flag is cleared and synced only when it is currently set, so an unset flag
                // causes no extra sync.
                if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
                    {
                        boolean _setval = false;
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.NegSpeedforce = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
                if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
                    {
                        boolean _setval = false;
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.ArtificialConnection = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
                {
                    boolean _setval = true;
                    entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SpeedForce = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity instanceof Player _player)
                    _player.m_6915_();
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Speedforce Enabled"), true);
            }
        } else {
            // Players without m_20310_(4) get m_6915_ and the permission text, and nothing is
            // stored.
            if (entity instanceof Player _player)
                _player.m_6915_();
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("You don't have permission to cheat on this Server"), true);
        }
    }
}
