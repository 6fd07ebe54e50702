/*
 * Handles a right-click on the reactor block and tells the player which requirement is missing.
 * Each one is checked in order: a redstone signal, an item in slot 0, a LAB_COAT_CHESTPLATE worn
 * on the chest, and open sky. When the ConfigStormLocal map variable is set, the player must have
 * none of five potion effects or SPEED_FORCE_COMA, and none of the SpeedForce, NegSpeedforce or
 * ArtificialConnection flags. A player who passes and is not yet tagged gets SFTagged set, with
 * particles and sounds. In both config branches a SPATIOTEMPORAL_ANOMOLY_REACTOR is then swapped
 * to STARON with animation 1. SavedCoordsDimensionProcedure reads another field from the same
 * player-variables capability.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class STARRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The redstone check reads the signal from neighbouring blocks. With no signal, the else
		// branch at the end closes the player's open menu and sends the "POWER IT" message.
		if (world instanceof Level _lvl && _lvl.m_276867_(BlockPos.m_274561_(x, y, z))) {
			// Same slot-0 item-count helper as the block-added procedure. If it returns 0, the
			// click does nothing and sends no message.
			if (new Object() {
				public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
					return _retval.get();
				}
			}.getAmount(world, BlockPos.m_274561_(x, y, z), 0) > 0) {
				// The signal is checked a second time here, with the same result as the outer
				// check.
				if (world instanceof Level _lvl2 && _lvl2.m_276867_(BlockPos.m_274561_(x, y, z))) {
					// Non-living entities are treated as wearing an empty stack, so they always
					// fail the lab coat check.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.LAB_COAT_CHESTPLATE.get()) {
						// The sky check uses the clicked block's own position.
						if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
							if ((SpeedforceByYofaddaModVariables.MapVariables.get(world).ConfigStormLocal)) {
								// Each capability read falls back to a fresh PlayerVariables, so
								// an entity without the capability is judged by that object's
								// field values.
								if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19600_)
										|| entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19596_)
										|| entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19603_)
										|| entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19605_)
										|| entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19606_)
										|| entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((SpeedforceByYofaddaModMobEffects.SPEED_FORCE_COMA.get()))
										|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)
										|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)
										|| ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection)) {
									// The menu is closed on both sides, but the action-bar message
									// below is sent only from the server, so it appears once.
									if (entity instanceof Player _player  )
										_player.m_6915_();
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Woah too many potion effects! Get rid of'em all"), (true));
								} else {
									// SFTagged limits tagging to once per player; a second click
									// by a tagged player goes to the "already marked" message
									// instead.
									if (!(entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFTagged) {
										{
											boolean _setval = (boolean) (true);
											// The flag is synced right after it is set, so the
											// client copy matches before anything reads it.
											entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.SFTagged = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// Four bursts of three particles each appear 1.7 above the
										// entity's feet, one for each lightning colour, and only
										// on a ServerLevel.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()),
													3, 0.10, 0.10, 0.10, 0.1);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()),
													3, 0.10, 0.10, 0.10, 0.1);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()),
													3, 0.10, 0.10, 0.10, 0.1);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()),
													3, 0.10, 0.10, 0.10, 0.1);
										// Both sounds play at the clicked block at half volume.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")), SoundSource.NEUTRAL, (float) 0.5,
														1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")),
														SoundSource.NEUTRAL, (float) 0.5, 1, false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedbreak")), SoundSource.NEUTRAL, (float) 0.5,
														1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedbreak")),
														SoundSource.NEUTRAL, (float) 0.5, 1, false);
											}
										}
										// Tagging and effects happen even if the block is no
										// longer a reactor; only the swap depends on this check.
										if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get()) {
											if (entity instanceof Player _player )
												_player.m_6915_();
											{
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												// The swap copies properties shared by name and
												// moves the block entity's saved data, the same way
												// as in the block-added procedure.
												BlockState _toState = ((Block) SpeedforceByYofaddaModBlocks.STARON.get()).m_49966_();
												BlockState _fromState = world.m_8055_(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> _entry : _fromState.m_61148_().entrySet()) {
													Property _prop = _toState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
													if (_prop != null && _toState.m_61143_(_prop) != null)
														try {
															_toState = _toState.m_61124_(_prop, (Comparable) _entry.getValue());
														} catch (Exception e) {
														}
												}
												BlockEntity _bec = world.m_7702_(_bp);
												CompoundTag _beTag = null;
												if (_bec != null) {
													_beTag = _bec.m_187480_();
													_bec.m_7651_();
												}
												world.m_7731_(_bp, _toState, 3);
												if (_beTag != null) {
													_bec = world.m_7702_(_bp);
													if (_bec != null) {
														try {
															_bec.m_142466_(_beTag);
														} catch (Exception ignored) {
														}
													}
												}
											}
											{
												// The animation is set after the swap because the
												// swap copies the reactor's own animation value.
												// This step forces it to 1 when STARON has an
												// animation property that allows 1.
												int _value = 1;
												BlockPos _pos = BlockPos.m_274561_(x, y, z);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> animate = _bs.m_60734_().m_49965_().m_61081_("animation");
												if (animate instanceof IntegerProperty prop && prop.m_6908_().contains(_value))
													world.m_7731_(_pos, _bs.m_61124_(prop, _value), 3);
											}
										}
									} else {
										if (entity instanceof Player _player )
											_player.m_6915_();
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("You're already marked for a lightning strike you greedy so n so"), (true));
									}
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == SpeedforceByYofaddaModBlocks.SPATIOTEMPORAL_ANOMOLY_REACTOR.get()) {
								if (entity instanceof Player _player )
									_player.m_6915_();
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _toState = ((Block) SpeedforceByYofaddaModBlocks.STARON.get()).m_49966_();
									BlockState _fromState = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> _entry : _fromState.m_61148_().entrySet()) {
										Property _prop = _toState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
										if (_prop != null && _toState.m_61143_(_prop) != null)
											try {
												_toState = _toState.m_61124_(_prop, (Comparable) _entry.getValue());
											} catch (Exception e) {
											}
									}
									BlockEntity _bec = world.m_7702_(_bp);
									CompoundTag _beTag = null;
									if (_bec != null) {
										_beTag = _bec.m_187480_();
										_bec.m_7651_();
									}
									world.m_7731_(_bp, _toState, 3);
									if (_beTag != null) {
										_bec = world.m_7702_(_bp);
										if (_bec != null) {
											try {
												_bec.m_142466_(_beTag);
											} catch (Exception ignored) {
											}
										}
									}
								}
								{
									int _value = 1;
									BlockPos _pos = BlockPos.m_274561_(x, y, z);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> animate = _bs.m_60734_().m_49965_().m_61081_("animation");
									if (animate instanceof IntegerProperty prop && prop.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(prop, _value), 3);
								}
							}
						} else {
							// This message appears when the block cannot see the sky.
							if (entity instanceof Player _player )
								_player.m_6915_();
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("The reactor needs access to the sky"), (true));
						}
					} else {
						// This message appears when the chest slot holds anything other than the
						// lab coat.
						if (entity instanceof Player _player )
							_player.m_6915_();
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You need a lab coat cuz lab coats make you smart"), (true));
					}
				}
			}
		} else {
			if (entity instanceof Player _player )
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("POWER IT WITH REDSTONE!!!!!!!!!! Merci <3"), (true));
		}
	}
}
