/*
 * Ends a ring use through one static method that reads the entity's player-variables capability
 * and routes the call down one of four paths: no connection, running, standing still, or airborne
 * or moving. Each path that acts tests and clears the shared RingPrep flag, syncing the capability
 * after every write. Sound, animation and projectile steps are split by side, so the same call
 * works on client and server. Throwing paths spawn a suit projectile on the server, swap the held
 * variant ring for a plain one and, when standing, record four armour stacks in the capability.
 * SuitStorageProcedure runs before any movement test, and SuitPlacementProcedure runs only on the
 * running path.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.entity.CompSuitDeathgripEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitImpulseEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitKidFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitStarkEntity;
import net.mcreator.speedforcebyyofadda.entity.CompSuitZoomEntity;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles the end of using a Flash ring. What happens depends on the connection flags, on whether
 * the entity is running, standing still or otherwise moving, and on which ring variant is in the
 * main hand. RingPrep is the arming flag: every branch that acts clears it, so one finish fires at
 * most once.
 */
public class FlashRingFinishesUsingProcedure {

    /**
     * x, y, z is where sounds and particles are centred and where the thrown suit starts. Either
     * side may call this: client-only steps check isClientSide, and server-only steps check
     * isClientSide or a ServerLevel.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Returns before anything else, because every later step, starting with the repeated
        // capability lookups, calls methods on the entity itself.
        if (entity == null) return;
        // Without any speed force connection the ring only launches the stored suit
        if (!(((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) && !(((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) && !(((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)) {
            // If the entity has no capability, orElse reads a throwaway default PlayerVariables
            // and every ifPresent write below is skipped, so RingPrep is never cleared for it.
            // This branch ignores movement and running state. Unlike the standing branch, it only
            // throws the suit and stores no Cowl, Chest, Pants or Boots.
            if (((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RingPrep) {
                // When the LevelAccessor is not a Level, no sound plays. The animation, the flag
                // reset and the throw below still run, because each of them tests the world
                // separately.
                if (world instanceof Level _level) {
                    // BlockPos.containing floors each coordinate, and this playSound overload
                    // plays at the block's centre. So x = 10.3 lands on block 10 and the sound
                    // sits at 10.5. At volume 1 the server sends it to players within 16 blocks.
                    if (!_level.isClientSide()) {
                        // Server side: a null player excludes no one, so every nearby client hears
                        // it, the user included.
                        _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        // Client side: only this client hears it. The final false turns off the
                        // distance delay.
                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // The local player starts the animation at once. The server broadcast below also
                // reaches this player's own client.
                if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
                    // The layer is null when the player's associated data has no player_animation
                    // layer, and then the animation is skipped.
                    ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                    // setAnimation replaces whatever the layer was playing, so a ringshoot started
                    // in the middle of another pose cuts that pose off at once rather than waiting
                    // for it to end.
                    if (animationLayer != null)
                        animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "ringshoot"))));
                }
                // Only players are animated for others. The message names the entity by its id.
                if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
                    // The server's connection list is a synchronized list. Iterating it must hold
                    // its lock, or a client joining or leaving mid-loop can throw
                    // ConcurrentModificationException.
                    List<Connection> manager = _level.getServer().getConnection().getConnections();
                    // The lock is held for the whole loop, each sendTo included, so joins and
                    // disconnects wait until every client in the list has been handled.
                    synchronized (manager) {
                        // isConnecting is true while a connection has no channel yet. Such
                        // connections, and any that are already closed, are passed over by the
                        // test inside the loop.
                        for (Connection networkManager : manager) {
                            // Every fully connected client gets the message, not only those near
                            // the entity.
                            if (networkManager.isConnected() && networkManager.isConnecting() == false) {
                                // The entity's runtime id is sent rather than its UUID. That is
                                // the id clients already know the entity by. The third argument is
                                // true in every animation broadcast this method makes.
                                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("ringshoot"), entity.getId(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
                {
                    // Each value sits in its own block so the lambda captures an effectively final
                    // local. The flag is cleared before the throw, so the finish is used up even
                    // when the held item matches no variant. syncPlayerVariables pushes the change
                    // at once.
                    boolean _setval = false;
                    // ifPresent runs its lambda synchronously, so RingPrep is already false by the
                    // time the held-item checks below read the main hand.
                    entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.RingPrep = _setval;
                        // syncPlayerVariables is called inside the lambda, so it never runs for an
                        // entity without the capability. Each write in this method is pushed on
                        // its own rather than batched.
                        capability.syncPlayerVariables(entity);
                    });
                }
                // Only the item is compared, so the stack's count and tags are ignored. A
                // non-living entity reads ItemStack.EMPTY. A plain FLASH_RING or any other item
                // matches no branch, and then only the sound, animation and flag reset happen.
                if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_FLASH.get()) {
                    // The projectile is created only on the server. Clients see it through normal
                    // entity tracking.
                    if (world instanceof ServerLevel projectileLevel) {
                        // Anonymous helper that builds and configures the arrow in one expression.
                        Projectile _entityToSpawn = new Object() {

                            // getArrow is declared on an anonymous Object subclass and called
                            // straight on the creation expression. Java allows this because that
                            // expression's static type is the anonymous class itself. Every
                            // variant branch, here and in the standing chain, repeats this helper
                            // with only the entity class and its registered type changed.
                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // The registered entity type from COMP_SUIT_FLASH is cast to the
                                // subclass's own EntityType because the constructor takes that
                                // type. level is the ServerLevel bound by the check above, so the
                                // helper never builds an entity on a client.
                                AbstractArrow entityToSpawn = new CompSuitFlashEntity((EntityType<? extends CompSuitFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_FLASH.get(), level);
                                // The owner makes the user the source of any hit. Vanilla
                                // projectile logic also keeps it from hitting its owner until it
                                // has left the owner's hitbox.
                                entityToSpawn.setOwner(shooter);
                                // Vanilla arrow damage is speed times base damage, so 0 here
                                // leaves only the knockback of 1, unless the entity class
                                // overrides its hit handling.
                                entityToSpawn.setBaseDamage(damage);
                                // The caller passes knockback 1 and damage 0 for every suit in
                                // this method, so each thrown suit pushes a struck target the same
                                // way whatever the variant.
                                entityToSpawn.setKnockback(knockback);
                                // The arrow's own sounds are muted. The ringshoot sound above
                                // plays instead.
                                entityToSpawn.setSilent(true);
                                // The arrow is returned typed as Projectile, which is all the
                                // caller needs for setPos, shoot and addFreshEntity.
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        // The launch point is 1.4 blocks above y.
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Only the horizontal part of the look vector is used, with a fixed 0.2
                        // upward part, so pitch does not steer the throw. shoot normalises the
                        // vector, scales it to 0.8 blocks per tick, adds no spread because
                        // inaccuracy is 0, and does not add the user's own velocity. Example:
                        // looking due north, look = (0, 0, -1) gives (0, 0.2, -1.2). That
                        // normalises to about (0, 0.16, -0.99) and scales to about (0, 0.13,
                        // -0.79). Looking straight up or down leaves x and z near 0, so the suit
                        // goes almost straight up.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        // addFreshEntity comes after setPos and shoot, so the suit joins the
                        // level, and reaches tracking clients, already placed and moving. The
                        // boolean it returns is not read here.
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The variant ring is used up: the whole main-hand stack, whatever its count,
                    // becomes one plain FLASH_RING. This runs on both sides. setChanged marks a
                    // player's inventory dirty.
                    if (entity instanceof LivingEntity _entity) {
                        // copy() of a freshly built stack yields an equal stack holding one
                        // FLASH_RING. The hand receives an instance that nothing else refers to.
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        // A stack of 3 variant rings becomes exactly 1 plain ring, because the
                        // count is set on the new stack, not carried over from the old one.
                        _setstack.setCount(1);
                        // For a player, setting the main hand writes into the currently selected
                        // hotbar slot, so the slot that held the variant ring is the one replaced.
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        // Inventory.setChanged bumps the player inventory's change counter.
                        // Non-player living entities have no such inventory and skip this step.
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_KID_FLASH.get()) {
                    // The FLASH_RING_KID_FLASH branch is identical to the Flash branch except for
                    // the entity class. A change to the shared throw must therefore be repeated in
                    // all seven variant branches here and in all seven of the standing chain.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // CompSuitKidFlashEntity is built from COMP_SUIT_KID_FLASH with
                                // the same owner, zero damage, knockback 1 and silence as the
                                // Flash helper.
                                AbstractArrow entityToSpawn = new CompSuitKidFlashEntity((EntityType<? extends CompSuitKidFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_KID_FLASH.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Diagonal example: a look of (0.707, 0, 0.707) gives (0.849, 0.2, 0.849),
                        // with length about 1.22. Scaled to 0.8 blocks per tick, that is about
                        // (0.56, 0.13, 0.56).
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The swap runs whether or not a projectile was spawned. On a client call,
                    // only that client's copy of the main hand changes.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_REVERSE_FLASH.get()) {
                    // FLASH_RING_REVERSE_FLASH throws CompSuitReverseFlashEntity. Items are tested
                    // in a fixed order, Flash first and Stark last, and each test reads the main
                    // hand afresh. The hand still holds the variant ring at each test, because
                    // only a matched branch swaps it.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // Only this constructor and its EntityType from
                                // COMP_SUIT_REVERSE_FLASH differ from the other helpers. Owner,
                                // damage, knockback and silence are set identically.
                                AbstractArrow entityToSpawn = new CompSuitReverseFlashEntity((EntityType<? extends CompSuitReverseFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_REVERSE_FLASH.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Pitch example: looking 45 degrees down toward north, look is about (0,
                        // -0.707, -0.707), which becomes (0, 0.2, -0.849). Normalised and scaled,
                        // that is about (0, 0.18, -0.78), so the suit still rises although the
                        // user looks down.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The replacement is a plain FLASH_RING of count 1, as in every variant. Any
                    // tags on the variant stack are lost with it.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_ZOOM.get()) {
                    // FLASH_RING_ZOOM throws CompSuitZoomEntity. Like the others, it spawns only
                    // on a ServerLevel but swaps the ring on whichever side calls.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // COMP_SUIT_ZOOM supplies the type. Nothing else in this helper
                                // differs from the Flash one.
                                AbstractArrow entityToSpawn = new CompSuitZoomEntity((EntityType<? extends CompSuitZoomEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_ZOOM.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Speed 0.8 blocks per tick is about a quarter of the 3.0 that a fully
                        // drawn vanilla bow gives its arrow.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The Zoom ring becomes one plain FLASH_RING. Because the hand no longer
                    // matches a variant, an immediate second call falls through every test in this
                    // chain.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get()) {
                    // FLASH_RING_IMPULSE throws CompSuitImpulseEntity through the same helper
                    // pattern and launch values.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // COMP_SUIT_IMPULSE supplies the type for CompSuitImpulseEntity.
                                // The rest of the helper matches the other six.
                                AbstractArrow entityToSpawn = new CompSuitImpulseEntity((EntityType<? extends CompSuitImpulseEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_IMPULSE.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Straight-up example: a look of (0, 1, 0) leaves only the fixed 0.2
                        // upward part. That normalises to (0, 1, 0) and sends the suit straight up
                        // at 0.8 blocks per tick.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The Impulse ring, like each variant, turns into one plain FLASH_RING after
                    // the throw, so that hand can only be used again once it holds a variant ring.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_DEATHGRIP.get()) {
                    // FLASH_RING_DEATHGRIP throws CompSuitDeathgripEntity. In this unconnected
                    // chain the Deathgrip ring is swapped right after the throw, as with every
                    // other variant. Only the standing chain moves its swap later.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // COMP_SUIT_DEATHGRIP supplies the type for
                                // CompSuitDeathgripEntity.
                                AbstractArrow entityToSpawn = new CompSuitDeathgripEntity((EntityType<? extends CompSuitDeathgripEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_DEATHGRIP.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Same launch as the other variants: 1.4 above y, the horizontal look
                        // scaled by 1.2, a fixed 0.2 up, speed 0.8 and no spread.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // The swap here runs on both sides, as in every branch of this chain.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_STARK_SUIT.get()) {
                    // FLASH_RING_STARK_SUIT throws CompSuitStarkEntity and is the last of the
                    // seven variant items tested. Each item maps to exactly one CompSuit entity
                    // class.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                // COMP_SUIT_STARK supplies the type for CompSuitStarkEntity.
                                AbstractArrow entityToSpawn = new CompSuitStarkEntity((EntityType<? extends CompSuitStarkEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_STARK.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Launch values match the other six variants, so every suit thrown without
                        // a connection follows the same path for the same look direction.
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // This is the final step of the unconnected Stark branch. The return just
                    // after the chain keeps the connected paths from running for this entity.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                }
            }
            // Returns even when RingPrep was false, so nothing below ever runs for an entity with
            // none of the three connections.
            return;
        }

        // Runs for any connected entity holding the plain ring, whether or not RingPrep is set. It
        // runs before the movement checks, so the standing branch sees the main hand as
        // SuitStorageProcedure leaves it.
        if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING.get()) {
            // Nothing guards this call by side, so it runs on whichever side calls this method,
            // and it runs whether or not RingPrep is set.
            SuitStorageProcedure.execute(world, x, y, z, entity);
        }
        // Ring shooting while running
        if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get())) || (entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
            // The outer test already chose this branch on RUNNING or WATER_RUNNING. A running
            // entity without RingPrep therefore does nothing here and never falls through to the
            // standing or moving branches.
            if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get())) || (entity instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get()))) && ((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RingPrep) {
                // Three sounds play together, at volumes 1, 1.2 and 0.6, all at pitch 1.
                if (world instanceof Level _level) {
                    // The same server or client split is repeated for each of the three sounds,
                    // and all three are centred on the block holding x, y, z.
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // suitstretch follows ringshoot with the same side split. Both start in the same
                // call, so they overlap rather than play one after the other.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        // Volume above 1 widens the server's broadcast range instead of raising
                        // loudness at the source: 1.2 gives 16 × 1.2 = 19.2 blocks.
                        _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")), SoundSource.NEUTRAL, 1.2f, 1);
                    } else {
                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:suitstretch")), SoundSource.NEUTRAL, 1.2f, 1, false);
                    }
                }
                // quickvibe is the last of the three sounds. Its side split matches the two above.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        // At 0.6 the broadcast range stays at the 16-block floor, and only the
                        // loudness drops.
                        _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.6f, 1);
                    } else {
                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:quickvibe")), SoundSource.NEUTRAL, 0.6f, 1, false);
                    }
                }
                {
                    // Cleared before SuitPlacementProcedure runs, so that procedure sees RingPrep
                    // as false.
                    boolean _setval = false;
                    // Within this method, the running path writes only RingPrep to the capability.
                    // It stores nothing in Cowl, Chest, Pants or Boots.
                    entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.RingPrep = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The running branch throws no projectile and leaves the main hand alone. This
                // call is its only suit step.
                SuitPlacementProcedure.execute(world, x, y, z, entity);
                {
                    // The slow-motion pose starts locally on the client, and the server sends it
                    // to all connected clients.
                    if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
                        // slowmo goes to the same player_animation layer that ringshoot uses on
                        // the other paths, replacing the current pose on that layer.
                        ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                        // With no layer, the local slowmo pose is skipped, but the 15-tick task
                        // below is still queued.
                        if (animationLayer != null)
                            animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "slowmo"))));
                    }
                    // Only players trigger the broadcast. A running non-player entity gets the
                    // sounds, the flag reset and the SuitPlacementProcedure call, but no
                    // animation.
                    if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
                        // The connection list is read on each call, so clients that joined since
                        // the last broadcast are included.
                        List<Connection> manager = _level.getServer().getConnection().getConnections();
                        synchronized (manager) {
                            for (Connection networkManager : manager) {
                                if (networkManager.isConnected() && networkManager.isConnecting() == false) {
                                    // Only the animation name differs from the ringshoot
                                    // broadcast. The entity id and the true flag are the same.
                                    SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("slowmo"), entity.getId(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                                }
                            }
                        }
                    }
                    // After the slow-motion pose, return to the running or falling animation
                    SpeedforceByYofaddaMod.queueServerWork(15, () -> {
                        // Effects are checked when the task runs, 15 ticks later (0.75 s at 20
                        // ticks per second), not at the shot. RUNNING or WATER_RUNNING wins over
                        // the fall and leap effects. With none of these effects, no follow-up
                        // animation is set.
                        if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.RUNNING.get())) || (entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(SpeedforceByYofaddaModMobEffects.WATER_RUNNING.get())))) {
                            // The lambda captures world and entity, so the task acts on these same
                            // objects 15 ticks later and reads their effects at that moment.
                            if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
                                ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                                // speedrun is chosen when the entity is still running at task
                                // time. If the run ended within the 15 ticks, the fall test below
                                // is tried instead.
                                if (animationLayer != null)
                                    animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedrun"))));
                            }
                            // Same broadcast pattern as above, sending speedrun.
                            if (!world.isClientSide() && (entity instanceof Player && world instanceof ServerLevel _level)) {
                                // The side tests are repeated inside the task because it reuses
                                // the captured world. The client step applies only when that world
                                // is client-side.
                                List<Connection> manager = _level.getServer().getConnection().getConnections();
                                synchronized (manager) {
                                    for (Connection networkManager : manager) {
                                        if (networkManager.isConnected() && networkManager.isConnecting() == false) {
                                            // speedrun is broadcast to every fully connected
                                            // client, the user included, under the same lock as
                                            // the other broadcasts.
                                            SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("speedrun"), entity.getId(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                                        }
                                    }
                                }
                            }
                        } else if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())) || (entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())) || (entity instanceof LivingEntity _livEnt21 && _livEnt21.hasEffect(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get()))) {
                            // Reached only when not running but falling or leaping at the moment
                            // the task runs.
                            if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
                                // FALL_EFFECT, LEAP_EFFECT and WALL_LEAP_EFFECT all map to the one
                                // fall animation. Which of them is active makes no difference.
                                ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                                if (animationLayer != null)
                                    animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
                            }
                            // Only players are broadcast again, this time with the fall name.
                            if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
                                List<Connection> manager = _level.getServer().getConnection().getConnections();
                                synchronized (manager) {
                                    for (Connection networkManager : manager) {
                                        if (networkManager.isConnected() && networkManager.isConnecting() == false) {
                                            // After this send, nothing more is queued. The pose
                                            // chain ends with speedrun or fall, or with slowmo
                                            // when neither test matches.
                                            SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("fall"), entity.getId(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else if (entity.onGround() && entity.getDeltaMovement().z() == 0.0 && entity.getDeltaMovement().x() == 0.0) {
            // Ring shooting while standing
            if (((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RingPrep) {
                // Standing means on the ground with horizontal velocity exactly 0.0. Any
                // horizontal drift sends the entity to the moving branch instead. Vertical
                // velocity is not tested, because an entity on the ground still carries a small
                // downward velocity from gravity.
                if (world instanceof Level _level) {
                    // An entity that is standing but unarmed does nothing: the inner RingPrep test
                    // fails, and the else-if chain never reaches the moving branch.
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        // On a client call the sound plays only for that client, at the exact x,
                        // y, z rather than a block centre.
                        _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // Standing uses the ringshoot pose, like the unconnected branch. Running uses
                // slowmo instead.
                if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
                    ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
                    if (animationLayer != null)
                        animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "ringshoot"))));
                }
                // ringshoot is broadcast to every fully connected client, as in the unconnected
                // branch.
                if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
                    List<Connection> manager = _level.getServer().getConnection().getConnections();
                    synchronized (manager) {
                        for (Connection networkManager : manager) {
                            if (networkManager.isConnected() && networkManager.isConnecting() == false) {
                                SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.literal("ringshoot"), entity.getId(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
                {
                    // RingPrep is cleared before the held-item checks and before the SUIT_UP task
                    // is queued, the same order the unconnected branch uses.
                    boolean _setval = false;
                    entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.RingPrep = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // Besides the throw and ring swap of the unconnected branch, each standing variant
                // writes its four armour pieces into Cowl, Chest, Pants and Boots.
                if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_FLASH.get()) {
                    // FLASH_RING_FLASH throws CompSuitFlashEntity, hands back a plain ring, then
                    // stores the FLASH_SUIT helmet, chestplate, leggings and boots.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitFlashEntity((EntityType<? extends CompSuitFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_FLASH.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        // Yaw-only example: a look of (0.6, 0, 0.8) gives (0.72, 0.2, 0.96), with
                        // length about 1.22. Scaled to 0.8, that is about (0.47, 0.13, 0.63).
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    // In this variant and the next four, the swap comes before the slot writes.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                    {
                        // A fresh stack is stored in each slot, and each write syncs on its own,
                        // so clients receive four separate updates.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            // The assignment replaces any stack already in Cowl. This method
                            // neither returns nor drops the old one.
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // Each field receives the piece for its armour slot: helmet to Cowl,
                        // chestplate to Chest, leggings to Pants, and boots to Boots.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // A fresh FLASH_SUIT_LEGGINGS stack of count 1 goes to Pants.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            // Boots is written last. After it, all four fields hold the FLASH_SUIT
                            // set.
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_KID_FLASH.get()) {
                    // FLASH_RING_KID_FLASH when standing throws CompSuitKidFlashEntity, swaps the
                    // ring, then stores the KID_FLASH_SUIT set.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitKidFlashEntity((EntityType<? extends CompSuitKidFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_KID_FLASH.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                    {
                        // The KID_FLASH_SUIT pieces overwrite whatever an earlier standing throw
                        // stored in the same four fields.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // After Boots, all four fields hold the KID_FLASH_SUIT set.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.KID_FLASH_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if ((entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_REVERSE_FLASH.get()) {
                    // FLASH_RING_REVERSE_FLASH when standing throws CompSuitReverseFlashEntity,
                    // swaps the ring, then stores the REVERSE_FLASH_SUIT set.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitReverseFlashEntity((EntityType<? extends CompSuitReverseFlashEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_REVERSE_FLASH.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                    {
                        // No test here looks at NegSpeedforce or SpeedForce, so any connected,
                        // standing, armed entity holding this ring stores the REVERSE_FLASH_SUIT
                        // set.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_ZOOM.get()) {
                    // FLASH_RING_ZOOM stores the ZOOM_CW_SUIT set, whose names do not follow the
                    // FLASH_RING_ZOOM pattern of the ring.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitZoomEntity((EntityType<? extends CompSuitZoomEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_ZOOM.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                    {
                        // ZOOM_CW_SUIT_HELMET goes to Cowl, and the other three pieces follow in
                        // the usual order, each with its own sync.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_IMPULSE.get()) {
                    // FLASH_RING_IMPULSE when standing throws CompSuitImpulseEntity, swaps the
                    // ring, then stores the IMPULSE_SUIT set.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitImpulseEntity((EntityType<? extends CompSuitImpulseEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_IMPULSE.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                    {
                        // IMPULSE_SUIT_HELMET goes to Cowl, and so on through Boots.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.IMPULSE_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_DEATHGRIP.get()) {
                    // FLASH_RING_DEATHGRIP when standing throws CompSuitDeathgripEntity, then
                    // stores the DEATHGRIP_SUIT set, and only then swaps the ring.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitDeathgripEntity((EntityType<? extends CompSuitDeathgripEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_DEATHGRIP.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    {
                        // DEATHGRIP_SUIT_HELMET goes to Cowl while the main hand still holds the
                        // Deathgrip ring.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    // In the Deathgrip and Stark branches, the ring swap follows the four slot
                    // writes instead of coming before them.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                } else if ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMainHandItem() : ItemStack.EMPTY).getItem() == SpeedforceByYofaddaModItems.FLASH_RING_STARK_SUIT.get()) {
                    // FLASH_RING_STARK_SUIT when standing throws CompSuitStarkEntity, stores the
                    // FLASH_STARK_SUIT set, and swaps the ring last, as the Deathgrip branch does.
                    if (world instanceof ServerLevel projectileLevel) {
                        Projectile _entityToSpawn = new Object() {

                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new CompSuitStarkEntity((EntityType<? extends CompSuitStarkEntity>) SpeedforceByYofaddaModEntities.COMP_SUIT_STARK.get(), level);
                                entityToSpawn.setOwner(shooter);
                                entityToSpawn.setBaseDamage(damage);
                                entityToSpawn.setKnockback(knockback);
                                entityToSpawn.setSilent(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, 0, 1);
                        _entityToSpawn.setPos(x, y + 1.4, z);
                        _entityToSpawn.shoot((entity.getLookAngle().x) * 1.2, 0.2, (entity.getLookAngle().z) * 1.2, 0.8f, 0);
                        projectileLevel.addFreshEntity(_entityToSpawn);
                    }
                    {
                        // The FLASH_STARK_SUIT pieces fill the four fields before the main hand is
                        // touched.
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_HELMET.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Cowl = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Chest = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_LEGGINGS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Pants = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        ItemStack _setval = new ItemStack(SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_BOOTS.get());
                        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Boots = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    // This is the last step of the Stark branch: the hand becomes a single plain
                    // FLASH_RING here.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(SpeedforceByYofaddaModItems.FLASH_RING.get()).copy();
                        _setstack.setCount(1);
                        _entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.getInventory().setChanged();
                    }
                }
                // Applied one tick later and only on the server: SUIT_UP for 20 ticks at amplifier
                // 1 (level II), not ambient, with particles hidden. It sits outside the variant
                // chain, so it is given even when the held item matched no variant.
                SpeedforceByYofaddaMod.queueServerWork(1, () -> {
                    // The lambda tests the entity's own level when it runs, rather than the
                    // captured world, and skips the effect on a client level.
                    if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SUIT_UP.get(), 20, 1, false, false));
                });
            }
        } else if (((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).RingPrep) {
            // Reached when connected, not running, and either off the ground or moving
            // horizontally. Only the sound, the flag reset and particles happen: no throw, no ring
            // swap, no stored suit and no animation.
            if (world instanceof Level _level) {
                // Same ringshoot sound and side split as the other paths. Nothing else audible
                // plays on this path.
                if (!_level.isClientSide()) {
                    _level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    // A client call hears the sound at once, with no distance delay, like every
                    // other local sound here.
                    _level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:ringshoot")), SoundSource.NEUTRAL, 1, 1, false);
                }
            }
            {
                // RingPrep is cleared before the particle checks. The particle choice reads
                // SpeedForce and NegSpeedforce, not RingPrep, so the reset does not change it.
                boolean _setval = false;
                entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.RingPrep = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Only SpeedForce and NegSpeedforce are tested. An entity with only
            // ArtificialConnection gets no particles, and SpeedForce wins when both are set.
            if (((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) {
                // sendParticles sends 5 particles with spread 0.1, 0, 0.1 on x, y, z and speed
                // 0.1, centred 1.3 above y. This runs only on the server.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(SpeedforceByYofaddaModParticleTypes.AFTERIMAGEPARTICLE.get(), x, y + 1.3, z, 5, 0.1, 0, 0.1, 0.1);
                // 5 particles with spread 0.2 on every axis and speed 0.2, centred 1.2 above y.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
            } else if (((SpeedforceByYofaddaModVariables.PlayerVariables) entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
                // Same counts as the SpeedForce pair, with the red and black particle types.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, y + 1.2, z, 5, 0.2, 0.2, 0.2, 0.2);
                // The black after-image spreads 0.2 on every axis at speed 0.2. That is wider and
                // faster than the blue path's after-image, which uses 0.1, 0, 0.1 at speed 0.1.
                if (world instanceof ServerLevel _level)
                    _level.sendParticles(SpeedforceByYofaddaModParticleTypes.AFTER_IMAGE_BLACK.get(), x, y + 1.3, z, 5, 0.2, 0.2, 0.2, 0.2);
            }
        }
    }
}
