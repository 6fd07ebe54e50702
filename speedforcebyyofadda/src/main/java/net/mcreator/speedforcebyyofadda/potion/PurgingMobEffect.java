/*
 * Defines a harmful mob effect with a color value and no overridden behavior of its own.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PurgingMobEffect extends MobEffect {
	public PurgingMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x669900);
	}
}
