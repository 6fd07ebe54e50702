/*
 * Returns the NegSpeedforce flag from the entity's player-variables capability, or false for a
 * null entity. When the capability is absent, a freshly built PlayerVariables supplies the flag.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SuitGpsNSFProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce;
    }
}
