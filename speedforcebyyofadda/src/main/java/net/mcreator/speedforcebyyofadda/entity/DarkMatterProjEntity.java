package net.mcreator.speedforcebyyofadda.entity;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModEntities;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The dark matter projectile the STAR reactor launches upwards (STARONBlockAdded). It rises
 * under DM_PROJ_LAUNCH (DmProjLaunchActiveTick) and bursts when that ends above y 400
 * (DmProjLaunchExpires).
 */
public class DarkMatterProjEntity extends Monster implements GeoEntity {
	/**
	 * Animation a procedure asked for through setAnimation; EntityAnimationFactory moves it into
	 * animationprocedure and writes "undefined" back.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(DarkMatterProjEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DarkMatterProjEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The one-shot animation to play on the procedure controller, "empty" when none.
	 */
	public String animationprocedure = "empty";
	// The one-shot animation the procedure controller has started, so that a new name starts anew.
	private String procedureplaying = "empty";

	public DarkMatterProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SpeedforceByYofaddaModEntities.DARK_MATTER_PROJ.get(), world);
	}

	public DarkMatterProjEntity(EntityType<DarkMatterProjEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "dark_matter_proj");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Nothing else gives DM_PROJ_LAUNCH, whose tick keeps the projectile rising and whose end
		// above y 400 makes it burst. 1200 ticks leave room for the climb at 3 blocks a tick.
		this.m_7292_(new MobEffectInstance(SpeedforceByYofaddaModMobEffects.DM_PROJ_LAUNCH.get(), 1200, 0, false, false));
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState<DarkMatterProjEntity> event) {
		// While a procedure animation plays, the movement loop waits.
		if (!this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	private PlayState procedurePredicate(AnimationState<DarkMatterProjEntity> event) {
		if (this.animationprocedure.equals("empty")) {
			this.procedureplaying = "empty";
			return PlayState.STOP;
		}
		if (!this.animationprocedure.equals(this.procedureplaying)) {
			// A newly asked animation plays once from its start.
			this.procedureplaying = this.animationprocedure;
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
		} else if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			// Played to its end: back to the movement loop.
			this.animationprocedure = "empty";
			this.procedureplaying = "empty";
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
