/*
 * Gate for the first negative-speed level: true when Run and NegSpeedforce are set, SpeedLevel is
 * at least 0, and the head item carries the speedforce:hud tag.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NegSpeedLvl1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each capability read looks the capability up again, and evaluation stops at the first
		// false. SpeedLevel 0 passes here but fails NegSpeedLvl2Procedure, which needs at least 1.
		return (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedLevel >= 0
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")));
	}
}
