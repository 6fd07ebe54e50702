// Stand-in of Curios' ICuriosHelper: finds worn curios on an entity.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import top.theillusivec4.curios.api.CuriosApi;

public interface ICuriosHelper {
	/** The first worn stack of that item: (slot id, index, stack). */
	Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity);

	Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity entity);

	/** Puts a stack in a curio slot of the entity ("id" or "id#n"), with the equip hooks (CuriosApi.standinEquip). */
	default void standinEquip(LivingEntity entity, String slot, ItemStack stack) {
		CuriosApi.standinEquip(entity, slot, stack);
	}
}
