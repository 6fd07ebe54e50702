package net.mcreator.speedforcebyyofadda.item;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class InjectorSpeedforceItem extends Item {
	public InjectorSpeedforceItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * No procedure starts the artificial transformation, so the injection does it here: the
	 * ARTIFICIAL_TRANSFORMATION effect runs ArtificialTransformationActive while it lasts and
	 * ArtificialTransformationExpires (which flips ArtificialConnection) when it ends. The
	 * injector is used up.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_()) {
			entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.ARTIFICIAL_TRANSFORMATION.get(), 100, 0, false, false));
			entity.m_21120_(hand).m_41774_(1);
		}
		return ar;
	}
}
