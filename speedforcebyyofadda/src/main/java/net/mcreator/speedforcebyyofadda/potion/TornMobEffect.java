/*
 * Declares a harmful mob effect that has a fixed color and no behaviour of its own.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TornMobEffect extends MobEffect {
	public TornMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x663333);
	}
}
