/*
 * Decides whether the negative speedforce level display shows. It returns true only when
 * NegSpeedforce and Run are set and the head-slot item carries neither the speedforce:hud tag nor
 * the im_tag:ima tag. A null entity yields false, and a missing capability is judged by a default
 * PlayerVariables.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NegSpeedforceLvlsDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because each tag test is negated, a non-living entity's fallback stack passes both
		// unless that stack carries one of the tags.
		return ((entity
				.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce
				&& ((entity
						.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
						&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")))
								&& !(entity instanceof LivingEntity _livEnt2
										? _livEnt2.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("im_tag:ima"))))));
	}
}
