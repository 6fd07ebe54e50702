/*
 * Runs one step of the coma state for an entity. The entity receives the f_19597_ effect at
 * amplifier 50, its m_20142_ flag is cleared, and a coma animation plays. Delayed particles then
 * spark at its position, and every other entity within 2.5 blocks is shocked, damaged and thrown.
 * The client and server branches mirror each other: the client plays the animation locally and the
 * server broadcasts it to connected clients.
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
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedForceComaActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Server only: f_19597_ for 60 ticks at amplifier 50, with both trailing flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 50, false, false));
		// Clears m_20142_, so the entity cannot keep that state during the coma.
		if (entity.m_20142_())
			entity.m_6858_(false);
		// Client: plays coma on the player_animation layer; this is skipped when the layer lookup
		// yields null.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("speedforce_by_yofadda", "player_animation"));
			if (animation != null)
				animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("speedforce_by_yofadda", "coma")))));
		}
		// Server: sends coma with the entity id to each connection with m_129537_ false and
		// m_129536_ true, under the list's lock.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
			List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection networkManager = iterator.next();
					if (!networkManager.m_129537_() && networkManager.m_129536_()) {
						SpeedforceByYofaddaMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SpeedforceByYofaddaModAnimationMessage(Component.m_237113_("coma"), entity.m_19879_(), true), networkManager,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Each call queues its own task after a random 10 to 40 ticks (both ends inclusive).
		// Repeated calls therefore pile up overlapping delayed bursts of 3 to 10 particles of each
		// kind at the original position.
		SpeedforceByYofaddaMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 10, 40), () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (x + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)),
						Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0, 0.1, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.1);
		});
		// A zero-size box at the call position is grown by 2.5 in every direction, giving a 5×5×5
		// volume. Results are sorted nearest first by the squared distance from m_20238_, which
		// only sets the order in which entities are hit.
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// Skips the calling entity and lightning bolts; every other entity found, items and
			// mobs alike, is affected.
			if (entityiterator != entity && !(entityiterator instanceof LightningBolt)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SpeedforceByYofaddaModParticleTypes.LIGHTNING_BLUE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.7),
							(entityiterator.m_20189_()), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.7), (entityiterator.m_20189_()), Mth.m_216271_(RandomSource.m_216327_(), 3, 10), 0.1, 0.1, 0.1, 0.5);
				// The server broadcasts speedshock at the target's position; a client call plays
				// it locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("speedforce_by_yofadda:speedshock")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// Deals 2 points of damage of type DamageTypes.f_268450_, looked up from the
				// world's registry access.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), (float) 2);
				// Replaces the target's motion with a random whole number from -2 to 2 on both
				// horizontal axes and 0.5 upward, for example (2, 0.5, -1); drawing 0 on both axes
				// only lifts it.
				entityiterator.m_20256_(new Vec3(Mth.m_216271_(RandomSource.m_216327_(), -2, 2), 0.5, Mth.m_216271_(RandomSource.m_216327_(), -2, 2)));
			}
		}
	}
}
