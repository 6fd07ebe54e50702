package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpeedsterEnemyTargettingProcedure {
	/**
	 * The speedster enemy's targeting, run at the end of its tick: it picks the nearest living,
	 * non-spectator player in the 100-sized box around (x, y, z), faces and targets it, runs at it
	 * and strikes it once within 2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		double speed = 0;
		Entity target = (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> !e.m_6067_() && e.m_21223_() > 0).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
			}
		}.compareDistOf(x, y, z)).findFirst().orElse(null);
		if (target == null || target == entity)
			return;
		// Aims 1.6 above the target's base position, as the sentries do.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + 1.6, target.m_20189_()));
		if (entity instanceof Mob _entity && target instanceof LivingEntity _ent)
			_entity.m_6710_(_ent);
		// SpeedsterEnemyCombat slows the speedster for 17 ticks after each of its hits. Until that
		// wears off it neither runs nor strikes, so its hits are spaced out.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
			return;
		dis = Math.sqrt(Math.pow((target.m_20185_() - entity.m_20185_()), 2) + Math.pow((target.m_20186_() - entity.m_20186_()), 2) + Math.pow((target.m_20189_() - entity.m_20189_()), 2));
		if (dis <= 2) {
			// The speedster itself is the source, so the hit reaches SpeedsterEnemyCombat.
			target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 4);
		} else {
			// Runs at 4.5 a tick like the sentries, but stops 1 short of the target instead of
			// running past it. For example, at distance 3 the step is 2.
			speed = Math.min(4.5, dis - 1);
			entity.m_20256_(new Vec3(((target.m_20185_() - entity.m_20185_()) / dis * speed), ((target.m_20186_() - entity.m_20186_()) / dis * speed), ((target.m_20189_() - entity.m_20189_()) / dis * speed)));
		}
	}
}
