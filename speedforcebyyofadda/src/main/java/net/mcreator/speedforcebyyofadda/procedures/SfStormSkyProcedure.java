/*
 * Provides an execute entry point with an empty body, so calling it has no effect.
 */
package net.mcreator.speedforcebyyofadda.procedures;

public class SfStormSkyProcedure {
	public static void execute() {
	}
}
