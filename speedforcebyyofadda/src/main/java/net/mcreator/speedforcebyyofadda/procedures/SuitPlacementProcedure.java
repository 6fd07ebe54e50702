/*
 * Swaps a held ring variant for the plain ring and dresses the entity in the matching suit, then
 * plays the suit-up effects. execute compares the main-hand item against seven ring variants. The
 * matching branch puts a plain FLASH_RING in the main hand and writes four suit ItemStacks into
 * the player-variables capability fields Cowl, Chest, Pants and Boots. One tick later, queued work
 * reads those fields back, drops any armor still worn, equips the stored pieces, and emits
 * particles, two sounds and a slowmo animation. Fifteen ticks after that, a nested task picks a
 * speedrun or fall animation from the active effects.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields, so every piece of state between
 * the immediate step and the two delayed steps travels through the entity's capability or the
 * captured arguments.
 */
public class SuitPlacementProcedure {

    /**
     * Takes the world, the position where drops, particles and sounds appear, and the entity being
     * dressed. Both delayed lambdas capture x, y and z, so later steps use this call's position
     * rather than wherever the entity stands when they run. Returns at once for a null entity;
     * otherwise it always queues the equip work, even when no ring branch matched.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // The null guard matters because every branch and both queued lambdas dereference entity
        // without further checks.
        if (entity == null)
            return;
        // Non-living entities fall back to f_41583_, whose item is compared against the ring
        // variants like any other, so in practice only a living entity's main-hand stack selects a
        // suit. The seven branches differ only in the ring they test and the four suit items they
        // store; a new suit needs another branch of the same shape. The held stack is read again
        // for each else-if test, and nothing changes it between tests.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_FLASH.get()) {
            {
                // The variant ring in the main hand is replaced by a fresh plain FLASH_RING stack;
                // m_41777_ and m_41764_(1) are applied to that new stack before it is handed to
                // m_21008_ with MAIN_HAND.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                // Only Player entities get m_6596_ on their inventory after the hand write; this
                // same call follows every inventory change in the file, including each armor write
                // in the delayed step.
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Each suit piece is built as its own local ItemStack so the capability lambda below
            // can capture it; Java lambdas accept only effectively final locals, which is why
            // value, value2, value3 and value4 are separate variables.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get());
            // ifPresent runs the lambda only when the entity has the capability. Without it
            // nothing is stored here, and the delayed step falls back to a new PlayerVariables
            // instead. syncPlayerVariables runs after each field assignment, so one branch syncs
            // four times, once per piece.
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            // Chest is assigned in a separate capability lookup from Cowl; the four lookups are
            // independent, so an exception in one would not undo an earlier assignment.
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            // Pants later feeds the LEGS slot, or armor index 1 for players.
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            // Boots is the last of the four fields; the delayed step reads Cowl, Chest, Pants and
            // Boots in that order for head, chest, legs and feet.
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_KID_FLASH.get()) {
            {
                // Same hand swap as the first branch: the Kid Flash variant leaves the main hand
                // holding a plain FLASH_RING.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Kid Flash pieces go into the same four capability fields, replacing whatever an
            // earlier suit-up stored there.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_REVERSE_FLASH.get()) {
            {
                // The Reverse Flash variant is also swapped for the plain FLASH_RING, so every
                // variant returns to the same base ring.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Reverse Flash suit items fill Cowl, Chest, Pants and Boots; keep each ring variant
            // paired with its own four items when editing.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_ZOOM.get()) {
            {
                // Plain-ring swap for the Zoom variant, identical to the other branches.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Stores the ZOOM_CW helmet, chestplate, leggings and boots, one capability lookup per
            // piece.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get()) {
            {
                // Impulse variant: same swap and single-count plain ring as above.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Impulse suit items overwrite the four stored fields.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_DEATHGRIP.get()) {
            {
                // Deathgrip variant: same hand swap back to FLASH_RING.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Deathgrip suit items go into the same fields read by the queued equip step.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_RING_STARK_SUIT.get()) {
            {
                // Last tested variant; a held item matching none of the seven skips every branch,
                // so the queued work equips whatever the capability fields already held from an
                // earlier call.
                final ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).m_41777_();
                _setstack.m_41764_(1);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Stark suit pieces are stored exactly like the other suits.
            ItemStack value = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cowl = value;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value2 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Chest = value2;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value3 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Pants = value3;
                capability.syncPlayerVariables(entity);
            });
            ItemStack value4 = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get());
            entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Boots = value4;
                capability.syncPlayerVariables(entity);
            });
        }
        // Next tick: drop whatever armor is worn and equip the stored suit pieces
        SpeedforceByYofaddaMod.queueServerWork(1, () -> {
            // Compares the worn head item against the empty stack's item, and only a non-empty
            // slot is dropped. Both arms then equip Cowl the same way, so the if/else differs only
            // in the drop.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                if (world instanceof ServerLevel _level) {
                    // The drop reads the slot before it is overwritten below; reversing the order
                    // would drop the new Cowl instead of the old helmet. Drop heights 1.6, 1.3,
                    // 0.8 and 0 above y put head, chest, legs and feet items roughly where each
                    // piece sat. Drops are spawned only on a ServerLevel.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1.6, z, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                // Players are written through the armor list by index: 3 for head, 2 chest, 1
                // legs, 0 feet, paired with Cowl, Chest, Pants and Boots. Other living entities go
                // through m_8061_ with the EquipmentSlot. A missing capability makes orElse supply
                // a new PlayerVariables, whose default field values are then equipped.
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(3, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
                else if (entity instanceof LivingEntity _ent) {
                    // Non-player living entities take this path; entities that are neither get no
                    // armor written.
                    _ent.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            } else {
                // Empty head slot: nothing to drop, so the stored Cowl is equipped directly.
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(3, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Cowl);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Chest uses the same drop-then-equip pattern as the head, with armor index 2.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                if (world instanceof ServerLevel _level) {
                    // The old chest item drops at y + 1.3, the same height used for the particles
                    // below.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1.3, z, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(2, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            } else {
                // Empty chest slot: Chest is equipped without a drop.
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(2, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Chest);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Legs check; the stored Pants go to index 1 or the LEGS slot.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                if (world instanceof ServerLevel _level) {
                    // Worn leggings drop at y + 0.8, between the chest and feet heights.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.8, z, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(1, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            } else {
                // Empty legs slot: Pants are equipped directly.
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(1, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Pants);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // Feet check, last of the four slots; Boots go to index 0 or the FEET slot.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                if (world instanceof ServerLevel _level) {
                    // Boots drop at the call's own y, the lowest of the four heights.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0, z, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(0, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.FEET, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            } else {
                // Empty feet slot: Boots are equipped directly.
                if (entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(0, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
                else if (entity instanceof LivingEntity _ent) {
                    _ent.m_8061_(EquipmentSlot.FEET, (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Boots);
                }
                if (entity instanceof Player _player)
                    _player.m_150109_().m_6596_();
            }
            // AFTERIMAGEPARTICLE is emitted at chest height y + 1.3 and only on a ServerLevel; the
            // trailing arguments 5, 0.1, 0, 0.1, 0.1 follow the type and position.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), (x), (y + 1.3), z, 5, 0.1, 0, 0.1, 0.1);
            // The sound is resolved by id each time. The branch splits on m_5776_: one side calls
            // m_5594_ with a null player at the block position, the other calls m_7785_ at the raw
            // coordinates. quickvibe plays first, then suitstretch.
            if (world instanceof Level _level) {
                if (!_level.m_5776_())
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
                else
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
            // Second sound, suitstretch, uses the same side split and arguments as quickvibe.
            if (world instanceof Level _level) {
                if (!_level.m_5776_())
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")), SoundSource.NEUTRAL, 1, 1);
                else
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")), SoundSource.NEUTRAL, 1, 1, false);
            }
            // Where m_5776_ is true, the animation is set directly on an AbstractClientPlayer;
            // otherwise the server sends a message naming the animation. The same split repeats
            // for speedrun and fall below.
            if (world.m_5776_()) {
                if (entity instanceof AbstractClientPlayer player) {
                    // The layer is looked up under speedforce_by_yofadda:player_animation in the
                    // player's associated data; the null check skips players whose data holds no
                    // layer under that key, so no animation is set for them.
                    ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                    if (animationContainer != null) {
                        animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
                    }
                }
            } else {
                // Only a Player entity on a ServerLevel triggers the broadcast; other living
                // entities get no animation message.
                if (entity instanceof Player && world instanceof ServerLevel) {
                    // The synchronized block holds the connection list's monitor for the whole
                    // loop, so code that also locks this list cannot change it mid-iteration.
                    List<Connection> listeners = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
                    synchronized (listeners) {
                        for (Iterator<Connection> iterator = listeners.iterator(); iterator.hasNext(); ) {
                            Connection connection = iterator.next();
                            // A connection receives the message only when m_129537_ is false and
                            // m_129536_ is true.
                            if (!connection.m_129537_() && connection.m_129536_()) {
                                // The message carries the name slowmo, the entity id from
                                // m_19879_, and true; it goes to every qualifying connection in
                                // the list, not only the dressed player's.
                                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true),
                                        connection, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
            }
            // After the suit-up animation, resume the movement animation matching the active effect
            SpeedforceByYofaddaMod.queueServerWork(15, () -> {
                // Runs 15 ticks after the outer task, so 16 ticks after execute. The block check
                // uses the call's position, for example y = 64.0 tests (x, 63, z). The parentheses
                // require that check together with RUNNING or WATER_RUNNING. When neither this
                // test nor the fall test below passes, no animation is started here.
                if (!world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) && (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get())
                        || entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) {
                    // Running case: same client/server split as the slowmo step, but naming
                    // speedrun.
                    if (world.m_5776_()) {
                        if (entity instanceof AbstractClientPlayer player) {
                            // Same layer lookup and null guard as for slowmo, here starting the
                            // speedrun keyframes.
                            ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                            if (animationContainer != null) {
                                animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                            }
                        }
                    } else {
                        // Server side broadcasts speedrun under the same Player and ServerLevel
                        // conditions.
                        if (entity instanceof Player && world instanceof ServerLevel) {
                            // Locks the connection list for the loop, as in the slowmo broadcast.
                            List<Connection> listeners = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
                            synchronized (listeners) {
                                for (Iterator<Connection> iterator = listeners.iterator(); iterator.hasNext(); ) {
                                    Connection connection = iterator.next();
                                    // Same connection filter; the message names speedrun with the
                                    // entity id.
                                    if (!connection.m_129537_() && connection.m_129536_()) {
                                        SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true), connection,
                                                NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                } else if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())
                        || entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())
                        || entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())) {
                    // Fall case: reached only when the running test failed, so running over a
                    // block takes precedence over FALL_EFFECT, LEAP_EFFECT or WALL_LEAP_EFFECT.
                    if (world.m_5776_()) {
                        if (entity instanceof AbstractClientPlayer player) {
                            // Sets the fall keyframes on the player's layer if one exists under
                            // the key.
                            ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                            if (animationContainer != null) {
                                animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                            }
                        }
                    } else {
                        // Server side sends fall to clients under the same conditions as the other
                        // broadcasts.
                        if (entity instanceof Player && world instanceof ServerLevel) {
                            List<Connection> listeners = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
                            // Same lock on the connection list as the earlier loops.
                            synchronized (listeners) {
                                for (Iterator<Connection> iterator = listeners.iterator(); iterator.hasNext(); ) {
                                    Connection connection = iterator.next();
                                    if (!connection.m_129537_() && connection.m_129536_()) {
                                        // Each qualifying connection gets a fall message for this
                                        // entity id, ending the delayed sequence.
                                        SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), connection,
                                                NetworkDirection.PLAY_TO_CLIENT);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        });
    }
}
