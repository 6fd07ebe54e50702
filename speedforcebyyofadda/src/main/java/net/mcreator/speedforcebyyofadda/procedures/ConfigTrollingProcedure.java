/*
 * Toggles the entity's RFTrolling player variable and tells players the new state, with no
 * m_20310_ check, unlike the other config toggles. The read falls back to a new PlayerVariables
 * when the capability is absent. The ifPresent write is then skipped, so the flag stays unchanged
 * but the message still appears.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ConfigTrollingProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RFTrolling) {
            {
                boolean _setval = false;
                // Turning the flag off writes and syncs first, then calls m_6915_ and shows the
                // OFF text.
                entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.RFTrolling = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            if (entity instanceof Player _player)
                _player.m_6915_();
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Reerse Flash Trolling OFF"), true);
        } else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RFTrolling) {
            // Turning the flag on shows the ON text before the write. The stored value is the
            // constant true, so the order does not change it.
            if (entity instanceof Player _player)
                _player.m_6915_();
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Reerse Flash Trolling ON"), true);
            {
                boolean _setval = true;
                entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.RFTrolling = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
