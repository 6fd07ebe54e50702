/*
 * Lowers the entity's SpeedLevel player variable by one and syncs it, but only while the value is
 * above zero: 3 becomes 2, and 0 is left as it is.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseSpeedKeyPressedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel > 0) {
            {
                // The new value is computed from the orElse read; if the capability is absent,
                // ifPresent skips the write and nothing is synced.
                double _setval = (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel - 1;
                entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.SpeedLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
