package net.mcreator.speedforcebyyofadda.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NegativeSpeedforceMobEffect extends MobEffect {
	public NegativeSpeedforceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xCC0000);
	}
}
