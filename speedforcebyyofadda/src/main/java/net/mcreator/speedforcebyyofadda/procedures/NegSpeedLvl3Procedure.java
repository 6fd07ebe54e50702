/*
 * Decides whether the level-three negative-speed display applies. It returns true only when the
 * entity's stored variables have Run and NegSpeedforce set, SpeedLevel is at least 2, and the
 * head-slot item carries the speedforce:hud tag.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NegSpeedLvl3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The && chain short-circuits, so later lookups happen only while earlier terms hold. A
		// missing capability is judged by a freshly built default PlayerVariables, and a
		// non-living entity tests a fixed fallback stack instead of a head item. For example,
		// SpeedLevel 2 passes and 1 fails.
		return ((entity
				.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& ((entity
						.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce
						&& ((entity
								.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 2
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_204117_(
												ItemTags.create(new ResourceLocation("speedforce:hud"))))));
	}
}
