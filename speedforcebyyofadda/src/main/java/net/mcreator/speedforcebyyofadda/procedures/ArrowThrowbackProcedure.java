/*
 * Turns a right-click with a projectile-type item into an instant, stronger throw for a player who
 * has speed-force or negative-speed-force active and is running. The normal item use is cancelled.
 * The client plays a punch animation, and the server sends that animation to connected clients.
 * Both sides play a sound. On the server, a projectile matching the held item is built, consumes
 * ammo or durability, and is launched from just below eye height.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ArrowThrowbackProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events for a hand other than the one the player is reported as using are ignored.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates come from the event's block position, so the sound is placed at
		// whole-block coordinates.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Callers without an event pass null; nothing is cancelled for them.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Searches the main hand, then the off hand, then the main inventory in slot order, and
	 * returns the first arrow stack found. It returns the empty stack if there is none. The caller
	 * shrinks the returned stack directly, so it must be the live inventory stack.
	 */
	private static ItemStack findArrowInInventory(Player player) {
		if (player.m_21205_().m_41720_() instanceof ArrowItem)
			return player.m_21205_();
		if (player.m_21206_().m_41720_() instanceof ArrowItem)
			return player.m_21206_();
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			ItemStack stack = player.m_150109_().f_35974_.get(i);
			if (!stack.m_41619_() && stack.m_41720_() instanceof ArrowItem)
				return stack;
		}
		return ItemStack.f_41583_;
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			// If the capability is absent, a fresh default variables object is read instead. Both
			// speed flags must then hold whatever defaults it has.
			if (player.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce
					|| player.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce) {
				if (player.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Run) {
					ItemStack mainItem = player.m_21205_();
					if (mainItem.m_41619_())
						return;
					Item item = mainItem.m_41720_();
					// Bows and crossbows count through ProjectileWeaponItem. Anything else returns
					// before the event is cancelled, so ordinary items keep their normal
					// right-click.
					boolean isProjectile = item instanceof ProjectileWeaponItem || item instanceof ArrowItem || item instanceof SnowballItem || item instanceof EggItem || item instanceof EnderpearlItem || item instanceof PotionItem || item instanceof TridentItem;
					if (!isProjectile)
						return;
					// Cancelling prevents the vanilla use, such as drawing a bow or drinking a
					// potion, from running alongside the instant throw.
					if (event != null && event.isCancelable())
						event.setCanceled(true);
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player2) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player2).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "speedpunches"))));
							}
						}
					} else if (world instanceof ServerLevel serverLevel) {
						// The server sends the animation packet to each connection that passes
						// both state checks. It iterates while holding the list's monitor so the
						// list isn't modified mid-loop.
						List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!(connection.m_129537_()) && connection.m_129536_()) {
									SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("speedpunches"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (world instanceof Level _level) {
						// The server broadcasts the sound to nearby players, while the client
						// plays it locally. The pitch is drawn uniformly between 1.3 and 1.5 at
						// volume 1.
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedpunches")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1.3, 1.5));
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedpunches")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1.3, 1.5), false);
					}
					if (world instanceof ServerLevel serverLevel) {
						Projectile projectileEntity = null;
						if (item instanceof ArrowItem) {
							Arrow proj = new Arrow(serverLevel, player);
							// Base damage is scaled by 1.5; for example, a default base of 2.0
							// becomes 3.0.
							proj.m_36781_(proj.m_36789_() * 1.5);
							projectileEntity = proj;
							mainItem.m_41774_(1);
						} else if (item instanceof ProjectileWeaponItem) {
							// The launcher needs an arrow from the hands or inventory. If none is
							// found, nothing is fired, although the cancel, animation and sound
							// above have already happened.
							ItemStack arrowStack = findArrowInInventory(player);
							if (arrowStack.m_41619_())
								return;
							arrowStack.m_41774_(1);
							Arrow proj = new Arrow(serverLevel, player);
							// Launcher shots scale base damage by 1.2, so 2.0 becomes 2.4. The
							// weapon loses 2 durability, and a break in the used hand is
							// broadcast.
							proj.m_36781_(proj.m_36789_() * 1.2);
							projectileEntity = proj;
							mainItem.m_41622_(2, player, p -> p.m_21190_(player.m_7655_()));
						} else if (item instanceof SnowballItem) {
							Snowball proj = new Snowball(serverLevel, player);
							projectileEntity = proj;
							mainItem.m_41774_(1);
						} else if (item instanceof EggItem) {
							ThrownEgg proj = new ThrownEgg(serverLevel, player);
							projectileEntity = proj;
							mainItem.m_41774_(1);
						} else if (item instanceof EnderpearlItem) {
							ThrownEnderpearl proj = new ThrownEnderpearl(serverLevel, player);
							projectileEntity = proj;
							mainItem.m_41774_(1);
						} else if (item instanceof PotionItem) {
							ThrownPotion proj = new ThrownPotion(serverLevel, player);
							// A copy is given to the thrown potion before the held stack shrinks,
							// so the projectile keeps the potion's contents.
							proj.m_37446_(mainItem.m_41777_());
							projectileEntity = proj;
							mainItem.m_41774_(1);
						} else if (item instanceof TridentItem) {
							// The trident entity gets a copy of the stack, and the held trident
							// stays in hand, losing 2 durability. Pickup is limited to creative
							// mode, so the thrown trident can't be collected as an extra item.
							ThrownTrident proj = new ThrownTrident(serverLevel, player, mainItem.m_41777_());
							proj.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
							mainItem.m_41622_(2, player, p -> p.m_21190_(player.m_7655_()));
							projectileEntity = proj;
						}
						if (projectileEntity != null) {
							// Every projectile spawns 0.1 below eye height at the player's x and
							// z.
							projectileEntity.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
							// The projectile is aimed along the player's pitch and yaw with
							// velocity 3.0 and zero inaccuracy, so it flies exactly where the
							// player faces.
							projectileEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
							serverLevel.m_7967_(projectileEntity);
						}
					}
				}
			}
		}
	}
}
