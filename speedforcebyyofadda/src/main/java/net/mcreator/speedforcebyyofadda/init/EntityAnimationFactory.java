/*
 * Runs on each living entity tick and, for twelve listed entity types, hands a pending animation
 * name from the entity's synced value over to its animationprocedure field. Every branch reads
 * getSyncedAnimation(); if the result is not the string "undefined", it calls
 * setAnimation("undefined") and copies the read name into animationprocedure, so "undefined"
 * serves as the marker for nothing pending. The twelve branches are identical except for the type
 * they test.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.entity.DarkMatterProjEntity;
import net.mcreator.speedforcebyyofadda.entity.NegSpeedForceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.NegSpeedforceSentryEntity;
import net.mcreator.speedforcebyyofadda.entity.ReverseFlashEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceDoubleEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlackEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalBlueEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalGreenEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalPinkEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalRedEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforcePortalYellowEntity;
import net.mcreator.speedforcebyyofadda.entity.SpeedforceSentryEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Both null checks must pass before any branch runs; if the event or its entity is null
		// the handler returns without effect.
		if (event != null && event.getEntity() != null) {
			// The pattern variable gives typed access to getSyncedAnimation, setAnimation and
			// animationprocedure, which LivingEntity itself does not declare; an entity of none of
			// the twelve types passes every check untouched.
			if (event.getEntity() instanceof DarkMatterProjEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				// Example: a returned "attack" differs from "undefined", so
				// setAnimation("undefined") runs and animationprocedure becomes "attack"; a
				// returned "undefined" skips the body and leaves animationprocedure as it was.
				// equals is called on the returned value, so it must not be null.
				if (!animation.equals("undefined")) {
					// The name was captured in animation before this call, so animationprocedure
					// receives the fetched name even though setAnimation is passed "undefined"
					// first.
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			// These are separate if statements rather than else-if, so each later type test still
			// runs after an earlier branch matched; every branch repeats the same read, reset and
			// copy steps.
			if (event.getEntity() instanceof SpeedforceSentryEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforceDoubleEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalBlueEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalYellowEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalGreenEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalPinkEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalRedEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpeedforcePortalBlackEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof NegSpeedForceDoubleEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof NegSpeedforceSentryEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			// Supporting another entity type takes one more branch of this shape, using the same
			// "undefined" marker.
			if (event.getEntity() instanceof ReverseFlashEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
		}
	}
}
