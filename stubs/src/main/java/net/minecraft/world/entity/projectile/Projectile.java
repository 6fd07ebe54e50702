// Stand-in of Minecraft's Projectile: a thrown/shot entity with an owner; flies, and hits the first entity or solid block on its way.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public void setOwner(Entity owner) {
		m_5602_(owner);
	}

	public Entity m_19749_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len < 1e-9)
			len = 1;
		java.util.Random r = new java.util.Random();
		double spread = 0.0075 * inaccuracy;
		Vec3 d = new Vec3((x / len + r.nextGaussian() * spread) * velocity, (y / len + r.nextGaussian() * spread) * velocity, (z / len + r.nextGaussian() * spread) * velocity);
		m_20256_(d);
		standinFaceMotion(d);
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double rx = Math.toRadians(xRot), ry = Math.toRadians(yRot), rr = Math.toRadians(xRot + roll);
		m_6686_(-Math.sin(ry) * Math.cos(rx), -Math.sin(rr), Math.cos(ry) * Math.cos(rx), velocity, inaccuracy);
		Vec3 s = shooter.m_20184_(), d = m_20184_();
		m_20334_(d.f_82479_ + s.f_82479_, d.f_82480_ + (shooter.m_20096_() ? 0.0 : s.f_82480_), d.f_82481_ + s.f_82481_);
	}

	private void standinFaceMotion(Vec3 d) {
		double horizontal = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
		m_146922_((float) Math.toDegrees(Math.atan2(d.f_82479_, d.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(d.f_82480_, horizontal)));
	}

	protected boolean m_5603_(Entity target) {
		if (target == this || !target.m_6084_() || target.m_6067_() || target instanceof Projectile)
			return false;
		// Minecraft spares the owner, and anything riding with it, until the projectile has once
		// left the owner's hitbox; here the owner is spared only for the first five ticks.
		if (target == owner && f_19797_ < 5)
			return false;
		// Minecraft lets a projectile hit any pickable entity, boats and minecarts among them;
		// this stub limits hits to living entities and item frames.
		return target instanceof LivingEntity || target instanceof ItemFrame;
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e)
			m_5790_(e);
		else if (result instanceof BlockHitResult b)
			m_8060_(b);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	private boolean standinSolid(BlockPos pos) {
		Level level = m_9236_();
		return !level.m_46859_(pos) && !level.m_8055_(pos).m_60819_().m_76170_();
	}

	/** One tick of flight: moves by the motion, stopping at the first entity or solid block on the way (then onHit), then drag and gravity. */
	protected void standinFly(double gravity, double drag) {
		Vec3 from = m_20182_(), d = m_20184_();
		Vec3 to = new Vec3(from.f_82479_ + d.f_82479_, from.f_82480_ + d.f_82480_, from.f_82481_ + d.f_82481_);
		double length = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
		HitResult hit = null;
		Vec3 hitAt = to;
		// Minecraft clips the flight line against each block's collision shape; this stub tests
		// whole block cells at points a quarter block apart.
		int steps = Math.max(1, (int) Math.ceil(length / 0.25));
		for (int i = 1; i <= steps && hit == null; i++) {
			double t = i / (double) steps;
			Vec3 p = new Vec3(from.f_82479_ + d.f_82479_ * t, from.f_82480_ + d.f_82480_ * t, from.f_82481_ + d.f_82481_ * t);
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (standinSolid(pos)) {
				hit = new BlockHitResult(p, standinFace(d), pos);
				hitAt = p;
				to = p;
			}
		}
		Vec3 segmentEnd = to;
		Vec3 mid = new Vec3((from.f_82479_ + to.f_82479_) / 2, (from.f_82480_ + to.f_82480_) / 2, (from.f_82481_ + to.f_82481_) / 2);
		List<Entity> candidates = m_9236_().m_6443_(Entity.class,
				AABB.m_165882_(mid, Math.abs(d.f_82479_) + 4, Math.abs(d.f_82480_) + 4, Math.abs(d.f_82481_) + 4), e -> m_5603_(e) && e.standinSegmentHits(from, segmentEnd, 0.3));
		Entity nearest = null;
		for (Entity e : candidates)
			if (nearest == null || e.m_20238_(from) < nearest.m_20238_(from))
				nearest = e;
		if (nearest != null) {
			hitAt = new Vec3(nearest.m_20185_(), nearest.m_20186_() + nearest.m_20206_() / 2, nearest.m_20189_());
			hit = new EntityHitResult(nearest, hitAt);
			hitAt = to;
		}
		m_6034_(hitAt.f_82479_, hitAt.f_82480_, hitAt.f_82481_);
		if (hit != null && !m_213877_())
			m_6532_(hit);
		if (m_213877_())
			return;
		Vec3 after = m_20184_();
		if (after == d) {
			after = new Vec3(d.f_82479_ * drag, d.f_82480_ * drag - (m_20068_() ? 0.0 : gravity), d.f_82481_ * drag);
			m_20256_(after);
		}
		if (after.f_82479_ != 0 || after.f_82480_ != 0 || after.f_82481_ != 0)
			standinFaceMotion(after);
		if (m_20186_() < -128)
			m_146870_();
	}

	private static Direction standinFace(Vec3 d) {
		double ax = Math.abs(d.f_82479_), ay = Math.abs(d.f_82480_), az = Math.abs(d.f_82481_);
		if (ay >= ax && ay >= az)
			return d.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
		if (ax >= az)
			return d.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
		return d.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
	}

	@Override
	protected void standinMove() {
	}

	@Override
	public void standinSyncFrom(Entity server) {
		super.standinSyncFrom(server);
		if (server instanceof Projectile p)
			this.owner = p.owner;
	}
}
