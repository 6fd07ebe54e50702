/*
 * Adjusts the killer's SFCorruption whenever a living entity dies, but only if the killer has
 * SpeedForce set and NegSpeedforce clear. Killing villagers, cats, iron golems, players or tamed
 * animals raises it, and each raise happens only while the value is below 100000. Killing an
 * entity whose type is in the yf:hostiles tag lowers it for each protected bystander nearby. Each
 * change is written through the capability and synced at once, and each later check reads the
 * updated value.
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
 * Listens to LivingDeathEvent, so corruption changes once per kill.
 */
@Mod.EventBusSubscriber
public class SFUserKillsEntityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDeathEvent event) {
		// The killer passed on is the damage source's m_7639_ entity; execute returns at once when
		// it is null, so deaths with no such entity change nothing.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for calling the same logic with no event. The coordinates should be the dead
	 * entity's position, since the bystander box is built around them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both flags are read from the killer's capability, with a default PlayerVariables if it
		// has none; the killed entity's own flags play no part.
		if (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SpeedForce
				&& !(sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).NegSpeedforce)) {
			// The cap is tested before adding, so one step can overshoot it: 99900 + 500 gives
			// 100400, after which every raise is skipped.
			if ((entity instanceof Villager || entity instanceof Cat || entity instanceof IronGolem)
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) < 100000) {
				{
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) + 500;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// ServerPlayer is already a Player. Killing a player adds 1000.
			if ((entity instanceof Player || entity instanceof ServerPlayer)
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) < 100000) {
				{
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) + 1000;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// A tamed cat matches both this and the Cat check, so one kill adds 1000.
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
					&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) < 100000) {
				{
					// Each raise re-reads the value, so a tamed cat at 99800 gets 500 from the Cat
					// check (100300) and then nothing here.
					double _setval = (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) + 500;
					sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SFCorruption = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// Killing anything tagged yf:hostiles lowers corruption by 100 for each villager,
			// player or tamed animal in the box. The attacker and target are excluded. Three
			// bystanders give -300.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("yf:hostiles")))) {
				{
					// The box is grown from the death point by m_82400_(5). Sorting by distance
					// does not change the total, since every match subtracts the same 100.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The > 0 test is re-read for every bystander, so lowering stops once the
						// value is no longer positive. From 150 with three bystanders the value
						// goes 150, 50, -50, and the third is skipped, leaving -50.
						if (entityiterator != sourceentity && entityiterator != entity && (entityiterator instanceof Villager || entityiterator instanceof Player
								|| entityiterator instanceof TamableAnimal _tamTmp0 && _tamTmp0.m_21824_())
								&& (sourceentity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).SFCorruption) > 0) {
							{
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
