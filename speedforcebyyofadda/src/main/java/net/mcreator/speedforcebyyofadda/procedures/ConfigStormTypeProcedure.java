/*
 * Flips the world-wide ConfigStormLocal map variable between LOCAL (true) and UNIVERSAL (false)
 * when entity.m_20310_(4) allows it, then calls syncData on it. It announces the change, prefixed
 * with the entity's m_5446_() name, through m_7654_().m_6846_().m_240416_. Without that permission
 * nothing changes, and a player only receives a refusal text.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ConfigStormTypeProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity.m_20310_(4)) {
            // Each access calls MapVariables.get(world) again; the flag is set first, then
            // syncData(world) is called.
            if (SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal) {
                SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal = false;
                SpeedforceByYofaddaModVariables.MapVariables.get(world).syncData(world);
                // The broadcast is skipped when world.m_5776_() is true or m_7654_() returns null,
                // but the toggle and sync have already happened.
                if (!world.m_5776_() && world.m_7654_() != null)
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " Set Speedforce Storm to UNIVERSAL")), false);
            } else if (!SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal) {
                SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal = true;
                SpeedforceByYofaddaModVariables.MapVariables.get(world).syncData(world);
                if (!world.m_5776_() && world.m_7654_() != null)
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " Set Speedforce Storm to LOCAL")), false);
            }
        } else {
            if (entity instanceof Player _player)
                _player.m_6915_();
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("You don't have permission to alter this parameter"), true);
        }
    }
}
