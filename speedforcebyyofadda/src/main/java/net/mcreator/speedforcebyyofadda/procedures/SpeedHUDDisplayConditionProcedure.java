/*
 * Decides whether the speed HUD shows. It returns true only when the head-slot item carries the
 * speedforce:hud item tag, SpeedForce or ArtificialConnection is set, and Run is set.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpeedHUDDisplayConditionProcedure {

	@SuppressWarnings("removal")
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity is tested with ItemStack.f_41583_ in place of a head item. Each flag
		// is read with a new PlayerVariables as fallback when the capability is absent.
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")))
				&& ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
						|| (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection))
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run;
	}
}
