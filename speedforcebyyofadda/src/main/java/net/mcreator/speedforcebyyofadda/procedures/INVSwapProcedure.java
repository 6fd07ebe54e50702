/*
 * Keeps a living entity's four armor slots in step with the VibeInvisible flag stored in the mod's
 * player-variables capability. It first looks at each slot and, for any worn stack that lacks the
 * speedforce:suit item tag, spawns it as an item entity at (x, y, z) and queues that slot to be
 * emptied. It then either queues each recognized regular suit piece to be replaced by its INV
 * counterpart (flag true) or each INV piece by its regular counterpart (flag false). Before every
 * swap the old stack's m_41773_ value is saved into a per-slot capability field (CowlDamage,
 * ChestDamage, LegDamage, BootDamage) and synced, and the queued lambda writes that field back
 * onto the new stack with m_41721_. Players are changed through inventory list f_35975_ at indices
 * 3, 2, 1 and 0 for head, chest, legs and feet, and other living entities through m_8061_ with the
 * matching EquipmentSlot.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * The class has no fields and only a static entry point, so everything it depends on between calls
 * lives in the entity's slots, in its capability and in whatever queueServerWork holds on to.
 */
public class INVSwapProcedure {
	/**
	 * x, y and z are used only as the spawn position of dropped item entities, and world is only
	 * checked for being a ServerLevel. On any other LevelAccessor nothing is dropped, but the slot
	 * clears and suit swaps are still queued.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any slot read, capability write or queued work, so such a
		// call has no effect at all.
		if (entity == null)
			return;
		// Drop every worn armor piece that is not part of a suit
		if (!(entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			// The HEAD drop test needs both halves: the stack lacks the speedforce:suit tag, and
			// its item differs from the item of ItemStack.f_41583_. A non-LivingEntity reads
			// f_41583_ itself, fails the second half, and so never reaches this block. Only the
			// item-entity spawn depends on the ServerLevel check; the slot clear below is queued
			// on any world.
			if (world instanceof ServerLevel _level) {
				// The ItemEntity is built from the HEAD stack read again here, not from a value
				// kept from the test above. It is positioned at the caller's x, y, z rather than
				// at the entity, and m_32010_ receives 10 before m_7967_ adds it to the level.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The clear is not done inline but handed to queueServerWork with 1 as its first
			// argument, so the lambda empties the slot and execute does not. The suit checks
			// further down read the HEAD slot again through m_6844_ rather than relying on this
			// clear.
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					// For a Player, f_35975_ index 3 is the entry this file pairs with
					// EquipmentSlot.HEAD, as the non-player branch shows. It is overwritten with
					// f_41583_, the same stack used as the fallback for entities that are not
					// living. Every direct write to f_35975_ in this file is followed by m_6596_
					// on the inventory.
					_player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					// A living entity that is not a Player gets its slot set through m_8061_ with
					// the EquipmentSlot instead of a list index. An entity that is neither is left
					// alone by the lambda.
					_entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
				}
			});
		}
		// CHEST gets the same two-part test with its own pattern variables. A chestplate with the
		// tag stays on and is left to the swap logic below; an untagged one is dropped and queued
		// to be cleared through index 2. If a piece matched by a swap test below lacks the tag,
		// the same slot gets both a clear and a swap queued, and the result then depends on the
		// order in which queueServerWork runs them.
		if (!(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))
				&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			if (world instanceof ServerLevel _level) {
				// Example: an untagged chestplate worn in a ServerLevel gives one ItemEntity at
				// (x, y, z) and one queued clear. In any other LevelAccessor only the clear is
				// queued, so the piece leaves the slot without appearing in the world.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					// Index 2 pairs with CHEST, matching the EquipmentSlot passed to m_8061_ in
					// the non-player branch just below.
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
			});
		}
		// LEGS is tested independently of the other slots. Wearing, for example, an untagged
		// chestplate and untagged leggings yields two item entities and two queued clears in a
		// single call, one per slot.
		if (!(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))
				&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					// Index 1 pairs with LEGS. The four indices 3, 2, 1, 0 follow head, chest,
					// legs and feet, the same order in which this file tests the slots.
					_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
				}
			});
		}
		// FEET is the last slot in the drop pass and pairs with index 0. The drop pass never
		// returns early, so the VibeInvisible branch below always runs afterwards and reads every
		// slot again.
		if (!(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("speedforce:suit")))
				&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			SpeedforceByYofaddaMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					// Emptying index 0 for a Player mirrors setting FEET through m_8061_ for any
					// other living entity; both paths write f_41583_.
					_player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
				}
			});
		}
		// Swap each visible suit piece for its invisible variant, carrying the damage over
		if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible) {
			// FLASH_SUIT_HELMET in HEAD: the current stack's m_41773_ value is saved into
			// CowlDamage and synced, then the queued lambda puts a fresh FLASH_SUIT_INV_HELMET in
			// the slot and gives it CowlDamage cast to int. Example: m_41773_ returns 12,
			// CowlDamage becomes 12.0, and the new helmet receives m_41721_(12).
			if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get()) {
				{
					// _setval is read now, before the queued replacement can run, so it is the old
					// helmet's value. It is held as a double, and a whole number survives the
					// later (int) cast unchanged.
					double _setval = (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					// ifPresent writes and syncs only when the capability exists. If it is absent
					// nothing is stored, and the lambda later reads CowlDamage from a freshly
					// constructed PlayerVariables through orElse.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The lambda does not capture _setval. It reads CowlDamage from the capability
				// when it runs, so the new helmet receives whatever CowlDamage holds at that
				// moment, including any later write to that field.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// A brand-new FLASH_SUIT_INV_HELMET stack goes into index 3. The only
						// thing this code carries over from the old helmet is the CowlDamage value
						// applied after the write.
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						// The order inside the lambda matters. The slot is written first and then
						// read back through m_6844_(HEAD), so m_41721_ lands on the stack just
						// placed there by either branch. Reversing the two steps would put the
						// value on the old helmet, which is then discarded.
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// FLASH_SUIT_CHESTPLATE in CHEST uses ChestDamage and index 2. Example: m_41773_ gives
			// 40, ChestDamage holds 40.0, and the FLASH_SUIT_INV_CHESTPLATE placed by the lambda
			// receives m_41721_(40).
			if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()) {
				{
					// The value is taken from the chestplate still in the slot. That makes
					// ChestDamage the only place where it survives once the queued write replaces
					// the stack.
					double _setval = (entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As with the helmet, the lambda rereads ChestDamage at run time through orElse,
				// rather than using the local _setval.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// For a Player the new chestplate is written straight into f_35975_ at
						// index 2, and m_6596_ follows.
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// FLASH_SUIT_LEGGINGS in LEGS stores into LegDamage and swaps index 1 for
			// FLASH_SUIT_INV_LEGGINGS. This test reads the slot afresh, so it is unaffected by
			// whether the HEAD or CHEST tests above matched.
			if ((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// syncPlayerVariables runs right after each single-field write, so one
						// call can sync up to four times, once per swapped slot.
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// Index 1 receives the invisible leggings. The LegDamage value is applied
						// afterwards, on the stack read back from LEGS.
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// FLASH_SUIT_BOOTS in FEET uses BootDamage and index 0. With all four FLASH pieces
			// worn and VibeInvisible set, one call queues four separate lambdas, one per slot,
			// each restoring its own field.
			if ((entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt43 ? _livEnt43.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// BootDamage is the only field written for FEET in every family and in
						// both directions, so it always holds the boots value from the most recent
						// FEET swap.
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// The FLASH_SUIT_INV_BOOTS stack placed at index 0 starts fresh. Its
						// m_41721_ value comes solely from BootDamage.
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt50 ? _livEnt50.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// REVERSE_FLASH_SUIT_HELMET shares CowlDamage with every other helmet family. A helmet
			// swap in any family overwrites it, so the field only ever carries the value of the
			// latest HEAD swap, whatever suit that was.
			if ((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get()) {
				{
					// This reads the same HEAD slot as the FLASH test above. Each test compares
					// against a different item from SpeedforceByYofaddaModItems, and the slot
					// holds one stack, so the family that matches decides which INV helmet is
					// queued.
					double _setval = (entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The REVERSE_FLASH_SUIT_INV_HELMET lambda follows the same set-then-restore order
				// as every other swap in this file. Its restored number is CowlDamage cast to int.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt60 ? _livEnt60.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// REVERSE_FLASH_SUIT_CHESTPLATE in CHEST: ChestDamage, index 2, replaced by
			// REVERSE_FLASH_SUIT_INV_CHESTPLATE. Example: m_41773_ of 7 becomes ChestDamage 7.0,
			// and the new chestplate gets 7.
			if ((entity instanceof LivingEntity _livEnt62 ? _livEnt62.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt63 ? _livEnt63.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt70 ? _livEnt70.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// REVERSE_FLASH_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// REVERSE_FLASH_SUIT_INV_LEGGINGS. If the capability is missing, the lambda restores
			// LegDamage from a fresh PlayerVariables instead of the saved value.
			if ((entity instanceof LivingEntity _livEnt72 ? _livEnt72.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt80 ? _livEnt80.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// REVERSE_FLASH_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// REVERSE_FLASH_SUIT_INV_BOOTS. Non-player living entities take the same replacement
			// through m_8061_(FEET, ...).
			if ((entity instanceof LivingEntity _livEnt82 ? _livEnt82.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt83 ? _livEnt83.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// The new boots are a fresh ItemStack of REVERSE_FLASH_SUIT_INV_BOOTS. The
						// BootDamage value is attached right after this write.
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// ZOOM_CW_SUIT_HELMET in HEAD: CowlDamage and index 3, replaced by
			// ZOOM_CW_SUIT_INV_HELMET. The item comparison is by reference (==) against the object
			// returned by .get() on the registry entry.
			if ((entity instanceof LivingEntity _livEnt92 ? _livEnt92.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt93 ? _livEnt93.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					// The write goes through the capability rather than a local, because the
					// queued lambda runs outside this scope and reads the value back from the
					// capability.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt100 ? _livEnt100.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// ZOOM_CW_SUIT_CHESTPLATE in CHEST: ChestDamage and index 2, replaced by
			// ZOOM_CW_SUIT_INV_CHESTPLATE. Example: a saved 0 gives 0.0, and the new chestplate
			// receives m_41721_(0).
			if ((entity instanceof LivingEntity _livEnt102 ? _livEnt102.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt103 ? _livEnt103.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt110 ? _livEnt110.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// ZOOM_CW_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// ZOOM_CW_SUIT_INV_LEGGINGS. A second call while VibeInvisible stays true finds the
			// INV leggings, which this branch never tests for, so no further swap is queued.
			if ((entity instanceof LivingEntity _livEnt112 ? _livEnt112.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt113 ? _livEnt113.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt120 ? _livEnt120.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// ZOOM_CW_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// ZOOM_CW_SUIT_INV_BOOTS. This is the last slot of the ZOOM_CW group; the KID_FLASH
			// tests that follow check the same slots again.
			if ((entity instanceof LivingEntity _livEnt122 ? _livEnt122.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt123 ? _livEnt123.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt130 ? _livEnt130.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// KID_FLASH_SUIT_HELMET in HEAD: CowlDamage and index 3, replaced by
			// KID_FLASH_SUIT_INV_HELMET. Example: m_41773_ of 25 gives CowlDamage 25.0, and the
			// new helmet receives 25.
			if ((entity instanceof LivingEntity _livEnt132 ? _livEnt132.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt133 ? _livEnt133.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt140 ? _livEnt140.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// KID_FLASH_SUIT_CHESTPLATE in CHEST: ChestDamage and index 2, replaced by
			// KID_FLASH_SUIT_INV_CHESTPLATE. The capability write and sync happen immediately;
			// only the slot change waits for the queued lambda.
			if ((entity instanceof LivingEntity _livEnt142 ? _livEnt142.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt143 ? _livEnt143.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt150 ? _livEnt150.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// KID_FLASH_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// KID_FLASH_SUIT_INV_LEGGINGS. The lambda's restore step reads LEGS back, so it
			// applies to whatever the slot holds once the write is done.
			if ((entity instanceof LivingEntity _livEnt152 ? _livEnt152.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt153 ? _livEnt153.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt160 ? _livEnt160.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// KID_FLASH_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// KID_FLASH_SUIT_INV_BOOTS. Boots from a different family leave this test false, and
			// no swap is queued for them here.
			if ((entity instanceof LivingEntity _livEnt162 ? _livEnt162.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt163 ? _livEnt163.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt170 ? _livEnt170.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// IMPULSE_SUIT_HELMET in HEAD: CowlDamage and index 3, replaced by
			// IMPULSE_SUIT_INV_HELMET. Mixed suits work slot by slot; for example, an IMPULSE
			// helmet with FLASH boots queues one IMPULSE HEAD swap and one FLASH FEET swap.
			if ((entity instanceof LivingEntity _livEnt172 ? _livEnt172.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt173 ? _livEnt173.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt180 ? _livEnt180.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// IMPULSE_SUIT_CHESTPLATE in CHEST: ChestDamage and index 2, replaced by
			// IMPULSE_SUIT_INV_CHESTPLATE. Example: a value of 3 round-trips as 3.0 and back to
			// m_41721_(3).
			if ((entity instanceof LivingEntity _livEnt182 ? _livEnt182.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt183 ? _livEnt183.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt190 ? _livEnt190.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// IMPULSE_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// IMPULSE_SUIT_INV_LEGGINGS. The capability is fetched fresh for each read and write
			// instead of being held in a variable across the block.
			if ((entity instanceof LivingEntity _livEnt192 ? _livEnt192.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt193 ? _livEnt193.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt200 ? _livEnt200.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// IMPULSE_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// IMPULSE_SUIT_INV_BOOTS. As in every block, the Player branch writes the list
			// directly and the other branch uses m_8061_.
			if ((entity instanceof LivingEntity _livEnt202 ? _livEnt202.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt203 ? _livEnt203.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt210 ? _livEnt210.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// DEATHGRIP_SUIT_HELMET in HEAD: CowlDamage and index 3, replaced by
			// DEATHGRIP_SUIT_INV_HELMET. Example: m_41773_ of 60 leads to CowlDamage 60.0 and
			// m_41721_(60) on the new helmet.
			if ((entity instanceof LivingEntity _livEnt212 ? _livEnt212.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt213 ? _livEnt213.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt220 ? _livEnt220.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// DEATHGRIP_SUIT_CHESTPLATE in CHEST: ChestDamage and index 2, replaced by
			// DEATHGRIP_SUIT_INV_CHESTPLATE. For an entity that is not living, m_6844_ is never
			// called and the test compares f_41583_'s item against the chestplate.
			if ((entity instanceof LivingEntity _livEnt222 ? _livEnt222.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt223 ? _livEnt223.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt230 ? _livEnt230.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// DEATHGRIP_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// DEATHGRIP_SUIT_INV_LEGGINGS. The value saved here is synced before the lambda is
			// queued, so it is already stored by the time the swap runs.
			if ((entity instanceof LivingEntity _livEnt232 ? _livEnt232.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt233 ? _livEnt233.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt240 ? _livEnt240.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// DEATHGRIP_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// DEATHGRIP_SUIT_INV_BOOTS. The replacement is a new stack, so only the BootDamage
			// value links it to the old boots.
			if ((entity instanceof LivingEntity _livEnt242 ? _livEnt242.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt243 ? _livEnt243.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt250 ? _livEnt250.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// FLASH_STARK_SUIT_HELMET in HEAD: CowlDamage and index 3, replaced by
			// FLASH_STARK_SUIT_INV_HELMET. This is the last helmet family checked in the
			// VibeInvisible-true branch.
			if ((entity instanceof LivingEntity _livEnt252 ? _livEnt252.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt253 ? _livEnt253.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt260 ? _livEnt260.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// FLASH_STARK_SUIT_CHESTPLATE in CHEST: ChestDamage and index 2, replaced by
			// FLASH_STARK_SUIT_INV_CHESTPLATE. Example: a saved 15 gives 15.0, and the restored
			// value is 15.
			if ((entity instanceof LivingEntity _livEnt262 ? _livEnt262.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt263 ? _livEnt263.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt270 ? _livEnt270.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// FLASH_STARK_SUIT_LEGGINGS in LEGS: LegDamage and index 1, replaced by
			// FLASH_STARK_SUIT_INV_LEGGINGS. Regular pieces not listed in this branch are left as
			// they are by this branch.
			if ((entity instanceof LivingEntity _livEnt272 ? _livEnt272.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt273 ? _livEnt273.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt280 ? _livEnt280.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// FLASH_STARK_SUIT_BOOTS in FEET: BootDamage and index 0, replaced by
			// FLASH_STARK_SUIT_INV_BOOTS. This closes the VibeInvisible-true branch; the else-if
			// that follows is reached only when that flag read false.
			if ((entity instanceof LivingEntity _livEnt282 ? _livEnt282.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt283 ? _livEnt283.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// The lambda writes index 0 first and only then restores BootDamage onto
						// the stack now in FEET.
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt290 ? _livEnt290.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
		} else if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).VibeInvisible) {
			// Swap each invisible suit piece back to its visible variant, carrying the damage over
			if ((entity instanceof LivingEntity _livEnt292 ? _livEnt292.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_INV_HELMET.get()) {
				{
					// This starts the reverse direction, reached only when the first VibeInvisible
					// read was false. Nothing changes the flag between the two reads, so the
					// else-if condition holds whenever it is evaluated. FLASH_SUIT_INV_HELMET's
					// m_41773_ value overwrites CowlDamage before the regular FLASH_SUIT_HELMET
					// replaces it.
					double _setval = (entity instanceof LivingEntity _livEnt293 ? _livEnt293.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					// Round trip example: the visible helmet showed 12 and the INV helmet received
					// 12. If m_41773_ on the INV helmet now returns 17, CowlDamage becomes 17.0
					// and the restored FLASH_SUIT_HELMET gets 17.
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The queued lambda restores the regular helmet with the same set-then-read-back
				// order used in the other direction.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// For a Player, index 3 gets a new FLASH_SUIT_HELMET stack. The CowlDamage
						// value is attached right after this write.
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt300 ? _livEnt300.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// FLASH_SUIT_INV_CHESTPLATE in CHEST goes back to FLASH_SUIT_CHESTPLATE through index
			// 2, with ChestDamage carrying the value. Example: 40 saved, and 40 restored.
			if ((entity instanceof LivingEntity _livEnt302 ? _livEnt302.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt303 ? _livEnt303.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt310 ? _livEnt310.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// FLASH_SUIT_INV_LEGGINGS in LEGS goes back to FLASH_SUIT_LEGGINGS through index 1 via
			// LegDamage. A regular piece already in the slot is not tested here and stays as it
			// is.
			if ((entity instanceof LivingEntity _livEnt312 ? _livEnt312.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt313 ? _livEnt313.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt320 ? _livEnt320.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// FLASH_SUIT_INV_BOOTS in FEET goes back to FLASH_SUIT_BOOTS through index 0 via
			// BootDamage. A second call with the flag still false finds the regular boots, which
			// this branch does not test for.
			if ((entity instanceof LivingEntity _livEnt322 ? _livEnt322.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt323 ? _livEnt323.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt330 ? _livEnt330.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// REVERSE_FLASH_SUIT_INV_HELMET in HEAD goes back to REVERSE_FLASH_SUIT_HELMET.
			// CowlDamage is shared with every other family, so the value read here replaces
			// whatever an earlier helmet swap left in the field.
			if ((entity instanceof LivingEntity _livEnt332 ? _livEnt332.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt333 ? _livEnt333.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt340 ? _livEnt340.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// REVERSE_FLASH_SUIT_INV_CHESTPLATE in CHEST goes back to
			// REVERSE_FLASH_SUIT_CHESTPLATE through index 2. Example: 7 saved as 7.0, and 7
			// restored.
			if ((entity instanceof LivingEntity _livEnt342 ? _livEnt342.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt343 ? _livEnt343.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt350 ? _livEnt350.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// REVERSE_FLASH_SUIT_INV_LEGGINGS in LEGS goes back to REVERSE_FLASH_SUIT_LEGGINGS
			// through index 1 via LegDamage. Non-player living entities take the m_8061_(LEGS,
			// ...) path in the lambda.
			if ((entity instanceof LivingEntity _livEnt352 ? _livEnt352.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt353 ? _livEnt353.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt360 ? _livEnt360.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// REVERSE_FLASH_SUIT_INV_BOOTS in FEET goes back to REVERSE_FLASH_SUIT_BOOTS through
			// index 0 via BootDamage. When the capability is missing, the restore falls back to a
			// fresh PlayerVariables' BootDamage.
			if ((entity instanceof LivingEntity _livEnt362 ? _livEnt362.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt363 ? _livEnt363.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt370 ? _livEnt370.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// ZOOM_CW_SUIT_INV_HELMET in HEAD goes back to ZOOM_CW_SUIT_HELMET through index 3 via
			// CowlDamage. The match is a reference comparison against the registered INV item's
			// .get().
			if ((entity instanceof LivingEntity _livEnt372 ? _livEnt372.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt373 ? _livEnt373.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt380 ? _livEnt380.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// ZOOM_CW_SUIT_INV_CHESTPLATE in CHEST goes back to ZOOM_CW_SUIT_CHESTPLATE through
			// index 2 via ChestDamage. The value is saved immediately, while the slot change is
			// left to the queued lambda.
			if ((entity instanceof LivingEntity _livEnt382 ? _livEnt382.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt383 ? _livEnt383.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt390 ? _livEnt390.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// ZOOM_CW_SUIT_INV_LEGGINGS in LEGS goes back to ZOOM_CW_SUIT_LEGGINGS through index
			// 1. Example: 0 saved, 0 restored.
			if ((entity instanceof LivingEntity _livEnt392 ? _livEnt392.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt393 ? _livEnt393.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt400 ? _livEnt400.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// ZOOM_CW_SUIT_INV_BOOTS in FEET goes back to ZOOM_CW_SUIT_BOOTS through index 0 via
			// BootDamage. The Player and non-player paths place the same item and differ only in
			// how the slot is addressed.
			if ((entity instanceof LivingEntity _livEnt402 ? _livEnt402.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt403 ? _livEnt403.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt410 ? _livEnt410.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// KID_FLASH_SUIT_INV_HELMET in HEAD goes back to KID_FLASH_SUIT_HELMET through index 3
			// via CowlDamage. Example: 25 saved as 25.0, and 25 restored.
			if ((entity instanceof LivingEntity _livEnt412 ? _livEnt412.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt413 ? _livEnt413.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt420 ? _livEnt420.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// KID_FLASH_SUIT_INV_CHESTPLATE in CHEST goes back to KID_FLASH_SUIT_CHESTPLATE
			// through index 2. The new chestplate gets only the ChestDamage value from the old
			// one.
			if ((entity instanceof LivingEntity _livEnt422 ? _livEnt422.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt423 ? _livEnt423.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt430 ? _livEnt430.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// KID_FLASH_SUIT_INV_LEGGINGS in LEGS goes back to KID_FLASH_SUIT_LEGGINGS through
			// index 1 via LegDamage, synced right after the write.
			if ((entity instanceof LivingEntity _livEnt432 ? _livEnt432.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt433 ? _livEnt433.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt440 ? _livEnt440.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// KID_FLASH_SUIT_INV_BOOTS in FEET goes back to KID_FLASH_SUIT_BOOTS through index 0
			// via BootDamage. Each slot's test runs independently, so all four INV pieces can be
			// queued back in one call.
			if ((entity instanceof LivingEntity _livEnt442 ? _livEnt442.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt443 ? _livEnt443.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt450 ? _livEnt450.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// IMPULSE_SUIT_INV_HELMET in HEAD goes back to IMPULSE_SUIT_HELMET through index 3 via
			// CowlDamage. Mixed INV pieces from different families are each restored to their own
			// regular item.
			if ((entity instanceof LivingEntity _livEnt452 ? _livEnt452.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt453 ? _livEnt453.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt460 ? _livEnt460.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// IMPULSE_SUIT_INV_CHESTPLATE in CHEST goes back to IMPULSE_SUIT_CHESTPLATE through
			// index 2. Example: 3 saved, and 3 restored through the (int) cast.
			if ((entity instanceof LivingEntity _livEnt462 ? _livEnt462.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt463 ? _livEnt463.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt470 ? _livEnt470.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// IMPULSE_SUIT_INV_LEGGINGS in LEGS goes back to IMPULSE_SUIT_LEGGINGS through index
			// 1. The lambda reads LegDamage when it runs, not when it is queued.
			if ((entity instanceof LivingEntity _livEnt472 ? _livEnt472.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt473 ? _livEnt473.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt480 ? _livEnt480.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// IMPULSE_SUIT_INV_BOOTS in FEET goes back to IMPULSE_SUIT_BOOTS through index 0 via
			// BootDamage, followed by m_6596_ for players.
			if ((entity instanceof LivingEntity _livEnt482 ? _livEnt482.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt483 ? _livEnt483.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt490 ? _livEnt490.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// DEATHGRIP_SUIT_INV_HELMET in HEAD goes back to DEATHGRIP_SUIT_HELMET through index
			// 3. Example: 60 saved as 60.0, and 60 restored.
			if ((entity instanceof LivingEntity _livEnt492 ? _livEnt492.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt493 ? _livEnt493.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt500 ? _livEnt500.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// DEATHGRIP_SUIT_INV_CHESTPLATE in CHEST goes back to DEATHGRIP_SUIT_CHESTPLATE
			// through index 2 via ChestDamage. For a non-living entity this test sees only the
			// fallback f_41583_.
			if ((entity instanceof LivingEntity _livEnt502 ? _livEnt502.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt503 ? _livEnt503.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt510 ? _livEnt510.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// DEATHGRIP_SUIT_INV_LEGGINGS in LEGS goes back to DEATHGRIP_SUIT_LEGGINGS through
			// index 1 via LegDamage, with the restore applied after the slot write.
			if ((entity instanceof LivingEntity _livEnt512 ? _livEnt512.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt513 ? _livEnt513.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt520 ? _livEnt520.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// DEATHGRIP_SUIT_INV_BOOTS in FEET goes back to DEATHGRIP_SUIT_BOOTS through index 0
			// via BootDamage. The fresh regular boots carry nothing from the INV stack except that
			// value.
			if ((entity instanceof LivingEntity _livEnt522 ? _livEnt522.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt523 ? _livEnt523.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt530 ? _livEnt530.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
			// FLASH_STARK_SUIT_INV_HELMET in HEAD goes back to FLASH_STARK_SUIT_HELMET through
			// index 3 via CowlDamage. This is the last helmet family in the reverse direction.
			if ((entity instanceof LivingEntity _livEnt532 ? _livEnt532.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_HELMET.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt533 ? _livEnt533.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CowlDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get()));
					}
					(entity instanceof LivingEntity _livEnt540 ? _livEnt540.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).CowlDamage);
				});
			}
			// FLASH_STARK_SUIT_INV_CHESTPLATE in CHEST goes back to FLASH_STARK_SUIT_CHESTPLATE
			// through index 2. Example: 15 saved, and 15 restored.
			if ((entity instanceof LivingEntity _livEnt542 ? _livEnt542.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_CHESTPLATE.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt543 ? _livEnt543.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChestDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get()));
					}
					(entity instanceof LivingEntity _livEnt550 ? _livEnt550.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ChestDamage);
				});
			}
			// FLASH_STARK_SUIT_INV_LEGGINGS in LEGS goes back to FLASH_STARK_SUIT_LEGGINGS through
			// index 1 via LegDamage, synced before the lambda is queued.
			if ((entity instanceof LivingEntity _livEnt552 ? _livEnt552.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_LEGGINGS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt553 ? _livEnt553.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get()));
					}
					(entity instanceof LivingEntity _livEnt560 ? _livEnt560.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).LegDamage);
				});
			}
			// FLASH_STARK_SUIT_INV_BOOTS in FEET goes back to FLASH_STARK_SUIT_BOOTS through index
			// 0 via BootDamage. After this test execute returns, and any swaps or clears it queued
			// take effect only when queueServerWork runs them.
			if ((entity instanceof LivingEntity _livEnt562 ? _livEnt562.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_INV_BOOTS.get()) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt563 ? _livEnt563.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_();
					entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BootDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// For a Player the regular boots go straight into f_35975_ index 0. The
						// BootDamage value is then applied to the stack read back from FEET.
						_player.m_150109_().f_35975_.set(0, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt570 ? _livEnt570.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BootDamage);
				});
			}
		}
	}
}
