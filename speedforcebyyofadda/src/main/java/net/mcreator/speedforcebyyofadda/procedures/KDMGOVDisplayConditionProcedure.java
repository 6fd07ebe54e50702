/*
 * Returns true only for a living entity that has the kinetic dark matter generator equipped in a
 * Curios slot. Null or non-living entities give false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class KDMGOVDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? CuriosApi.getCuriosHelper().findEquippedCurio((Item) SpeedforceByYofaddaModItems.KINETIC_DARK_MATTER_GENERATOR.get(), _livEnt).isPresent()
				: false;
	}
}
