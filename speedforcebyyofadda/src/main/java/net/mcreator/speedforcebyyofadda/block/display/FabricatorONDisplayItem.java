/*
 * Draws the block's item with GeckoLib instead of a flat model. initializeClient gives the client
 * an extension whose renderer is FabricatorONDisplayItemRenderer. The GeoItem methods supply the
 * per-item cache that GeckoLib reads while drawing. No controllers are registered, so nothing
 * animates.
 */
package net.mcreator.speedforcebyyofadda.block.display;

import java.util.function.Consumer;

import net.mcreator.speedforcebyyofadda.block.renderer.FabricatorONDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Item form of the block, drawn through GeckoLib with FabricatorONDisplayModel instead of a flat
 * item model.
 */
public class FabricatorONDisplayItem extends BlockItem implements GeoItem {
	/**
	 * One cache per item object, built with this item as its owner; getAnimatableInstanceCache
	 * hands back this same instance on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FabricatorONDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Created once, when the extension object is built, so each getCustomRenderer call
			// returns the same renderer instead of allocating a new one.
			private final BlockEntityWithoutLevelRenderer renderer = new FabricatorONDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// The held item is not animated, so no controller is added.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
