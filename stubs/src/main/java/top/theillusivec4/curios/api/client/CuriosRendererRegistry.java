// Stand-in of Curios' CuriosRendererRegistry: curio renderer suppliers by item, built on resource reload.
package top.theillusivec4.curios.api.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> suppliers = new LinkedHashMap<>();
	private static final Map<Item, ICurioRenderer> renderers = new LinkedHashMap<>();

	private CuriosRendererRegistry() {
	}

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		suppliers.put(item, renderer);
	}

	/** Runs every registered supplier (the renderers' constructors). */
	public static void standinCreateAll() {
		renderers.clear();
		for (Map.Entry<Item, Supplier<ICurioRenderer>> e : suppliers.entrySet())
			renderers.put(e.getKey(), e.getValue().get());
	}

	public static ICurioRenderer standinRenderer(Item item) {
		return renderers.get(item);
	}

	public static Map<Item, Supplier<ICurioRenderer>> standinSuppliers() {
		return suppliers;
	}
}
