// Stand-in of Curios' CuriosApi: the helper lookups, over a per-entity map of curio slots held by the stand-in.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
	/**
	 * Curio slots per entity: slot key -> stack. A key is a slot id ("back"), or "id#n" for index n of that slot.
	 * The client copy of an entity gets its own copy of the map each client tick (ClientLevel.standinSyncFrom).
	 */
	private static final Map<LivingEntity, Map<String, ItemStack>> standin = new WeakHashMap<>();

	private static final ICuriosHelper HELPER = new ICuriosHelper() {
		@Override
		public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
			return findEquippedCurio(stack -> stack.m_41720_() == item, entity);
		}

		@Override
		public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity entity) {
			Map<String, ItemStack> slots = standinSlotsIfAny(entity);
			if (slots != null) {
				for (Map.Entry<String, ItemStack> e : slots.entrySet()) {
					if (!e.getValue().m_41619_() && filter.test(e.getValue())) {
						SlotContext context = standinContext(entity, e.getKey());
						return Optional.of(new ImmutableTriple<>(context.identifier(), context.index(), e.getValue()));
					}
				}
			}
			return Optional.empty();
		}
	};

	private CuriosApi() {
	}

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** The entity's slot map, created empty on first use. */
	public static Map<String, ItemStack> standinSlots(LivingEntity entity) {
		return standin.computeIfAbsent(entity, e -> new LinkedHashMap<>());
	}

	public static Map<String, ItemStack> standinSlotsIfAny(LivingEntity entity) {
		return standin.get(entity);
	}

	public static SlotContext standinContext(LivingEntity entity, String key) {
		int hash = key.indexOf('#');
		String id = hash < 0 ? key : key.substring(0, hash);
		int index = hash < 0 ? 0 : Integer.parseInt(key.substring(hash + 1));
		return new SlotContext(id, entity, index, false, true);
	}

	/** Puts a stack in a slot ("id" or "id#n"), calling the old item's onUnequip and the new item's onEquip. */
	public static void standinEquip(LivingEntity entity, String key, ItemStack stack) {
		Map<String, ItemStack> slots = standinSlots(entity);
		ItemStack old = slots.getOrDefault(key, ItemStack.EMPTY);
		SlotContext context = standinContext(entity, key);
		if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem oldCurio)
			oldCurio.onUnequip(context, stack, old);
		slots.put(key, stack);
		if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
			curio.onEquip(context, old, stack);
	}

	/** One curio tick of the entity: curioTick of each worn ICurioItem (the lead calls this each player tick). */
	public static void standinTick(LivingEntity entity) {
		Map<String, ItemStack> slots = standinSlotsIfAny(entity);
		if (slots == null)
			return;
		for (Map.Entry<String, ItemStack> e : new LinkedHashMap<>(slots).entrySet()) {
			ItemStack stack = e.getValue();
			if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
				curio.curioTick(standinContext(entity, e.getKey()), stack);
		}
	}

	/** Copies the slots (stacks copied) from a server entity to its client copy. */
	public static void standinCopy(LivingEntity from, LivingEntity to) {
		Map<String, ItemStack> source = standinSlotsIfAny(from);
		if (source == null) {
			standin.remove(to);
			return;
		}
		Map<String, ItemStack> copy = new LinkedHashMap<>();
		for (Map.Entry<String, ItemStack> e : source.entrySet())
			copy.put(e.getKey(), e.getValue().copy());
		standin.put(to, copy);
	}
}
