/*
 * Returns the RFTrolling flag from the player-variables capability, or from a new PlayerVariables
 * when the capability is absent. A null entity gives false, so TrollingOffProcedure is not its
 * opposite there.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class TrollingOnProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RFTrolling;
    }
}
