// Stand-in of Minecraft's MenuScreens: binds menu types to screen constructors and opens the screen for a menu.
package net.minecraft.client.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import standin.Host;

public class MenuScreens {
	public static final Map<MenuType<?>, ScreenConstructor<?, ?>> standinConstructors = new LinkedHashMap<>();

	/** register */
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		standinConstructors.put(type, constructor);
	}

	/**
	 * Builds the registered screen for a client menu (made by CORE's NetworkHooks.openScreen from the menu
	 * type's factory), makes it the local player's container menu and opens it. Null when no screen is bound.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Screen standinOpen(MenuType<?> type, AbstractContainerMenu menu, Minecraft minecraft, Inventory inventory, Component title) {
		ScreenConstructor constructor = standinConstructors.get(type);
		if (constructor == null) {
			Host.show("info", "no screen registered for menu " + menu.getClass().getSimpleName());
			return null;
		}
		Screen screen = constructor.m_96214_(menu, inventory, title);
		if (minecraft.f_91074_ != null)
			minecraft.f_91074_.f_36096_ = menu;
		minecraft.m_91152_(screen);
		return screen;
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		/** create */
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
