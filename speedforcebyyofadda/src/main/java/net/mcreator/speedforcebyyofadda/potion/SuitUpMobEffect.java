/*
 * Defines a beneficial mob effect with a color value and no overridden behavior of its own.
 */
package net.mcreator.speedforcebyyofadda.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SuitUpMobEffect extends MobEffect {
	public SuitUpMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFF3333);
	}
}
