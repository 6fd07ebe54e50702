/*
 * Reports whether the world's ConfigStormLocal map variable is off.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ConfigDisplayWhichStormModeProcedure {
	/**
	 * Returns true only when ConfigStormLocal is false.
	 */
	public static boolean execute(LevelAccessor world) {
		return !(SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal);
	}
}
