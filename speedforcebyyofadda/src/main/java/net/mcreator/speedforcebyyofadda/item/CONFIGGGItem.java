/*
 * Item that, when used by a server player, opens the SpeedforceConfig menu through Forge's
 * NetworkHooks. The MenuProvider builds the server-side menu, and the lambda passed last writes
 * the extra data that is sent to the client. The superclass result is returned unchanged whether
 * or not a screen opened.
 */
package net.mcreator.speedforcebyyofadda.item;

import io.netty.buffer.Unpooled;

import net.mcreator.speedforcebyyofadda.world.inventory.SpeedforceConfigMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class CONFIGGGItem extends Item {
	public CONFIGGGItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the server opens the menu; the client screen follows from NetworkHooks. Both buffers
		// carry the user's block position, which the menu reads as x, y, z.
		if (entity instanceof ServerPlayer _ent) {
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// Fixed title for the screen, the same for every player and stack.
					return Component.m_237113_("SpeedforceConfig");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server menu reads a buffer made here, not the one the lambda below
					// fills, so both must write the same value in the same order or the two sides
					// disagree.
					return new SpeedforceConfigMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(entity.m_20183_()));
				}
			}, buf -> buf.m_130064_(entity.m_20183_()));
		}
		return ar;
	}
}
