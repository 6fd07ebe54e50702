/*
 * Lets a LivingEntity that has the CARROW effect pull nearby arrows and spectral arrows into its
 * hands, once per call to execute with a centre point and the catcher. The capability flags are
 * checked first; if they fail, CARROW is removed and nothing is caught. Otherwise, unless the
 * entity is PHASED, entities in a box around the point are walked nearest first, and each
 * projectile is tested against three hand states in a fixed order, so the hands one projectile
 * fills decide which case the next one meets. A catch removes the projectile on the server, places
 * a one-item stack, charges exhaustion and picks a random animation that the client plays locally
 * and the server broadcasts. Each catch queues server work that releases the stack after 15 by
 * matching its reference, and each projectile queues a fall-animation check at 19.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * An entity under the CARROW effect takes arrows and spectral arrows out of a box around a point
 * and puts a matching item into a free hand. It then plays a catch animation and releases the item
 * shortly after. Food exhaustion is charged for the work.
 */
public class ArrowCatchProcedure {

	/**
	 * Scans the inventory for the exact stack object that was caught and releases it. Stacks are
	 * compared by reference, not by item or count. The first slot holding that object is dropped
	 * and then emptied, and the scan stops there. If no slot holds the object, nothing is dropped
	 * and the inventory is left as it was. It is called only from the queued main-hand releases,
	 * when the caught stack is no longer in the main hand.
	 */
	private static void dropCaught(Player player, ItemStack caught) {
		// The bound is read from the inventory on each pass. A match ends the loop early through
		// the return below, so a full scan happens only when the stack is not found.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			// == tests identity. Another stack of the same item and count does not match, so only
			// the object placed by the catch is released.
			if (player.m_150109_().m_8020_(i) == caught) {
				// The drop is given the caught reference itself while it still sits in the slot.
				// The slot is emptied on the next line.
				player.m_36176_(caught, true);
				// Writing ItemStack.EMPTY at the found index takes the dropped stack out of the
				// inventory. The caller marks the inventory changed afterwards, so no setChanged
				// call is needed here.
				player.m_150109_().m_6836_(i, ItemStack.f_41583_);
				// Returning here stops at the first match, so at most one slot changes per call.
				return;
			}
		}
	}

	/**
	 * x, y, z is the centre of the search box, and entity is the catcher; a null entity returns at
	 * once. The same body branches on world.isClientSide. The client side plays animations on its
	 * local layer, while the server side discards projectiles and broadcasts animation messages.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any effect, capability or world lookup; world itself
		// is not tested for null.
		if (entity == null)
			return;
		// This holds the 1-based index of the chosen animation and is reassigned before every use.
		double whichanim = 0;
		// This stays 0 unless catching is allowed; every charge happens after it is set to 0.5.
		double Exhaustion = 0;
		// Only a LivingEntity that has CARROW right now goes further. Any other entity, or one
		// without the effect, falls through to the end with no exhaustion charge. Each capability
		// lookup below passes a freshly built PlayerVariables to orElse. Java evaluates that
		// argument before the call, so one object is built per lookup even when the capability is
		// present.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SpeedforceByYofaddaModMobEffects.CARROW.get()))) {
			// Because && binds tighter than ||, this test reads: (no SpeedForce and no
			// ArtificialConnection and no NegSpeedforce) or not Run or not Vibrating. Any of these
			// drops CARROW. Catching runs only with at least one of the three sources plus both
			// Run and Vibrating. When the capability is absent, a fresh PlayerVariables supplies
			// the field values, so its defaults decide the outcome.
			if (!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)
					&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection)
					&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)
					|| !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run)
					|| !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Vibrating)) {
				// This repeats the outer test only to bind the LivingEntity pattern needed to
				// remove the effect. The enclosing effect check already requires a LivingEntity,
				// so the removal runs whenever this branch is reached.
				if ((!((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce)
						&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection)
						&& !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce)
						|| !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Run)
						|| !((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).Vibrating))
					&& entity instanceof LivingEntity _entity)
					_entity.m_21195_(SpeedforceByYofaddaModMobEffects.CARROW.get());
			} else {
				// This is the exhaustion charged per step. A spectral arrow costs 0.5 per catch,
				// and an Arrow costs 0.5 or 1.0 depending on the hand case.
				Exhaustion = 0.5;
				// A PHASED entity catches nothing, although CARROW stays on it.
				if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.PHASED.get()))) {
					// The box is a single point inflated by 2.25 on every side, which makes a
					// 4.5-block cube centred on x, y, z. Results are sorted by squared distance to
					// that centre, so the nearest projectiles claim the free hands first.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2.25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
						// Any other entity type in the box is ignored.
						if (entityiterator instanceof Arrow || entityiterator instanceof SpectralArrow) {
							// SpectralArrow does not extend Arrow, so each projectile enters
							// exactly one of the two branches below.
							if (entityiterator instanceof Arrow) {
								// This is charged for every Arrow in the box before any hand test,
								// even when both hands are full and nothing is caught. The
								// off-hand and both-empty cases charge again inside their blocks.
								// So an Arrow caught into the main hand while the off hand is
								// occupied costs 0.5, one caught through either other case costs
								// 0.5 + 0.5 = 1.0, and an uncaught Arrow still costs 0.5.
								if (entity instanceof Player _player)
									_player.m_36399_((float) Exhaustion);
								// Three hand cases follow and are tested one after another on the
								// same projectile. The first is main hand empty with the off hand
								// occupied, the second is main hand occupied with the off hand
								// empty, and the third is both empty. A hand counts as empty when
								// its item is the item of ItemStack.EMPTY. Each case leaves the
								// hands in a state that fails the later tests, so one projectile
								// is caught at most once. Worked example with both hands free: the
								// first Arrow goes to the main hand through the both-empty case,
								// the second goes to the off hand through the second case, and a
								// third finds no free hand.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
									// Only the logical server discards the projectile; the client
									// copy goes away through the normal entity sync.
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									// Every entity that gets here is a LivingEntity, because the
									// CARROW check requires it, so this block always runs; the
									// pattern only supplies a typed variable.
									if (entity instanceof LivingEntity _entity) {
										// A new one-item stack of the Arrow-catch item goes into
										// the main hand, which the test above found empty.
										ItemStack _setstack = new ItemStack(Items.f_42412_).m_41777_();
										// A count of 1 keeps the catch to a single item no matter
										// what the constructor sets.
										_setstack.m_41764_(1);
										// The new stack replaces the main-hand slot directly. This
										// case fills the hand before its animation, while the
										// other cases fill it after. The order inside a case does
										// not change the later hand tests, which run only after
										// the whole block has finished.
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										// The inventory is marked changed after the direct hand
										// write.
										if (_entity instanceof Player _player1)
											_player1.m_150109_().m_6596_();
									}
									// Grounded catches pick one of four animations; airborne
									// catches pick one of two.
									if (entity.m_20096_()) {
										// nextInt includes both bounds, so the result is 1 to 4,
										// and a new RandomSource is created on every call. The
										// value is stored in a double but is always a whole
										// number, so the == tests below match exactly.
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										// Each draw uses its own RandomSource, so the number
										// picked on the client and the one picked on the server
										// for the same catch are independent and may name
										// different animations. In every grounded case a draw of 1
										// plays rightcatch1, 2 rightcatch2, 3 doublecatch1 and 4
										// doublecatch2.
										if (whichanim == 1) {
											// Client side: start the animation on this player's
											// own layer at once.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												// The layer is looked up under
												// speedforce_by_yofadda:player_animation. A player
												// with no layer under that key gets null, and no
												// animation plays.
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												// At runtime only the raw ModifierLayer type of the
												// cast is checked, so data of another class under
												// that key throws ClassCastException, while a
												// missing entry is caught by this null test.
												// setAnimation replaces what the layer was playing.
												// When several projectiles are caught in one client
												// call, the last catch's animation is the one left
												// on the layer.
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											// Server side: tell clients which animation to play.
											// The message carries the animation name and the
											// entity id and goes to every open connection, so each
											// client finds the player by that id.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												// This is the server's full connection list, not
												// only the players tracking this entity.
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												// The connection list is shared with the network
												// threads. Iterating it while holding the list's own
												// lock keeps it from changing mid-loop.
												synchronized (connections) {
													// The iterator is only read and nothing is removed,
													// so the loop is a plain walk over the list while
													// its lock is held.
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														// Each send happens inside the synchronized block,
														// so the lock is held for the whole broadcast. The
														// list is not filtered by level or distance, so
														// players in other dimensions also receive the
														// message.
														Connection connection = iterator.next();
														// This skips the in-memory connection of an
														// integrated server and any connection that is no
														// longer open.
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											// The client test and the server test can never both
											// hold in one call, because one needs isClientSide
											// true and the other needs it false.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												// Every branch, including the fall check, uses the
												// same player_animation layer key, so catch and fall
												// animations share one layer and overwrite each
												// other.
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												// A null layer skips only the local animation. In
												// this case the item is already in the hand and the
												// projectile already handled, so a missing layer
												// never blocks the catch itself.
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											// The broadcast needs a Player catcher in a
											// ServerLevel. A non-player LivingEntity under CARROW
											// still catches and gets the item, but no message is
											// sent for it.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														// Each send builds a new message. The name is
														// wrapped with Component.literal, and the catcher is
														// identified by its numeric entity id, not its UUID.
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											// The grounded choice does not depend on which hand
											// was filled, so a draw of 3 plays doublecatch1 even
											// though only the main hand received an item.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												// The same lookup, lock and loop is written out in
												// every animation branch and in each fall check, so
												// a change to how messages are routed must be made
												// in each copy.
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											// The upper bound 4 is included by nextInt, which is
											// what makes this branch reachable.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										// nextInt with bounds 1 and 2, both inclusive. The
										// main-hand and both-empty cases use aircatch1 or
										// aircatch3 in the air; the off-hand cases use aircatch2
										// in place of aircatch1.
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										// In the air whichanim is 1 or 2, so the rightcatch and
										// doublecatch names above are never chosen for an airborne
										// catch.
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch1"))));
											}
											// onGround was read once, when this case ran, and not
											// when the message is received.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											// A draw of 2 in the air plays aircatch3 in every
											// case. aircatch2 appears only in the off-hand cases.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									{
										// Release of a main-hand catch: the hand is dropped after
										// 15, then cleared once more.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21205_() : ItemStack.f_41583_;
										// The task captures entity, world and the caught stack. It
										// does not recheck CARROW before acting.
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											// entity and _caught are read as they are when the
											// task runs, 15 after the catch, so changes to the
											// hands in the meantime decide which branch is taken.
											if (entity instanceof Player _player) {
												// This drops the caught stack from the main hand, or
												// from whichever slot now holds it. The inventory is
												// marked changed either way.
												if (_player.m_21205_() == _caught) {
													// Worked case: the player still holds the caught
													// stack in the main hand, so it is dropped and EMPTY
													// is written. The inner task's identity test then
													// sees EMPTY and does nothing.
													_player.m_36176_(_player.m_21205_(), true);
													_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
												} else {
													// This branch is reached when the player has
													// switched slots or moved the stack. If the object
													// is not in any slot, nothing is dropped, but the
													// inventory is still marked changed below.
													dropCaught(_player, _caught);
												}
												_player.m_150109_().m_6596_();
											}
											// This task is queued from inside the outer task, so
											// its delay of 1 adds to the outer 15. For a
											// LivingEntity that is not a Player, this is the only
											// step that takes the item back: the hand is cleared
											// without dropping anything.
											SpeedforceByYofaddaMod.queueServerWork(1, () -> {
												// The clear is decided by identity with _caught, not
												// by item type. A stack of the same item picked up
												// later is a different object and is left in place.
												if (entity instanceof LivingEntity _entity && _entity.m_21205_() == _caught) {
													// The hand is reset to a copy of EMPTY rather than
													// to EMPTY itself, and setCount is applied to that
													// copy.
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								// Off-hand case: the main hand holds anything and the off hand is
								// empty. Exhaustion is charged here on top of the charge made for
								// every Arrow before the hand tests.
								if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
									// Worked total for a Player holding any item in the main hand
									// and nothing in the off hand, with two Arrows in the box. The
									// first Arrow pays 0.5 before the hand tests and 0.5 here,
									// then fills the off hand. The second pays 0.5 and finds no
									// free hand. The total is 1.5.
									if (entity instanceof Player _player)
										_player.m_36399_((float) Exhaustion);
									// Discarded on the server only, as in the main-hand case.
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									// This uses the same animation choice as the main-hand case,
									// except that the first airborne option is aircatch2.
									if (entity.m_20096_()) {
										// The off-hand grounded draw uses the same four names as
										// the main-hand case, including rightcatch1 and
										// rightcatch2, even though the item goes to the off hand.
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											// The message holds only the animation name and the
											// entity id, so a receiver cannot tell from it which
											// hand holds the item.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// This fills the off hand, which this case found empty; the
									// main hand keeps what it held.
									if (entity instanceof LivingEntity _entity) {
										// This is built the same way as the main-hand stacks; only
										// the target slot differs, so the main hand's item is
										// never moved or replaced here.
										ItemStack _setstack = new ItemStack(Items.f_42412_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									{
										// Release of an off-hand Arrow catch: the item is dropped
										// after 15, then the hand is cleared after 3 more.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21206_() : ItemStack.f_41583_;
										// The drop below does not compare with _caught. Whatever
										// the off hand holds when the task runs is dropped, caught
										// or not.
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											// The off-hand item is dropped only for a Player whose
											// off hand is not empty, and the inventory is marked
											// changed only in that case.
											if (entity instanceof Player _player && !_player.m_21206_().m_41619_()) {
												// drop receives the live off-hand stack, and the
												// slot is set to EMPTY right after, so the inner
												// task's identity test then fails for this player.
												_player.m_36176_(_player.m_21206_(), true);
												_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
												_player.m_150109_().m_6596_();
											}
											// The off-hand reset after an Arrow catch waits 3
											// after the drop, where the other resets wait 1.
											SpeedforceByYofaddaMod.queueServerWork(3, () -> {
												// For a Player, the step above has already replaced
												// any non-empty off hand with EMPTY, so this clear
												// matters mainly for a non-player catcher, whose off
												// hand can still hold _caught 18 after the catch.
												if (entity instanceof LivingEntity _entity && _entity.m_21206_() == _caught) {
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								// Both hands empty: the catch goes to the main hand. This is the
								// last case, so a projectile arriving while both hands are
								// occupied is left in flight.
								if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
									// This is the second charge for this Arrow, giving 1.0 in
									// total.
									if (entity instanceof Player _player)
										_player.m_36399_((float) Exhaustion);
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									// Worked case: a grounded catcher with both hands free who
									// draws 3 plays doublecatch1, yet only the main hand receives
									// the item.
									if (entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// The main hand is filled after the animation has started; at
									// this point both hands were empty.
									if (entity instanceof LivingEntity _entity) {
										// After this write the main hand is occupied and the off
										// hand is still empty. The off-hand case was already
										// tested for this projectile, so that state is met by the
										// next projectile in the sorted list.
										ItemStack _setstack = new ItemStack(Items.f_42412_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									{
										// The release is the same as in the first main-hand case:
										// drop after 15, clear 1 later.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21205_() : ItemStack.f_41583_;
										// If a later projectile in the same pass fills the off
										// hand, that stack has its own task on the 15-plus-3
										// schedule, so the two hands are released independently.
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											if (entity instanceof Player _player) {
												if (_player.m_21205_() == _caught) {
													_player.m_36176_(_player.m_21205_(), true);
													_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
												} else {
													dropCaught(_player, _caught);
												}
												_player.m_150109_().m_6596_();
											}
											SpeedforceByYofaddaMod.queueServerWork(1, () -> {
												if (entity instanceof LivingEntity _entity && _entity.m_21205_() == _caught) {
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								{
									// The delay of 19 is longer than the slowest release path,
									// which is 15 plus 3, so this check runs after the caught item
									// has been cleared. It is queued once for every Arrow in the
									// box, caught or not, so several Arrows queue several checks.
									SpeedforceByYofaddaMod.queueServerWork(19, () -> {
										// The fall animation plays only when FALL_EFFECT,
										// LEAP_EFFECT and WALL_LEAP_EFFECT are all present at the
										// moment the task runs. If any one is missing, nothing
										// plays.
										if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())
												&& entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())
												&& entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())) {
											// When several Arrows were in the box, each queued
											// copy tests the effects on its own and may restart
											// fall on the layer and send its own message.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
											}
											// On the server only a Player catcher triggers the
											// fall broadcast, as with the catch animations.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
								}
							} else if (entityiterator instanceof SpectralArrow) {
								// Spectral arrows use the same three hand cases, but exhaustion is
								// charged only inside a case, so each spectral catch costs 0.5 and
								// an uncaught one costs nothing.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
									// This single charge is all a spectral main-hand catch costs,
									// 0.5 for a Player; a non-player catcher is never charged.
									if (entity instanceof Player _player)
										_player.m_36399_((float) Exhaustion);
									// Discarded on the server only; the client copy follows
									// through entity sync.
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									// The spectral cases draw and map animations exactly as the
									// Arrow cases do. Only the item placed and the exhaustion rule
									// differ.
									if (entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											// The spectral broadcasts reuse the Arrow animation
											// names, so the message does not show which kind of
											// projectile was caught.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// Unlike the first Arrow case, this case places the item after
									// the animation block. The next hand test still sees the
									// filled hand, because it runs after this whole block.
									if (entity instanceof LivingEntity _entity) {
										// The item handed over for a spectral catch differs from
										// the one given for Arrow catches.
										ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									{
										// This release matches the Arrow main-hand case: drop
										// after 15, clear 1 later.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21205_() : ItemStack.f_41583_;
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											if (entity instanceof Player _player) {
												if (_player.m_21205_() == _caught) {
													_player.m_36176_(_player.m_21205_(), true);
													_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
												} else {
													dropCaught(_player, _caught);
												}
												_player.m_150109_().m_6596_();
											}
											SpeedforceByYofaddaMod.queueServerWork(1, () -> {
												if (entity instanceof LivingEntity _entity && _entity.m_21205_() == _caught) {
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								// Spectral off-hand case: the first airborne option is aircatch2,
								// matching the Arrow off-hand case.
								if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
									// This is the only charge for a spectral off-hand catch, so it
									// costs 0.5, half of an Arrow off-hand catch.
									if (entity instanceof Player _player)
										_player.m_36399_((float) Exhaustion);
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// This fills the off hand with the spectral-catch item.
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									{
										// Read after the off-hand fill above, so it captures the
										// spectral stack just placed, as in the Arrow off-hand
										// case.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21206_() : ItemStack.f_41583_;
										// As with Arrows, the drop and the inventory update happen
										// only for a Player holding a non-empty off hand.
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											// As with Arrows, the drop ignores _caught: any
											// non-empty off hand is thrown when the task runs.
											if (entity instanceof Player _player && !_player.m_21206_().m_41619_()) {
												_player.m_36176_(_player.m_21206_(), true);
												_player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
												_player.m_150109_().m_6596_();
											}
											// Unlike the Arrow off-hand reset, this one waits 1
											// after the drop.
											SpeedforceByYofaddaMod.queueServerWork(1, () -> {
												// With a delay of 1 this reset runs 16 after the
												// catch, while the Arrow off-hand reset runs 18
												// after. Both come before the fall check at 19.
												if (entity instanceof LivingEntity _entity && _entity.m_21206_() == _caught) {
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								// Both hands empty: a spectral catch goes to the main hand, with
								// aircatch1 or aircatch3 when airborne.
								if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
										&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
									// Worked total for two spectral arrows with both hands free:
									// the first pays 0.5 here and fills the main hand, and the
									// second pays 0.5 in the off-hand case, giving 1.0 in all.
									if (entity instanceof Player _player)
										_player.m_36399_((float) Exhaustion);
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "rightcatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("rightcatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 3) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 4) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "doublecatch2"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("doublecatch2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									} else if (!entity.m_20096_()) {
										whichanim = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (whichanim == 1) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch1"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch1"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										} else if (whichanim == 2) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "aircatch3"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("aircatch3"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// This fills the main hand; at this point both hands were
									// empty.
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = new ItemStack(Items.f_42737_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									{
										// Read after the main hand was filled, so _caught is the
										// spectral stack just placed.
										final ItemStack _caught = entity instanceof LivingEntity _catcher ? _catcher.m_21205_() : ItemStack.f_41583_;
										// The timing matches the Arrow main-hand release: the drop
										// runs at 15 and the identity-checked clear at 16.
										SpeedforceByYofaddaMod.queueServerWork(15, () -> {
											if (entity instanceof Player _player) {
												if (_player.m_21205_() == _caught) {
													_player.m_36176_(_player.m_21205_(), true);
													_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
												} else {
													dropCaught(_player, _caught);
												}
												_player.m_150109_().m_6596_();
											}
											// This clear runs 16 after the catch, three before the
											// fall check queued below.
											SpeedforceByYofaddaMod.queueServerWork(1, () -> {
												if (entity instanceof LivingEntity _entity && _entity.m_21205_() == _caught) {
													ItemStack _setstack = ItemStack.f_41583_.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											});
										});
									}
								}
								{
									// Queued once for every spectral arrow in the box, caught or
									// not, with the same delay of 19, so it runs after the 15 plus
									// 1 release.
									SpeedforceByYofaddaMod.queueServerWork(19, () -> {
										// All three effects must be present when the task runs;
										// one missing skips the animation.
										if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.FALL_EFFECT.get())
												&& entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SpeedforceByYofaddaModMobEffects.LEAP_EFFECT.get())
												&& entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SpeedforceByYofaddaModMobEffects.WALL_LEAP_EFFECT.get())) {
											// The client/server split is the same as for the catch
											// animations: the local layer on the client, a
											// broadcast from the server.
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "fall"))));
											}
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
												List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_())
															SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("fall"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
