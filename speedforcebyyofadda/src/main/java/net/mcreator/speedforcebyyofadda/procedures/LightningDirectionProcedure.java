/*
 * Returns a random angle in degrees, from 0 up to 360, drawn from a freshly created random source.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class LightningDirectionProcedure {
	public static double execute() {
		return Mth.m_216263_(RandomSource.m_216327_(), 0, 360);
	}
}
