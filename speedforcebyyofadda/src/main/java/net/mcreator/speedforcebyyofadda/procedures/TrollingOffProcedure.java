/*
 * Returns the negation of the RFTrolling flag, with a new PlayerVariables as the fallback. A null
 * entity still yields false, the same as TrollingOnProcedure.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class TrollingOffProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return !(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RFTrolling;
    }
}
