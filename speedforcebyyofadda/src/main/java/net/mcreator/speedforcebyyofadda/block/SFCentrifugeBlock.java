/*
 * Defines a centrifuge block that owns an SFCentrifugeTileEntity and is rendered only through it.
 * Using it on the server opens CentrifugeGUIMenu for this position, the same menu the full
 * centrifuge uses. When a different block replaces it, a block entity not yet marked removed has
 * its item handler emptied into the world.
 */
package net.mcreator.speedforcebyyofadda.block;

import io.netty.buffer.Unpooled;

import net.mcreator.speedforcebyyofadda.block.entity.SFCentrifugeTileEntity;
import net.mcreator.speedforcebyyofadda.world.inventory.CentrifugeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;

public class SFCentrifugeBlock extends BaseEntityBlock {
	public SFCentrifugeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The animated entity shape means no static block model is baked; only the block entity
		// renderer draws this block.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SFCentrifugeTileEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The screen opens only on the server; the client gets SUCCESS without opening anything,
		// so the click is not passed on.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SF Centrifuge");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new buffer carrying pos gives the server-side menu its block position, the
					// same value NetworkHooks writes for the client.
					return new CentrifugeGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Only a change to another block drops the contents, so state-only updates keep them. The base
	 * call follows because it discards the block entity when the block changes.
	 */
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A block entity already marked removed belongs to a swap to the other form, which carries
		// the items over, so only a live one drops its contents.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity != null && !blockEntity.m_58901_())
				blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					for (int i = 0; i < capability.getSlots(); i++)
						Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), capability.getStackInSlot(i));
				});
		}
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
