/*
 * Rounds m_20185_ with Math.round into a string, so 12.5 gives "13" and -12.5 gives "-12".
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.world.entity.Entity;

public class SuitHUDXCoordsProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        return "" + Math.round(entity.m_20185_());
    }
}
