// Stand-in of Minecraft's Entity: a thing in a level with position, motion, rotation, flags, ids and synched data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	/** yRotO, xRotO: rotation of the previous tick. */
	public float f_19859_, f_19860_;
	/** xo, yo, zo and xOld, yOld, zOld: position of the previous tick. */
	public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
	/** fallDistance. */
	public float f_19789_;
	/** tickCount. */
	public int f_19797_;
	/** noPhysics. */
	public boolean f_19794_;
	/** invulnerableTime. */
	public int f_19802_;
	/** entityData. */
	protected final SynchedEntityData f_19804_;
	private boolean onGround, noGravity, invisible, sprinting, shiftKeyDown, swimming, silent, invulnerable;
	private RemovalReason removalReason;
	private int remainingFireTicks, ticksFrozen;
	private Vec3 stuckSpeedMultiplier;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private EntityDimensions dimensions;
	private Pose pose = Pose.STANDING;
	private Component customName;
	/** Per-entity tick rate (ticks per second), set through TickrateAPI; 20 is normal. */
	public float standinTickRate = 20f;
	private float standinTickDebt;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		// A null type is accepted here and gives a 0.6 by 1.8 box; Minecraft reads the type's
		// dimensions and would fail on null.
		this.dimensions = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6f, 1.8f);
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	// ---- data and saving ----
	protected void m_8097_() {
	}

	/**
	 * Empty here; Minecraft refreshes the dimensions when the synced pose changes.
	 */
	public void m_7350_(EntityDataAccessor<?> key) {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	// ---- identity ----
	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Moves this entity object to another level (dimension change); the caller moves it between entity lists. */
	public void standinSetLevel(Level level) {
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Component m_7755_() {
		if (customName != null)
			return customName;
		return Component.m_237113_(type == null ? getClass().getSimpleName() : type.standinName());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public void m_213846_(Component message) {
	}

	public boolean m_20310_(int level) {
		return false;
	}

	public boolean hasPermissions(int level) {
		return m_20310_(level);
	}

	// ---- position and rotation ----
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public float m_20192_() {
		return dimensions.f_20378_ * 0.85f;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public void m_20343_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6034_(double x, double y, double z) {
		m_20343_(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19854_ = f_19790_ = x;
		f_19855_ = f_19791_ = y;
		f_19856_ = f_19792_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_20219_(Vec3 pos) {
		m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
	}

	public void moveTo(Vec3 pos) {
		m_20219_(pos);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public Direction m_6350_() {
		Direction[] byIndex = { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST };
		return byIndex[((int) Math.floor(yRot / 90.0 + 0.5)) & 3];
	}

	public Vec3 m_20154_() {
		return m_20171_(xRot, yRot);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	protected final Vec3 m_20171_(float xRot, float yRot) {
		double f = xRot * Math.PI / 180.0;
		double g = -yRot * Math.PI / 180.0;
		double cosG = Math.cos(g), sinG = Math.sin(g), cosF = Math.cos(f), sinF = Math.sin(f);
		return new Vec3(sinG * cosF, -sinF, cosG * cosF);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double fromY = anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y;
		double dx = target.f_82479_ - x, dy = target.f_82480_ - fromY, dz = target.f_82481_ - z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		float newX = (float) Math.toDegrees(-Math.atan2(dy, horizontal));
		float newY = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		newY = ((newY % 360f) + 540f) % 360f - 180f;
		m_146926_(newX);
		m_146922_(newY);
		m_5616_(newY);
		f_19860_ = newX;
		f_19859_ = newY;
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double distanceToSqr(Vec3 pos) {
		return m_20238_(pos);
	}

	// ---- motion ----
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20334_(deltaMovement.f_82479_ + x, deltaMovement.f_82480_ + y, deltaMovement.f_82481_ + z);
	}

	public void m_7601_(BlockState state, Vec3 multiplier) {
		f_19789_ = 0;
		stuckSpeedMultiplier = multiplier;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	/**
	 * The step height is ignored here; Minecraft stores it for stepping up blocks while moving.
	 */
	public void m_274367_(float maxUpStep) {
	}

	// ---- flags ----
	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6069_() {
		return swimming;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void setSilent(boolean silent) {
		m_20225_(silent);
	}

	public boolean m_6067_() {
		return false;
	}

	/**
	 * Minecraft lowers this for living entities by their Fire Protection armour; here 8 seconds
	 * always gives 160 ticks.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public int m_146891_() {
		return 140;
	}

	public float m_146889_() {
		return Math.min(ticksFrozen, m_146891_()) / (float) m_146891_();
	}

	// ---- surroundings (blocks are a map, air by default) ----
	private Block standinBlockAt(double bx, double by, double bz) {
		return level.m_8055_(BlockPos.m_274561_(bx, by, bz)).m_60734_();
	}

	/**
	 * Only the block at the feet is compared here, while Minecraft tests fluid over the whole
	 * hitbox, waterlogged blocks included.
	 */
	public boolean m_20069_() {
		return standinBlockAt(x, y, z) == Blocks.f_49990_;
	}

	public boolean m_20072_() {
		return m_20069_();
	}

	public boolean m_5842_() {
		return standinBlockAt(x, m_20188_(), z) == Blocks.f_49990_;
	}

	public boolean m_20077_() {
		return standinBlockAt(x, y, z) == Blocks.f_49991_;
	}

	/**
	 * Here any non-empty block at the eyes other than the two compared fluid blocks counts, glass
	 * too; Minecraft counts only suffocating blocks.
	 */
	public boolean m_5830_() {
		if (f_19794_)
			return false;
		BlockPos eye = BlockPos.m_274561_(x, m_20188_(), z);
		Block block = level.m_8055_(eye).m_60734_();
		return !level.m_46859_(eye) && block != Blocks.f_49990_ && block != Blocks.f_49991_;
	}

	// ---- size ----
	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	/** Whether the segment from one point to another passes through this entity's box, grown by grow. */
	public boolean standinSegmentHits(Vec3 from, Vec3 to, double grow) {
		double w = m_20205_() / 2.0 + grow;
		double[] min = { x - w, y - grow, z - w }, max = { x + w, y + m_20206_() + grow, z + w };
		double[] p = { from.f_82479_, from.f_82480_, from.f_82481_ }, d = { to.f_82479_ - p[0], to.f_82480_ - p[1], to.f_82481_ - p[2] };
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1e-9) {
				if (p[i] < min[i] || p[i] > max[i])
					return false;
			} else {
				double a = (min[i] - p[i]) / d[i], b = (max[i] - p[i]) / d[i];
				t0 = Math.max(t0, Math.min(a, b));
				t1 = Math.min(t1, Math.max(a, b));
				if (t0 > t1)
					return false;
			}
		}
		return true;
	}

	// ---- riding ----
	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	/** startRiding(vehicle, force): leaves any vehicle it has and rides this one (placed by its next move). */
	public boolean m_7998_(Entity vehicle, boolean force) {
		if (vehicle == this.vehicle || vehicle == this)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void m_20153_() {
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	// ---- damage and removal ----
	public boolean m_6673_(DamageSource source) {
		// Here the invulnerable flag stops every source; Minecraft lets damage types that bypass
		// invulnerability, such as the kill command, through.
		return invulnerable || removalReason != null;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_20153_();
		m_8127_();
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return removalReason == null;
	}

	// ---- ticking ----
	/** Called by the level once per game tick: runs m_8119_ as often as this entity's tick rate says. */
	public void standinTickScheduled() {
		// Minecraft ticks each entity once per level tick; here each call adds rate/20 and every
		// whole unit runs a tick, so rate 10 ticks on every second call and rate 50 runs 2, then
		// 3, by turns.
		standinTickDebt += standinTickRate / 20f;
		while (standinTickDebt >= 1f && !m_213877_()) {
			standinTickDebt -= 1f;
			m_8119_();
		}
	}

	/**
	 * Minecraft's Entity tick does not move the entity and leaves that to subclasses; here every
	 * entity moves by its delta movement each tick.
	 */
	public void m_8119_() {
		m_6075_();
		standinMove();
	}

	public void m_6075_() {
		f_19797_++;
		f_19854_ = f_19790_ = x;
		f_19855_ = f_19791_ = y;
		f_19856_ = f_19792_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		// Burning only counts down here; Minecraft also deals fire damage each second while it
		// lasts.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		// updateSwimming: sprinting keeps swimming going while in water, and starts it under water.
		swimming = sprinting && vehicle == null && (swimming ? m_20069_() : m_5842_());
		if (f_19802_ > 0)
			f_19802_--;
	}

	/** Position += delta movement (no collision physics, but on the ground when standing on a block); riders follow. */
	protected void standinMove() {
		if (vehicle != null) {
			// A passenger does not move by itself: it stays at its vehicle's riding height.
			deltaMovement = new Vec3(0, 0, 0);
			// Only the vehicle's 0.75 of height sets the seat; Minecraft also adds the passenger's
			// own riding offset, which is negative for players.
			m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75, vehicle.z);
			return;
		}
		Vec3 d = deltaMovement;
		if (stuckSpeedMultiplier != null) {
			d = new Vec3(d.f_82479_ * stuckSpeedMultiplier.f_82479_, d.f_82480_ * stuckSpeedMultiplier.f_82480_, d.f_82481_ * stuckSpeedMultiplier.f_82481_);
			stuckSpeedMultiplier = null;
			deltaMovement = new Vec3(0, 0, 0);
		}
		m_6034_(x + d.f_82479_, y + d.f_82480_, z + d.f_82481_);
		// onGround: not rising, with the feet on (or in) the collision top of the block below.
		BlockPos below = BlockPos.m_274561_(x, y - 1.0E-3, z);
		double floor = level.m_45573_(below);
		onGround = d.f_82480_ <= 0 && floor > 0 && below.m_123342_() + floor >= y - 1.0E-3;
		if (onGround)
			f_19789_ = 0;
		else if (d.f_82480_ < 0)
			f_19789_ -= (float) d.f_82480_;
		for (Entity p : passengers)
			p.m_6034_(x, y + m_20206_() * 0.75, z);
	}

	/** Copies what vanilla syncs from the server copy of this entity into this client copy. */
	public void standinSyncFrom(Entity server) {
		this.x = server.x;
		this.y = server.y;
		this.z = server.z;
		this.f_19854_ = server.f_19854_;
		this.f_19855_ = server.f_19855_;
		this.f_19856_ = server.f_19856_;
		this.f_19790_ = server.f_19790_;
		this.f_19791_ = server.f_19791_;
		this.f_19792_ = server.f_19792_;
		this.deltaMovement = server.deltaMovement;
		this.yRot = server.yRot;
		this.xRot = server.xRot;
		this.f_19859_ = server.f_19859_;
		this.f_19860_ = server.f_19860_;
		this.onGround = server.onGround;
		this.removalReason = server.removalReason;
		this.uuid = server.uuid;
		this.noGravity = server.noGravity;
		this.invisible = server.invisible;
		this.sprinting = server.sprinting;
		this.shiftKeyDown = server.shiftKeyDown;
		this.swimming = server.swimming;
		this.silent = server.silent;
		this.remainingFireTicks = server.remainingFireTicks;
		this.ticksFrozen = server.ticksFrozen;
		this.customName = server.customName;
		this.pose = server.pose;
		this.dimensions = server.dimensions;
		this.f_19804_.standinCopyFrom(server.f_19804_);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_7755_().getString() + ", id=" + id + String.format(", %.2f, %.2f, %.2f]", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
