// Stand-in of Minecraft's MenuType (with Forge's extra-data factory): makes the menus of one kind.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	/** create (Forge): with the extra data the opener wrote. */
	public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return factory.create(id, inventory, extraData);
	}

	/** The host's name for create(id, inventory, extraData), used when a screen is opened. */
	public T standinCreate(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return create(id, inventory, extraData);
	}
}
