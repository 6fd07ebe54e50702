/*
 * Handles each living death by checking the killer's player-variables capability and, if
 * SpeedForce is set and NegSpeedforce is not, changing its SFCorruption. Villagers, cats, iron
 * golems and tamed animals add 500 and players add 1000, each only while the value is below
 * 100000. Killing anything in the yf:hostiles tag instead takes 100 off for each qualifying
 * bystander, while the value stays above 0. Every change is written through ifPresent and then
 * sent with syncPlayerVariables.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adjusts the attacker's SFCorruption whenever an entity is killed, only for attackers with
 * SpeedForce on and NegSpeedforce off.
 */
@Mod.EventBusSubscriber
public class SFUserKillsEntityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Passes the victim's own position as the centre for the later bystander search, and
			// the damage source's entity as the killer.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Deaths with no attacking entity change nothing.
		if (entity == null || sourceentity == null)
			return;
		// If the killer has no capability, every read here falls back to a fresh PlayerVariables
		// and the ifPresent writes do nothing.
		if ((sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SpeedForce
				&& !(sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).NegSpeedforce) {
			// The three bonus checks run one after another and each re-reads the value, so one
			// kill can match more than one. For example, a tamed cat matches this check and the
			// tamed one below, adding 1000 in total.
			if ((entity instanceof Villager || entity instanceof Cat || entity instanceof IronGolem)
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 100000) {
				{
					// The limit is checked before the addition, so the value can go past it. For
					// example, 99900 becomes 100400.
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption + 500;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if ((entity instanceof Player || entity instanceof ServerPlayer)
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 100000) {
				{
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption + 1000;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// Entities that are not TamableAnimal count as not tamed.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption < 100000) {
				{
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption + 500;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// Attacking a hostile lowers corruption once per nearby villager, golem or tamed animal
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("yf:hostiles")))) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box at the death point by 5 gives a 10-block cube.
					// Sorting by distance only orders the loop, since every match takes off the
					// same 100.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Both the killer and the victim sit inside the box, so they are excluded
						// explicitly.
						if ((entityiterator != sourceentity && entityiterator != entity)
								&& ((entityiterator instanceof Villager || entityiterator instanceof AbstractGolem || (entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21824_() : false)))
								&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption > 0) {
							{
								// Only the current value being positive is checked, so it can drop
								// below zero. For example, 50 becomes -50, and after that no more
								// bystanders count.
								double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables())).SFCorruption - 100;
								sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SFCorruption = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					}
				}
			}
		}
	}
}
