/*
 * Reports whether the entity's SpeedForce player variable is off by returning its negation; a null
 * entity yields false, which is the same result the ON check gives.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class ConfigSpeedforceOFFProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce;
    }
}
