/*
 * Performs no work; execute takes no arguments and has an empty body.
 */
package net.mcreator.speedforcebyyofadda.procedures;

public class DimensionsSetupProcedure {
    public static void execute() {

    }
}
