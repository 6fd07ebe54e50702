/*
 * Turns the Direction from the entity's m_6350_ into a one-letter label (N, S, E or W) for display
 * as text.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class SuitHUDDirectionProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        String DirectionFacing = "";
        // Any other Direction leaves the label empty, such as UP or DOWN. That is the same result
        // a null entity gets.
        if (entity.m_6350_() == Direction.NORTH) {
            DirectionFacing = "N";
        } else if (entity.m_6350_() == Direction.SOUTH) {
            DirectionFacing = "S";
        } else if (entity.m_6350_() == Direction.EAST) {
            DirectionFacing = "E";
        } else if (entity.m_6350_() == Direction.WEST) {
            DirectionFacing = "W";
        }
        return DirectionFacing;
    }
}
