/*
 * Turns an entity's motion plus its stored ExtraSpeed into a rounded " BPS" label.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedCalculationProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Speed = 0;
		// Squares two m_20184_ components with no square root, multiplies by 100 and adds
		// ExtraSpeed: 0.3, 0.4 and 5 give "30 BPS".
		return (Math.round((Math.pow(entity.m_20184_().m_7096_(), 2) + Math.pow(entity.m_20184_().m_7094_(), 2)) * 100
				+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ExtraSpeed))
				+ " BPS";
	}
}
