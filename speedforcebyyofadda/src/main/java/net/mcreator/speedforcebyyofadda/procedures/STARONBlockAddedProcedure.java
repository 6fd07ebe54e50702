/*
 * Runs a delayed activation sequence at one block position, as a chain of work items queued
 * through SpeedforceByYofaddaMod.queueServerWork with delays of 2, 1, 40 and 40, each nested
 * inside the previous one. It starts only if the block entity's item handler holds something in
 * slot 0 and the block is STARON. It then empties that slot, plays a start sound, launches a
 * DARK_MATTER_PROJ one block above, and plays a launch sound. If the block is still STARON at the
 * last step, it plays a stop sound, sets its animation to 2 and swaps it for
 * SPATIOTEMPORAL_ANOMOLY_REACTOR, keeping shared properties and block entity data.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class STARONBlockAddedProcedure {
	/**
	 * The double coordinates are turned into a BlockPos again at each use, which floors them, so
	 * (10.5, 64.0, -2.5) names block (10, 64, -3).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SpeedforceByYofaddaMod.queueServerWork(2, () -> {
			// This anonymous helper reads the item count in a slot of the block entity's item
			// handler. It returns 0 when there is no block entity or no handler, so an empty or
			// missing inventory stops the sequence here.
			if (new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
					return _retval.get();
				}
			}.getAmount(world, BlockPos.m_274561_(x, y, z), 0) > 0) {
				// The slot is checked only here, after the first delay. The later steps do not
				// check it again.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == SpeedforceByYofaddaModBlocks.STARON.get()) {
					SpeedforceByYofaddaMod.queueServerWork(1, () -> {
						{
							// Slot 0 is cleared only when the handler is an
							// IItemHandlerModifiable; a read-only handler keeps its item, but the
							// sequence goes on anyway.
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							if (_ent != null) {
								int _slotid = 0;
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable capAsModifiable) {
										capAsModifiable.setStackInSlot(_slotid, ItemStack.f_41583_);
									}
								});
							}
						}
						// On the server the sound is broadcast with no excluded player; on a
						// client it is only played locally. Each sound in this chain uses the same
						// pattern.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:staron")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:staron")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						SpeedforceByYofaddaMod.queueServerWork(40, () -> {
							{
								// A projectile is spawned only on a ServerLevel, one block above
								// the position: a block at (10, 64, -3) launches from (10, 65,
								// -3).
								Entity _ent = world instanceof ServerLevel _servLevel
										? ((EntityType<?>) SpeedforceByYofaddaModEntities.DARK_MATTER_PROJ.get()).m_262496_(_servLevel,
												BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED)
										: null;
								if (_ent != null) {
									// The velocity is set straight up at 1.6 and never changed
									// sideways.
									_ent.m_20334_(0, 1.6, 0);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:dm_launch")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:dm_launch")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SpeedforceByYofaddaMod.queueServerWork(40, () -> {
								// This check runs 83 delay units after the start. If the block was
								// replaced in the meantime, no stop sound plays and no swap
								// happens.
								if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == SpeedforceByYofaddaModBlocks.STARON.get()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:staroff")), SoundSource.NEUTRAL, 1,
													1);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:staroff")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									{
										// The animation is set to 2 only when the block has an
										// integer "animation" property whose allowed values
										// include 2; otherwise the state is left as it is.
										int _value = 2;
										BlockPos _pos = BlockPos.m_274561_(x, y, z);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> animate = _bs.m_60734_().m_49965_().m_61081_("animation");
										if (animate instanceof IntegerProperty prop && prop.m_6908_().contains(_value))
											world.m_7731_(_pos, _bs.m_61124_(prop, _value), 3);
									}
									{
										// The swap starts from the reactor's default state and
										// copies each property whose name the reactor also has, so
										// the animation value 2 set just above carries over when
										// the reactor allows it.
										BlockPos _bp = BlockPos.m_274561_(x, y, z);
										BlockState _toState = ((Block) SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get()).m_49966_();
										BlockState _fromState = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> _entry : _fromState.m_61148_().entrySet()) {
											Property _prop = _toState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
											if (_prop != null && _toState.m_61143_(_prop) != null)
												try {
													// A value the target property does not accept throws
													// here and is skipped, leaving the reactor's default
													// for that property.
													_toState = _toState.m_61124_(_prop, (Comparable) _entry.getValue());
												} catch (Exception e) {
												}
										}
										// The old block entity's data is saved and the entity
										// marked removed before the block is replaced, so its data
										// can be loaded into the new block entity.
										BlockEntity _bec = world.m_7702_(_bp);
										CompoundTag _beTag = null;
										if (_bec != null) {
											_beTag = _bec.m_187480_();
											_bec.m_7651_();
										}
										// Flag 3 both notifies neighbours and sends the change to
										// clients.
										world.m_7731_(_bp, _toState, 3);
										if (_beTag != null) {
											_bec = world.m_7702_(_bp);
											if (_bec != null) {
												try {
													// Loading fails quietly if the new block entity
													// cannot read the saved tag.
													_bec.m_142466_(_beTag);
												} catch (Exception ignored) {
												}
											}
										}
									}
								}
							});
						});
					});
				}
			}
		});
	}
}
