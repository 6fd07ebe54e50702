/*
 * Exposes a static no-argument execute whose body is empty, so calling it changes nothing.
 */
package net.mcreator.speedforcebyyofadda.procedures;

public class SuperSpeedLoopProcedure {
    public static void execute() {
    }
}
