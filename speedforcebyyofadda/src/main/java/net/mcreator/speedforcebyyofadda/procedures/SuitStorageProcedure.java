/*
 * Turns a matching speedster suit into its ring item and plays the change-over effects. execute
 * needs a non-null entity, then walks an else-if chain of seven suit sets and takes the first one
 * whose four armour slots all hold that suit's pieces; each branch also needs the Run flag from
 * the player-variables capability. A matching branch emits after-image particles and the quickvibe
 * sound, puts the suit's ring in the main hand, empties the four armour slots, and starts the
 * slowmo animation, either locally or by sending it to clients. A task queued with a delay of 15
 * then swaps to speedrun or fall, depending on which mod effects the entity has at that moment.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own, so each call works from
 * its arguments and from the entity's current equipment, capability and effects.
 */
public class SuitStorageProcedure
{
  /**
   * x, y and z only place the particles and the sound; the entity's own position is never read.
   * The type of world picks the path: a ServerLevel gets particles and the network broadcast, and
   * a world where m_5776_() is true gets the local animation change.
   */
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
  {
    // Every later step calls a method on entity, getCapability included, so a null entity has to
    // stop here.
    if (entity == null)
      return;
    // The four slot tests are joined with &&, so checking stops at the first slot without a Flash
    // piece and control falls to the next suit's test. For example, Flash helmet, chest and boots
    // worn with Kid Flash leggings fail here at the legs and fail the Kid Flash test at the
    // helmet, so no branch runs. An entity that is not a LivingEntity is tested with
    // ItemStack.f_41583_ in place of each slot.
    if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get()) {
      // After the armour matches, Run decides the outcome. If Run is false the method ends without
      // trying any later suit, because this else-if arm has already been chosen. A missing
      // capability falls back to a newly built PlayerVariables, so the result then depends on that
      // class's default for Run.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // Particles are sent only through a ServerLevel. The point passed is (x, y + 1.3, z), so y
        // = 64 gives a height of 65.3, and the trailing 5, 0.1, 0.0, 1, 0.1 are the same in all
        // seven branches.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // The cast to Level lets both sides play the sound; any other LevelAccessor leaves
          // _level null, and the sound is skipped while the rest of the branch still runs. The
          // braces keep this _level separate from the pattern variable used for the particles.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            // Both arms pass the quickvibe sound, the NEUTRAL source and the values 1, 1. The arm
            // where m_5776_() is false passes a null first argument and a BlockPos built from the
            // doubles; the other arm passes the raw coordinates plus false.
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              // The sound is looked up again by its namespaced id on this side, so renaming the
              // sound means editing both arms of every branch.
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        // The ring goes into the main hand before the armour is emptied. The suit test above has
        // already been evaluated, so this order cannot change which branch was chosen.
        if (entity instanceof LivingEntity _entity) {
          // A fresh FLASH_RING_FLASH stack is passed through m_41777_ and then m_41764_(1) before
          // it is stored; the Kid Flash, Reverse Flash, Zoom, Impulse, Deathgrip and Stark
          // branches build their own ring the same way.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_FLASH.get())).m_41777_();
          _setstack.m_41764_(1);
          // Whatever the main hand held is overwritten here, and the method keeps no copy of it
          // anywhere.
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          // For players the inventory then gets the same m_6596_ call that follows each write to a
          // player's slot in this method.
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // Players have their armour list f_35975_ written by index, while other living entities
        // have their slot set by EquipmentSlot. The pairing in these four blocks is 3 with HEAD, 2
        // with CHEST, 1 with LEGS and 0 with FEET, so changing an index means changing its else
        // arm to match.
        if (entity instanceof Player _player) {
          // Index 3 is paired with the HEAD fallback two lines below.
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        // Index 2 is paired with CHEST in the fallback arm.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        // Index 1 is paired with LEGS in the fallback arm.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        // Index 0, the last one emptied, is paired with FEET. After this step none of the four
        // slots holds a suit piece, so a second call finds no match until the suit is worn again.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // When m_5776_() is true the animation is changed directly, but only for an
        // AbstractClientPlayer; any other entity gets no animation on this side.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            // Reads the object stored under speedforce_by_yofadda:player_animation in the player's
            // associated data and casts it to ModifierLayer<IAnimation> without checking its type.
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            // If nothing is stored under that key, the lookup gives null and the slowmo step is
            // skipped without error.
            if (animation != null) {
              // Replaces whatever the layer was playing with the slowmo keyframe animation taken
              // from PlayerAnimationRegistry.
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // This side does not touch animation layers; it sends a message instead. A Player is
        // required, so another LivingEntity still loses its armour but causes no broadcast.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          // The connection list comes from the server reached through the ServerLevel, and nothing
          // filters it by distance or by entity, so every client in the list is a recipient.
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            // The loop runs while holding the list's own lock, taken on the line above.
            for (Connection connection : connections) {
              // Only connections where m_129537_() is false and m_129536_() is true get the
              // message. It carries the literal "slowmo", the entity's m_19879_() value and true.
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // The follow-up is queued with 15 as its delay. The lambda captures world and entity, so
        // it checks the entity's effects when it runs, not when it is queued. It is queued
        // whenever this branch runs, whatever the side.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // The running effects come first: if RUNNING or WATER_RUNNING is present the speedrun
          // animation follows and the leap and fall effects are not checked. If none of the five
          // effects is present, nothing is sent and slowmo stays the last animation set.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            // The same split as the slowmo step: the local layer changes when m_5776_() is true,
            // and the broadcast happens otherwise.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                // The layer is fetched again rather than reused from the slowmo step, because that
                // variable is out of scope inside the lambda.
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // Broadcasts "speedrun" with the same connection filter, entity value and true flag as
            // the slowmo message.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // Reached only when neither running effect is present. Any one of leap, wall leap or
            // fall selects the fall animation; an entity with both LEAP_EFFECT and FALL_EFFECT
            // still gets a single fall message.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                // If the layer lookup gives null, the fall animation is skipped just as slowmo and
                // speedrun are.
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // Sends "fall" to the same filtered set of connections. A later change of effects does
            // not resend anything, because this task runs once.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get()) {
      // The Kid Flash set matched. The steps below mirror the Flash branch, and only the ring item
      // differs. A false Run ends the call here without testing Reverse Flash or any later suit.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // The same particle point as the Flash branch, 1.3 above y.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // A non-Level world skips the sound here too, while the ring swap and armour clearing
          // below still happen.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        if (entity instanceof LivingEntity _entity) {
          // FLASH_RING_KID_FLASH is the only value that sets this branch apart from the Flash one.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_KID_FLASH.get())).m_41777_();
          _setstack.m_41764_(1);
          // The held main-hand item is replaced without being stored.
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // The same 3, 2, 1, 0 index order as in the Flash branch, each paired with its
        // EquipmentSlot fallback.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        // Index 0 pairs with FEET; once it is emptied, no Kid Flash piece is left in the armour
        // slots.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // The local slowmo change again needs both m_5776_() true and an AbstractClientPlayer.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            if (animation != null) {
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // The broadcast needs m_5776_() false, a Player and a ServerLevel all at once; if any one
        // is missing, clients get no slowmo message.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            for (Connection connection : connections) {
              // The same connection filter as before; skipped connections get no later catch-up
              // either.
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // The delayed task is queued with 15 even when neither message was sent, because queueing
        // does not depend on the side checks.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // Speedrun wins over fall whenever either running effect is present at run time, even if
          // a leap or fall effect is present as well.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // The speedrun broadcast repeats the slowmo filter and payload shape, with only the
            // literal changed.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // The fall animation is chosen only after both running checks have failed.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // Sends "fall" to every connection that passes the filter.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get()) {
      // The Reverse Flash set matched. As in the two branches above, Run is checked inside the
      // branch, so a false Run stops the chain here.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // The particle type and offsets match the other branches; only a ServerLevel sends them.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // The Level cast covers both sides, and another LevelAccessor gives no sound.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        if (entity instanceof LivingEntity _entity) {
          // Gives FLASH_RING_REVERSE_FLASH, built through the same m_41777_ and m_41764_(1) steps.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_REVERSE_FLASH.get())).m_41777_();
          _setstack.m_41764_(1);
          // The previous main-hand stack is overwritten.
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // Armour is emptied in the order head, chest, legs, feet, using indexes 3 down to 0 for
        // players.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // The local slowmo change happens only when the associated data holds a layer for this
        // player.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            if (animation != null) {
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // A non-Player living entity wearing this set gets its armour removed but causes no
        // packet.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            for (Connection connection : connections) {
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // Queued with 15; the captured entity is read again when the task runs.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // RUNNING or WATER_RUNNING sends speedrun; otherwise the leap and fall effects are
          // tried.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // The speedrun message goes out with true as its last argument, as all six messages
            // do.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // Leap, wall leap or fall leads to the fall animation, and one of them is enough.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // The fall broadcast has the same filter; no message is sent if all five effects are
            // absent.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get()) {
      // The Zoom CW set matched. It follows the same pattern: Run is checked inside the branch,
      // and a false value ends the method.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // The particle burst is placed at y + 1.3, so y = 70 places it at 71.3.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // The sound is skipped unless world is a Level.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        if (entity instanceof LivingEntity _entity) {
          // FLASH_RING_ZOOM goes into the main hand, replacing what was there.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_ZOOM.get())).m_41777_();
          _setstack.m_41764_(1);
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // Starts the four armour writes; players use index 3 first, which pairs with HEAD.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        // The last write, index 0 with FEET, completes the removal of the Zoom set.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // The local slowmo change needs an AbstractClientPlayer and a stored layer.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            if (animation != null) {
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // Server-side broadcast of slowmo; only a Player wearer causes it.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            for (Connection connection : connections) {
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // The delayed choice between speedrun and fall depends on effects present when the task
        // runs, not on Run.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // Running effects are checked before leap and fall effects.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // Sends "speedrun" through the filtered connections.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // The fall animation is chosen from the three leap and fall effects.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // Sends "fall" through the same filter as the other messages.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get()) {
      // The Impulse set matched; Run gates the rest as before, and nothing happens if Run is
      // false.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // Particle step, the same as in the other branches.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // Sound step, split on m_5776_() as before.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        if (entity instanceof LivingEntity _entity) {
          // FLASH_RING_IMPULSE is the ring this branch hands over.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get())).m_41777_();
          _setstack.m_41764_(1);
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // Armour is emptied by index for players and by EquipmentSlot otherwise, in the same
        // pairing as above.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // Local slowmo change for a client-side player that has a layer.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            if (animation != null) {
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // Broadcast of slowmo when the wearer is a Player on a ServerLevel.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            for (Connection connection : connections) {
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // Follow-up queued with the same delay of 15 as the other branches.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // Speedrun is checked first, then fall; with no matching effect nothing changes.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // Speedrun broadcast with the usual filter.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // Leap, wall leap and fall each lead to the fall animation.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // Fall broadcast to every connection that passes the filter.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get()) {
      // The Deathgrip set matched, the last branch that nests its Run check; a false Run ends the
      // call.
      if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
        // The same particle call and offsets.
        if (world instanceof ServerLevel _level)
          _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
        {
          // The same Level cast, so another LevelAccessor plays no sound.
          Level _level = world instanceof Level ? (Level) world : null;
          if (_level != null) {
            if (!_level.m_5776_()) {
              _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")),
                  SoundSource.NEUTRAL, 1, 1);
            } else {
              _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
            }
          }
        }
        if (entity instanceof LivingEntity _entity) {
          // FLASH_RING_DEATHGRIP replaces the main-hand item.
          ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_DEATHGRIP.get())).m_41777_();
          _setstack.m_41764_(1);
          _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
          if (_entity instanceof Player _player)
            _player.m_150109_().m_6596_();
        }
        // Head, chest, legs and feet are emptied in turn, with indexes 3, 2, 1, 0 for players.
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        if (entity instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
          _player.m_150109_().m_6596_();
        } else if (entity instanceof LivingEntity livingEntity)
          livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // Local slowmo change when m_5776_() is true and the entity is an AbstractClientPlayer.
        if (world.m_5776_()) {
          if (entity instanceof AbstractClientPlayer player) {
            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
            if (animation != null) {
              animation.setAnimation(
                  new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
            }
          }
        }
        // Server broadcast of slowmo, needing a Player wearer.
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
          List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
          // Send the animation packet to every connected client
          synchronized (connections) {
            for (Connection connection : connections) {
              if (!connection.m_129537_() && connection.m_129536_())
                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true), connection,
                    NetworkDirection.PLAY_TO_CLIENT);
            }
          }
        }
        // Delayed task with 15, reading the entity's effects when it runs.
        SpeedforceByYofaddaMod.queueServerWork(15, () -> {
          // Running or water running gives speedrun ahead of any leap or fall effect.
          if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                }
              }
            }
            // Speedrun is sent only to connections that pass the filter.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
              || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
            // Fall is chosen when any of the three leap and fall effects is present.
            if (world.m_5776_()) {
              if (entity instanceof AbstractClientPlayer player) {
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                    .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                if (animation != null) {
                  animation.setAnimation(
                      new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                }
              }
            }
            // Fall broadcast, as in every other branch.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
              List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
              // Send the animation packet to every connected client
              synchronized (connections) {
                for (Connection connection : connections) {
                  if (!connection.m_129537_() && connection.m_129536_())
                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                        connection, NetworkDirection.PLAY_TO_CLIENT);
                }
              }
            }
          }
        });
      }
    } else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get()
        && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS
            .get()
        && entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
      // Unlike the six branches above, the Stark set puts Run into its else-if test instead of
      // nesting it, so these steps sit one level shallower. The outcome is the same, since no
      // branch follows this one. If no suit matched at all, the method does nothing.
      if (world instanceof ServerLevel _level)
        _level.m_8767_(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0.0, 1, 0.1);
      {
        // The sound is played on both sides through the Level cast, and skipped for any other
        // LevelAccessor.
        Level _level = world instanceof Level ? (Level) world : null;
        if (_level != null) {
          if (!_level.m_5776_()) {
            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1);
          } else {
            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 1, 1, false);
          }
        }
      }
      if (entity instanceof LivingEntity _entity) {
        // FLASH_RING_STARK_SUIT is the ring given for this set, placed after the same m_41777_ and
        // m_41764_(1) steps.
        ItemStack _setstack = (new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING_STARK_SUIT.get())).m_41777_();
        _setstack.m_41764_(1);
        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
        if (_entity instanceof Player _player)
          _player.m_150109_().m_6596_();
      }
      // Starts emptying the armour at index 3, which pairs with HEAD.
      if (entity instanceof Player _player) {
        _player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
        _player.m_150109_().m_6596_();
      } else if (entity instanceof LivingEntity livingEntity)
        livingEntity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
      if (entity instanceof Player _player) {
        _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
        _player.m_150109_().m_6596_();
      } else if (entity instanceof LivingEntity livingEntity)
        livingEntity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
      if (entity instanceof Player _player) {
        _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
        _player.m_150109_().m_6596_();
      } else if (entity instanceof LivingEntity livingEntity)
        livingEntity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
      // Index 0 with FEET finishes the Stark set's removal.
      if (entity instanceof Player _player) {
        _player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
        _player.m_150109_().m_6596_();
      } else if (entity instanceof LivingEntity livingEntity)
        livingEntity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
      // Local slowmo change, skipped if the player has no layer under the key.
      if (world.m_5776_()) {
        if (entity instanceof AbstractClientPlayer player) {
          ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
              .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
          if (animation != null) {
            animation.setAnimation(
                new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
          }
        }
      }
      // Broadcast of slowmo needs m_5776_() false, a Player and a ServerLevel.
      if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
        List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
        // Send the animation packet to every connected client
        synchronized (connections) {
          for (Connection connection : connections) {
            if (!connection.m_129537_() && connection.m_129536_())
              SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("slowmo"), entity.m_19879_(), true),
                  connection, NetworkDirection.PLAY_TO_CLIENT);
          }
        }
      }
      // Queued with 15 like the others; world and entity are captured for the delayed check.
      SpeedforceByYofaddaMod.queueServerWork(15, () -> {
        // Speedrun takes priority when a running effect is present.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.RUNNING.get()) : false)
            || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()) : false)) {
          if (world.m_5776_()) {
            if (entity instanceof AbstractClientPlayer player) {
              ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                  .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
              if (animation != null) {
                animation.setAnimation(
                    new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
              }
            }
          }
          // Speedrun broadcast over the filtered connection list.
          if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
            List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
            // Send the animation packet to every connected client
            synchronized (connections) {
              for (Connection connection : connections) {
                if (!connection.m_129537_() && connection.m_129536_())
                  SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedrun"), entity.m_19879_(), true),
                      connection, NetworkDirection.PLAY_TO_CLIENT);
              }
            }
          }
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get()) : false)
            || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()) : false)
            || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get()) : false)) {
          // Fall is chosen when leap, wall leap or fall is present and neither running effect is.
          if (world.m_5776_()) {
            if (entity instanceof AbstractClientPlayer player) {
              ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                  .get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
              if (animation != null) {
                animation.setAnimation(
                    new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
              }
            }
          }
          // The final fall broadcast; when no effect matches, the slowmo animation is the last one
          // set.
          if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _srvLevel) {
            List<Connection> connections = _srvLevel.m_7654_().m_129919_().m_184193_();
            // Send the animation packet to every connected client
            synchronized (connections) {
              for (Connection connection : connections) {
                if (!connection.m_129537_() && connection.m_129536_())
                  SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true),
                      connection, NetworkDirection.PLAY_TO_CLIENT);
              }
            }
          }
        }
      });
    }
  }
}
