/*
 * Returns the entity's SpeedForce player variable, or the value on a freshly built PlayerVariables
 * if the capability is absent; a null entity yields false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class ConfigSpeedforceONProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce;
    }
}
