/*
 * Rounds m_20189_ with Math.round into a string, so -3.5 gives "-3"; a null entity gives "".
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.world.entity.Entity;

public class SuitHUDZCoordsProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        return "" + Math.round(entity.m_20189_());
    }
}
