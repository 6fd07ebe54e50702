/*
 * Rounds m_20186_ with Math.round into a string, so 64.4 gives "64"; a null entity gives "".
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.world.entity.Entity;

public class SuitHUDYCoordsProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        return "" + Math.round(entity.m_20186_());
    }
}
