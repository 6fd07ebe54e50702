/*
 * Moves an entity toward nearby entities whose capability has ArtificialConnection set, and
 * strikes them, in two passes around the point (x, y, z). The first pass scans entities within 50
 * of the point and acts only on the one that is both the nearest Player and connected. If the
 * entity has PURGING, it jumps onto that player when any player is close. Otherwise it is launched
 * toward the player, faces and targets it, and now and then jumps straight to it. The second pass
 * covers entities within 2 of the point; unless the entity is purging, it jumps onto each
 * connected one, deals 4 damage and applies a short effect.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SentryTargettingSystemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Straight-line distance to the chased entity, used to scale the launch velocity.
		double dis = 0;
		// Random roll that decides the occasional jump straight to the target.
		double CatchUp = 0;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is grown 50 from the point in each direction, and sorting by squared
			// distance handles nearer entities first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					// The nearest-player query is rebuilt for every scanned entity. Only one
					// player can be nearest, so at most one entity passes this test per call, and
					// it must also have ArtificialConnection set.
					if (((Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator
							&& (entityiterator.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
						if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.PURGING.get()) : false) {
							// This tests for any player in the small box, not only the chosen one;
							// with none close by, the purging entity stays where it is.
							if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()) {
								{
									entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
								}
							}
						} else {
							// Example: a target 3 away on the first axis and 4 on the third gives
							// dis 5, so the velocity below is (2.7, 0, 3.6), 4.5 long in every
							// case.
							dis = Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2) + Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2));
							// no direction to move in when already at the target's position
							if (dis > 0)
								entity.m_20256_(new Vec3(((entityiterator.m_20185_() - entity.m_20185_()) / dis * 4.5), ((entityiterator.m_20186_() - entity.m_20186_()) / dis * 4.5), ((entityiterator.m_20189_() - entity.m_20189_()) / dis * 4.5)));
							// Looks at a point 1.6 above the target's base position.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.6, entityiterator.m_20189_()));
							if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
							// A value in the 1 to 100 range; 3 or less, a few percent of calls,
							// makes the entity jump straight onto the target.
							CatchUp = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
							if (CatchUp <= 3) {
								{
									entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
								}
							}
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Second pass: entities within 2 of the point, nearest first. Unlike the first pass,
			// any entity with ArtificialConnection qualifies, player or not.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					if ((entityiterator.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).ArtificialConnection) {
						if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SpeedforceByYofaddaModMobEffects.PURGING.get()) : false)) {
							{
								// With several connected entities in range, the entity jumps to
								// each in turn and ends on the farthest one.
								entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
							}
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.6, entityiterator.m_20189_()));
							if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
							// Deals 4 damage of the DamageTypes.f_268566_ type, looked up through
							// the world's registry access.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 4);
							// The effect lasts 60 ticks at amplifier 2 and is added only when the
							// level is not client side.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
						}
					}
				}
			}
		}
	}
}
