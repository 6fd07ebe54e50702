/*
 * Opens one of two GPS menus for a server player, chosen by the item worn on the head. If that
 * item lacks the speedforce:hud tag, the GPSGUI menu opens only when a TIME_SPACE_GPS item is
 * equipped in a Curios slot. If it has the tag, the SuitGPS menu opens with no further check. Both
 * menus get (x, y, z) as a BlockPos, written into the buffer given to the menu and passed to
 * openScreen.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.world.inventory.GPSGUIMenu;
import net.mcreator.speedforcebyyofadda.world.inventory.SuitGPSMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;

public class SetGPSPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities count as wearing an empty stack, which lacks the tag, so they enter
		// this branch but fail its LivingEntity check and nothing opens.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")))) {
			// The Curios item alone is not enough: the entity must also be a ServerPlayer, so a
			// client-side call opens nothing.
			if (entity instanceof LivingEntity _livingEntity && CuriosApi.getCuriosHelper().findEquippedCurio(SpeedforceByYofaddaModItems.TIME_SPACE_GPS.get(), _livingEntity).isPresent() && entity instanceof ServerPlayer _ent) {
				// m_274561_ turns the double coordinates into a block position, e.g. (10.7, 64.2,
				// -3.5) becomes (10, 64, -4).
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// Literal title text for the GPSGUI menu.
						return Component.m_237113_("GPSGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GPSGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")))) {
			// The else-if repeats the tag test, so it is reached exactly when the head item is
			// tagged, and no Curios item is needed here.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("SuitGPS");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SuitGPSMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
