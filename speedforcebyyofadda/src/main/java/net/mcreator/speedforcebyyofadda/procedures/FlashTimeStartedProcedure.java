/*
 * Its execute method has an empty body, so calling it has no effect.
 */
package net.mcreator.speedforcebyyofadda.procedures;

public class FlashTimeStartedProcedure {
	public static void execute() {
	}
}
