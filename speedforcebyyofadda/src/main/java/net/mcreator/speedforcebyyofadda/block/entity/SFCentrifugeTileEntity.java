/*
 * Backs the centrifuge block with a two-slot item store and a looping GeckoLib idle animation.
 * Each slot change calls m_6596_ on this entity. m_183515_ writes the slots under "Items", and
 * m_142466_ loads them back from that key. getCapability exposes the same handler through the
 * Forge item-handler capability. Its one animation controller asks predicate each pass, and
 * predicate answers with the idle loop that SFCentrifugeFullTileEntity also uses.
 */
package net.mcreator.speedforcebyyofadda.block.entity;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SFCentrifugeTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// slot 0: top input, slot 1: container below
	private final ItemStackHandler items = new ItemStackHandler(2) {
		@Override
		protected void onContentsChanged(int slot) {
			// Called on each slot change; the qualified this points at the enclosing block entity,
			// not at the handler.
			SFCentrifugeTileEntity.this.m_6596_();
		}
	};
	/**
	 * Shares the one items object with capability users, so their changes land in the saved slots.
	 */
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> items);

	public SFCentrifugeTileEntity(BlockPos pos, BlockState state) {
		super(SpeedforceByYofaddaModBlockEntities.SF_CENTRIFUGE.get(), pos, state);
	}

	private PlayState predicate(AnimationState<SFCentrifugeTileEntity> event) {
		// Never looks at the event's state, so the idle loop plays without pause; the name must
		// exist in the model's animation file.
		return event.setAndContinue(RawAnimation.begin().thenLoop("animation.sf_centrifuge.idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// With a transition length of 0 the loop starts directly, without easing in from an
		// earlier pose.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// super is called first, and the "Items" key must match the one m_183515_ uses, or nothing
		// saved is restored.
		items.deserializeNBT(compound.m_128469_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Items", items.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Any facing, null included, returns the same handler, so every side reaches the same two
		// slots; other capabilities go to the BlockEntity default.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
