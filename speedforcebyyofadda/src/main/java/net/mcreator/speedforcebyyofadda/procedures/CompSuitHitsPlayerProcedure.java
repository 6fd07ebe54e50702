/*
 * Handles a hit on a living entity that has both the RUNNING and SUIT_UP effects: it removes the
 * hitting entity and the SUIT_UP effect at once, then runs the rest through queueServerWork. That
 * deferred part drops each worn armour piece as an item and equips the Cowl, Chest, Pants and
 * Boots items held in the entity's player-variables capability. It then starts a "slowmo"
 * animation, spawns particles and plays two sounds, and after 15 more ticks switches the animation
 * to "speedrun" if the entity still has RUNNING or WATER_RUNNING. Both deferred blocks read only
 * the captured world, entity and x, y, z values from the original call.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class CompSuitHitsPlayerProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		// Both entities are used later, and the deferred lambdas capture them, so the handler
		// returns before doing anything if either is missing.
		if (entity == null || immediatesourceentity == null)
			return;
		// Nothing happens unless both checks pass: the entity must have RUNNING and also SUIT_UP.
		if (entity instanceof LivingEntity _livEnt59 && _livEnt59.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get())) {
			if (entity instanceof LivingEntity _livEnt65
					&& _livEnt65.hasEffect(SpeedforceByYofaddaModMobEffects.SUIT_UP.get())) {
				// The hitting entity is discarded only where the level is not client side.
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
				// SUIT_UP is removed right away, before the queued work, so a second hit that
				// lands before that work runs fails the SUIT_UP check and does not queue a second
				// swap.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(SpeedforceByYofaddaModMobEffects.SUIT_UP.get());
				// The lambda captures x, y, z from the hit, so every drop, particle and sound uses
				// the position at hit time even if the entity has moved since.
				SpeedforceByYofaddaMod.queueServerWork(1, () -> {
					// A slot counts as filled when its item differs from the item of
					// ItemStack.EMPTY. Both branches equip the stored Cowl; only this branch first
					// drops the worn stack.
					if ((entity instanceof LivingEntity _livEnt71
							? _livEnt71.getItemBySlot(EquipmentSlot.HEAD)
							: ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						if (world instanceof ServerLevel _level) {
							// Drop heights step down by slot: head y+1.6, chest y+1.3, legs y+0.8,
							// feet y. Drops are spawned only on a ServerLevel.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1.6), z,
									(entity instanceof LivingEntity _livEnt77
											? _livEnt77.getItemBySlot(EquipmentSlot.HEAD)
											: ItemStack.EMPTY));
							// Every drop gets a pickup delay of 10 ticks, so it cannot be picked
							// up at once.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							// Players are changed through the armour list, where index 3 is the
							// head slot; other living entities go through setItemSlot. When the
							// capability is absent, a new PlayerVariables supplies the value.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(3,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Cowl);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.HEAD, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
						}
						{
							// Marks the player inventory as changed after the direct write to the
							// armour list.
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						{
							// An empty head slot has nothing to drop, but the stored Cowl is still
							// equipped, so both branches equip the same item.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(3,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Cowl);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.HEAD, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
					// Same pattern for the chest slot: armour index 2, drop at y+1.3, replaced by
					// the stored Chest item.
					if ((entity instanceof LivingEntity _livEnt103
							? _livEnt103.getItemBySlot(EquipmentSlot.CHEST)
							: ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1.3), z,
									(entity instanceof LivingEntity _livEnt109
											? _livEnt109.getItemBySlot(EquipmentSlot.CHEST)
											: ItemStack.EMPTY));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							// Armour index 2 is the chest slot; the value comes from the
							// capability's Chest field.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(2,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Chest);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.CHEST, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						{
							// An empty chest slot is still filled with the stored Chest item.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(2,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Chest);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.CHEST, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
					// Same pattern for the legs slot: armour index 1, drop at y+0.8, replaced by
					// the stored Pants item.
					if ((entity instanceof LivingEntity _livEnt135
							? _livEnt135.getItemBySlot(EquipmentSlot.LEGS)
							: ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.8), z,
									(entity instanceof LivingEntity _livEnt141
											? _livEnt141.getItemBySlot(EquipmentSlot.LEGS)
											: ItemStack.EMPTY));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							// Armour index 1 is the legs slot; the value comes from the
							// capability's Pants field.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(1,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Pants);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.LEGS, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						{
							// An empty legs slot is still filled with the stored Pants item.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(1,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Pants);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.LEGS, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
					// Same pattern for the feet slot: armour index 0, drop at y, replaced by the
					// stored Boots item.
					if ((entity instanceof LivingEntity _livEnt167
							? _livEnt167.getItemBySlot(EquipmentSlot.FEET)
							: ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									(entity instanceof LivingEntity _livEnt173
											? _livEnt173.getItemBySlot(EquipmentSlot.FEET)
											: ItemStack.EMPTY));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							// Armour index 0 is the feet slot; the value comes from the
							// capability's Boots field.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(0,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Boots);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.FEET, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						{
							// An empty feet slot is still filled with the stored Boots item.
							if (entity instanceof Player _player)
								_player.getInventory().armor
										.set(0,
												(entity
														.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()))
														.Boots);
							else if (entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.FEET, (entity
										.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
						}
						{
							if (entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
					// On the client the "slowmo" animation is set directly on the layer stored
					// under "player_animation". Nothing is played when no layer is found for that
					// key.
					if (world.isClientSide()) {
						if (entity instanceof AbstractClientPlayer player) {
							var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
							}
						}
					}
					// On the server the animation is sent as a message naming "slowmo" and the
					// entity id, but only when the entity is a Player.
					if (!world.isClientSide() && entity instanceof Player
							&& world instanceof ServerLevel _level) {
						List<? extends Connection> targets = _level.getServer().getConnection().getConnections();
						// The connection list is locked while it is walked, and only connections
						// that are connected and not still connecting get the message.
						synchronized (targets) {
							for (Iterator<? extends Connection> iterator = targets.iterator(); iterator.hasNext();) {
								Connection target = iterator.next();
								if (!target.isConnecting() && target.isConnected())
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
													Component.literal("slowmo"), entity.getId(), true),
											target, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// Spawns 5 afterimage particles at chest height (y+1.3), spread 0.1 on x and
					// z, 0 on y, with speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, (y + 1.3),
								z, 5, 0.1, 0, 0.1, 0.1);
					// On the server, playSound with a null player lets every nearby player hear
					// it; on the client, playLocalSound plays it only locally. "quickvibe" plays
					// at volume 0.6 and pitch 1.2.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
									SoundSource.NEUTRAL, (float) 0.6, (float) 1.2);
						} else {
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
									SoundSource.NEUTRAL, (float) 0.6, (float) 1.2, false);
						}
					}
					// "suitstretch" uses the same server/client split at volume 2 and pitch 1.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")),
									SoundSource.NEUTRAL, (float) 2, 1);
						} else {
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")),
									SoundSource.NEUTRAL, (float) 2, 1, false);
						}
					}
					// Queued from inside the first work, so it runs after that work plus a further
					// delay of 15. If the entity has neither RUNNING nor WATER_RUNNING by then,
					// nothing replaces "slowmo" here.
					SpeedforceByYofaddaMod.queueServerWork(15, () -> {
						if ((entity instanceof LivingEntity _livEnt259
								&& _livEnt259.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get()))
								|| (entity instanceof LivingEntity _livEnt261 && _livEnt261
										.hasEffect(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) {
							// Same client path as above, but sets "speedrun".
							if (world.isClientSide()) {
								if (entity instanceof AbstractClientPlayer player) {
									var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
											.getPlayerAssociatedData(player)
											.get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
												.getAnimation(new ResourceLocation("speedforce_by_yofadda",
														"speedrun"))));
									}
								}
							}
							// Same broadcast as above, naming "speedrun".
							if (!world.isClientSide() && entity instanceof Player
									&& world instanceof ServerLevel _level) {
								List<? extends Connection> targets = _level.getServer().getConnection()
										.getConnections();
								synchronized (targets) {
									for (Iterator<? extends Connection> iterator = targets
											.iterator(); iterator.hasNext();) {
										Connection target = iterator.next();
										if (!target.isConnecting()
												&& target.isConnected())
											SpeedforceByYofaddaMod.PACKET_HANDLER
													.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(
															Component.literal("speedrun"),
															entity.getId(), true), target,
															NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
				});
			}
		}
	}
}
