/*
 * Runs each call for an entity in its running state. It stores two direction values and drops the
 * RUNNING effect in some surroundings. When both SupSonPunch and BarrierBreak are set, it punches,
 * flinging and damaging the nearby entities. It then calls WallDetectionProcedure, leaves an
 * afterimage particle chosen by dimension or chestplate, and applies MobEffects.f_19596_ with an
 * amplifier that grows with SpeedBuildup and the friction values. At SpeedLevel 2 it also charges
 * or builds SpeedBuildup; reaching 100 sets BarrierBreak, which the punch and the vacuum call both
 * depend on.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Holds only the static execute method; all lasting state is read from and written to the entity's
 * player-variables capability, and each write calls syncPlayerVariables at once.
 */
public class RunningActiveProcedure {
	/**
	 * Particles, sounds, block checks and the punch search box all use the passed (x, y, z), not
	 * the entity's own coordinates; only the look-ahead particles start from m_20185_ and
	 * m_20189_.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing, since every later step dereferences it.
		if (entity == null)
			return;
		double xDir = 0;
		double zDir = 0;
		// The x value from m_6350_ is written to xLookDir and synced before the z value is read,
		// so each call syncs twice just for these two fields.
		xDir = entity.m_6350_().m_122429_();
		{
			double _setval = xDir;
			// ifPresent skips the write silently when the capability is missing, while every read
			// falls back to a fresh PlayerVariables, so such an entity sees default values on
			// every call.
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xLookDir = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		zDir = entity.m_6350_().m_122431_();
		{
			double _setval = zDir;
			entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.zLookDir = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The grouping is (block at y + 1 fails m_46859_ and m_5842_ holds) or m_6069_ holds;
		// either way RUNNING is removed, but the rest of this call still runs.
		if ((!world.m_46859_(BlockPos.m_274561_(x, (y + 1), z)) && entity.m_5842_() || entity.m_6069_()) && entity instanceof LivingEntity _entity)
			_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUNNING.get());
		// Super sonic punch: knocks back and damages everything close by
		if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SupSonPunch
				&& (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak) {
			// Both flags are read once here; clearing SupSonPunch inside the loop does not end it,
			// so every qualifying entity in the list is hit in this same call.
			Entity ent = entity;
			// The entity is turned to the stored punchYAW while keeping its pitch, and that yaw is
			// copied into the other rotation fields (f_19859_, f_19860_, and for living entities
			// f_20884_ and f_20886_) so they all agree on the new facing.
			ent.m_146922_((float) ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).punchYAW));
			ent.m_146926_(entity.m_146909_());
			ent.m_5618_(ent.m_146908_());
			ent.m_5616_(ent.m_146908_());
			ent.f_19859_ = ent.m_146908_();
			ent.f_19860_ = ent.m_146909_();
			if (ent instanceof LivingEntity _ent) {
				_ent.f_20884_ = _ent.m_146908_();
				_ent.f_20886_ = _ent.m_146908_();
			}
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box at the centre is passed through m_82400_(3.5) to form the search
			// area; matches are sorted ascending by m_20238_ to the centre, so nearer entities are
			// handled first, and the acting entity can appear in the list.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// This animation step and the packet broadcast below sit inside the loop, so they
				// run once per listed entity, whether or not that entity passes the filter; the
				// sonicpunch animation is set only when the player_animation layer exists.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "sonicpunch"))));
					}
				}
				// The sonicpunch message carries the acting entity's m_19879_ value and goes to
				// each connection passing the m_129537_ and m_129536_ check; iteration holds the
				// list's monitor.
				if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection nc = iterator.next();
							if (!nc.m_129537_() && nc.m_129536_()) {
								SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("sonicpunch"), entity.m_19879_(), true), nc, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Skips the acting entity, arrows, spectral arrows, item entities, item frames,
				// glow item frames, throwable projectiles and item displays; everything else,
				// including PrimedTnt and Creeper, which the last check needs, is punched.
				if (((entityiterator != entity) && (!(entityiterator instanceof Arrow || entityiterator instanceof SpectralArrow) && (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame
						|| entityiterator instanceof ThrowableProjectile || entityiterator instanceof Display.ItemDisplay || entityiterator instanceof GlowItemFrame)))) == true) {
					// Five particles per type appear at the puncher's position raised by 1.2.
					// SpeedForce adds blue, plus green, pink and yellow when the
					// KINETIC_DARK_MATTER_GENERATOR curio is equipped. NegSpeedforce is checked
					// only when SpeedForce is false and adds black and red.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
					if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce) == true) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
						if (entity instanceof LivingEntity lv && CuriosApi.getCuriosHelper().findEquippedCurio(SpeedforceByYofaddaModItems.KINETIC_DARK_MATTER_GENERATOR.get(), lv).isPresent()) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_GREEN.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_PINK.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_YELLOW.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
						}
					} else if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) == true) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLACK.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_RED.get(), x, (y + 1.2), z, 5, 0.1, 0.1, 0.1, 0.1);
					}
					// On the client side the sonic boom plays locally; otherwise it is played into
					// the level with a null player argument; the sound is looked up by id on each
					// hit.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, (y + 1.2), z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, (y + 1.2), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// SupSonPunch and Run are cleared on the first hit; later entities in this
						// list are still hit, but the next call skips the punch until SupSonPunch
						// is set again.
						boolean _setval = (boolean) (false);
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SupSonPunch = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Run = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Ending the punch also removes RUNNING, in step with the cleared Run flag.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUNNING.get());
					// The target's velocity is replaced, not added to: x and z are the puncher's
					// m_20154_ parts times 10, rounded to whole numbers, with a fixed 1 upward;
					// for example 0.73 and -0.68 give (7, 1, -7).
					entityiterator.m_20256_(new Vec3((Math.round(entity.m_20154_().f_82479_ * 10)), 1, (Math.round(entity.m_20154_().f_82481_ * 10))));
					// Deals a flat 50 with the DamageTypes.f_268679_ holder from the registry; the
					// source is built from the type alone, so no attacking entity is attached.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268679_)), (float) 50);
					if (entity instanceof ServerPlayer _player) {
						// When m_8193_ reports the punch advancement unfinished, each criterion
						// from m_8219_ is awarded; a finished one is left alone.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_super_sonic_punch"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// This applies only to primed TNT or a creeper, only when at least one Player
					// or Villager is inside the box, and only while the player's SFCorruption is
					// above 0.
					if ((entityiterator instanceof PrimedTnt || entityiterator instanceof Creeper) && (!(world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()
							&& world.m_6443_(Villager.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty())
							&& (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption) > 0))) {
						{
							// SFCorruption drops by a flat 50 with no clamp, so 30 becomes -20,
							// after which the > 0 check blocks further drops; while the value is
							// still above 0, each TNT or creeper in one punch subtracts another
							// 50.
							double _setval = (double) (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption) - 50);
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SFCorruption = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// Runs on every call, whatever the punch or running state, and after the punch, so it sees
		// the flags already cleared.
		WallDetectionProcedure.execute(world, x, y, z, entity);
		// No afterimage is left while m_6144_ is true; at SpeedLevel 2 that same test selects the
		// charging branch below.
		if (!entity.m_6144_()) {
			// In the the_speedforce dimension the white afterimage is used whatever the armour;
			// elsewhere the chest slot decides, and non-living entities read the empty stack and
			// get the default RUN_IMAGE.
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("speedforce_by_yofadda:the_speedforce"))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.WHITE_RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
			} else {
				// Both Flash chestplates share RUN_IMAGE_FLASH; checks run in order, so the first
				// matching item decides and anything unlisted falls to RUN_IMAGE.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_SUIT_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.FLASH_STARK_SUIT_CHESTPLATE.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_FLASH.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.REVERSE_FLASH_SUIT_CHESTPLATE
						.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_R_FLASH.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.ZOOM_CW_SUIT_CHESTPLATE.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_ZOOM.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.KID_FLASH_SUIT_CHESTPLATE.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_K_FLASH.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.IMPULSE_SUIT_CHESTPLATE.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_IMPULSE.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == SpeedforceByYofaddaModItems.DEATHGRIP_SUIT_CHESTPLATE.get()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE_DEATHGRIP.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(SpeedforceByYofaddaModParticleTypes.RUN_IMAGE.get(), x, (y + 1.3), z, 1, 0.01, 0, 0.01, 0.1);
				}
			}
		}
		// Amplifier is base + SpeedForceLevel + SpeedBuildup / 8 + the four Friction values, cut
		// by the int cast; base is 30 or 35 at SpeedLevel 0 and 35 or 40 at level 1, the lower
		// with ArtificialConnection. Example: level 1 without it, SpeedForceLevel 2, SpeedBuildup
		// 44, frictions 0 gives 40 + 2 + 5.5 = 47.5, so 47. SpeedLevel values other than 0, 1 and
		// 2 apply nothing here.
		if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel == 0) {
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (30
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false), (false)));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (35
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false), (false)));
			}
		} else if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel == 1) {
			if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (35
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false), (false)));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (40
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
							+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false), (false)));
			}
		} else if (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedLevel == 2) {
			// At SpeedLevel 2, m_6144_ selects charging in place; that branch applies no speed
			// effect and runs none of the build-up, barrier, vacuum or tornado steps.
			if ((entity.m_6144_())) {
				// Charging needs m_5842_ false, the block at y - 0.2 failing m_46859_, and
				// SpeedBuildup below 98; it adds 2, so from 0 it stops at 98 and from 97 at 99,
				// never reaching 100 this way.
				if (!entity.m_5842_() && (!world.m_46859_(BlockPos.m_274561_(x, (y - 0.2), z))) && (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) < 98)) {
					{
						double _setval = (double) (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup)
								+ 2);
						entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpeedBuildup = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// RUN_CHARGE is added only when absent, at amplifier 1, and only where m_5776_
					// is false.
					if ((!(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get()))) && (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get(), 1000000, 1, (false), (false)));
				}
			} else {
				// Leaving the charge state removes RUN_CHARGE before build-up goes on.
				if (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(SpeedforceByYofaddaModMobEffects.RUN_CHARGE.get());
				}
				// Build-up runs only below 100; it adds 1 while m_20096_ holds, then the value is
				// read again, so the == 100 branch fires in the same call that steps 99 to 100.
				if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) < 100) {
					if ((entity.m_20096_())) {
						{
							double _setval = (double) (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) + 1);
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SpeedBuildup = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The whistle plays whenever the re-read value is exactly 40, so it repeats on
					// each call that the value stays at 40 while m_20096_ is false; the command
					// runs at permission level 4 and targets the entity's m_5446_ string. Exact
					// matches rely on SpeedBuildup moving in whole steps.
					if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) == 40) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("/playsound speedforce_by_yofadda:soundbarrier_whistle ambient " + entity.m_5446_().getString() + " ~ ~ ~ 1.0 1.0 1.0"));
					} else if ((((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) > 40)
							&& (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) < 100)) {
						// From 41 to 99 two particle types appear at the entity's position plus 4
						// times the m_20154_ x and z, at y + 1.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 4), (y + 1), (entity.m_20189_() + entity.m_20154_().f_82481_ * 4), 3, 1, 1, 1, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 4), (y + 1), (entity.m_20189_() + entity.m_20154_().f_82481_ * 4), 3, 1, 1, 1, 1);
					} else if ((((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup) == 100)) {
						{
							// Reaching 100 multiplies current motion by 1.5, then SpeedBuildup
							// jumps to 160, so the < 100 block is skipped from then on and the
							// break cannot repeat until something else lowers it.
							Vec3 _setval = entity.m_20184_().m_82490_(1.5);
							entity.m_20256_(_setval);
						}
						{
							double _setval = (double) 160;
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SpeedBuildup = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// BarrierBreak is the flag the punch at the top also needs, and the
							// block below uses it to run the vacuum on each call.
							boolean _setval = (boolean) (true);
							entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.BarrierBreak = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The break sound goes through a command at the same level as the whistle,
						// followed by a burst of particles ahead and the sonic boom at pitch 0.9.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("/playsound speedforce_by_yofadda:soundbarrier_break ambient " + entity.m_5446_().getString() + " ~ ~ ~ 1.0 1.0 1.0"));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 4), (y + 1), (entity.m_20189_() + entity.m_20154_().f_82481_ * 4), 3, 0, 0, 0, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
										SoundSource.NEUTRAL, 1, 0.9f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 1, 0.9f, false);
							}
						}
					}
				}
				// While BarrierBreak stays set, SpeedVacumProcedure runs on every call, and the
				// barrier advancement is completed if m_8193_ reports it unfinished.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).BarrierBreak) {
					SpeedVacumProcedure.execute(world, x, y, z);
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("speedforce_by_yofadda:adv_sound_barrier_break"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
				// The tornado effect follows the tornadoing flag: added once when absent, removed
				// whenever the flag is false.
				if ((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).tornadoing) {
					if (!(entity instanceof LivingEntity _livEnt121 && _livEnt121.m_21023_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get()))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get(), 1000000, 1, (false), (false)));
					}
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(SpeedforceByYofaddaModMobEffects.SPEEDFORCE_TORNADO.get());
				}
				// Base is 40 with ArtificialConnection and 50 without; after a break SpeedBuildup
				// 160 adds 20, so with the other terms at 0 the amplifier is 60 or 70.
				if (((entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) == true) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (40
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false),
								(false)));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, (int) (50
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForceLevel
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedBuildup / 8
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionHead
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionChest
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionLegs
								+ (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).FrictionBoots), (false),
								(false)));
				}
			}
		}
	}
}
