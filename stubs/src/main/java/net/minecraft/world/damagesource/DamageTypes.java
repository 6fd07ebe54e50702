// Stand-in of Minecraft's DamageTypes: keys of the vanilla damage types (the mod's SRG fields map to the plausible type; call sites leave some open).
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	private static final List<ResourceKey<DamageType>> ALL = new ArrayList<>();
	public static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
	public static final ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
	public static final ResourceKey<DamageType> LAVA = key("lava");
	public static final ResourceKey<DamageType> IN_WALL = key("in_wall");
	public static final ResourceKey<DamageType> DROWN = key("drown");
	public static final ResourceKey<DamageType> STARVE = key("starve");
	public static final ResourceKey<DamageType> FALL = key("fall");
	public static final ResourceKey<DamageType> FLY_INTO_WALL = key("fly_into_wall");
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> MAGIC = key("magic");
	public static final ResourceKey<DamageType> WITHER = key("wither");
	public static final ResourceKey<DamageType> FREEZE = key("freeze");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> TRIDENT = key("trident");
	public static final ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
	public static final ResourceKey<DamageType> THROWN = key("thrown");
	public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	// The SRG fields the mod reads; each maps to the type its use suggests.
	/** ArtificialTransformation self-damage. */
	public static final ResourceKey<DamageType> f_268433_ = MAGIC;
	/** Power-bar penalty and puking. */
	public static final ResourceKey<DamageType> f_268441_ = STARVE;
	/** Speedforce-sickness and coma shocks. */
	public static final ResourceKey<DamageType> f_268450_ = LIGHTNING_BOLT;
	/** The player's attack: speed punches; the one type PhaseEntityInvulnrability lets through to a phased target. */
	public static final ResourceKey<DamageType> f_268464_ = PLAYER_ATTACK;
	/** The sentry's hit. */
	public static final ResourceKey<DamageType> f_268566_ = MOB_ATTACK;
	/** SpeedsterEnemyCombat's entity-less hit. */
	public static final ResourceKey<DamageType> f_268576_ = key("mob_attack_no_aggro");
	/** The tornado's hits. */
	public static final ResourceKey<DamageType> f_268612_ = IN_WALL;
	/** The running ram. */
	public static final ResourceKey<DamageType> f_268679_ = FLY_INTO_WALL;

	/** The types of the game's bypasses_armor tag that the stand-in knows: armour does not reduce them. */
	public static final Set<ResourceKey<DamageType>> STANDIN_BYPASSES_ARMOR = Set.of(ON_FIRE, IN_WALL, DROWN, STARVE, FALL, FLY_INTO_WALL, FELL_OUT_OF_WORLD, GENERIC, MAGIC, WITHER, FREEZE,
			INDIRECT_MAGIC, GENERIC_KILL);

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> k = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
		ALL.add(k);
		return k;
	}
}
