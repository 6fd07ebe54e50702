/*
 * Registers the mod's sound events with Forge through a deferred register, so each event is built
 * when the registry fires rather than when this class loads. Every field pairs a registry name
 * with a supplier that builds a SoundEvent from a ResourceLocation with the same namespace and
 * path, so the event's own id equals its registry key. All fields share the one REGISTRY, which
 * must be attached to the mod event bus before registration, or none of these suppliers run.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration handles with no instances or behaviour; loading the class queues
 * every register call below in declaration order.
 */
public class SpeedforceByYofaddaModSounds {
	/**
	 * The namespace given here must match the one hard-coded in each ResourceLocation below; if
	 * they drift, an event's id would name a different location from the key it is stored under.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "speedforce_by_yofadda");
	/**
	 * The lambda is a supplier, so the SoundEvent is built only during Forge registration, and
	 * SF_LOOP.get() before that has no value and fails. For example "sf_loop" is stored under
	 * speedforce_by_yofadda:sf_loop and the event is given that same location.
	 */
	public static final RegistryObject<SoundEvent> SF_LOOP = REGISTRY.register("sf_loop", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "sf_loop")));
	public static final RegistryObject<SoundEvent> SF_BREAK = REGISTRY.register("sf_break", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "sf_break")));
	public static final RegistryObject<SoundEvent> STARON = REGISTRY.register("staron", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "staron")));
	public static final RegistryObject<SoundEvent> STAROFF = REGISTRY.register("staroff", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "staroff")));
	public static final RegistryObject<SoundEvent> DM_LAUNCH = REGISTRY.register("dm_launch", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "dm_launch")));
	public static final RegistryObject<SoundEvent> DM_ROCKET = REGISTRY.register("dm_rocket", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "dm_rocket")));
	public static final RegistryObject<SoundEvent> DM_BOOM = REGISTRY.register("dm_boom", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "dm_boom")));
	public static final RegistryObject<SoundEvent> SF_STORMON = REGISTRY.register("sf_stormon", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "sf_stormon")));
	public static final RegistryObject<SoundEvent> SPARKLOOP = REGISTRY.register("sparkloop", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "sparkloop")));
	/**
	 * A DeferredRegister rejects a registry name it already holds, so a new entry needs a path not
	 * used by any other line here.
	 */
	public static final RegistryObject<SoundEvent> SPEEDSHOCK = REGISTRY.register("speedshock", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "speedshock")));
	public static final RegistryObject<SoundEvent> QUICKVIBE = REGISTRY.register("quickvibe", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "quickvibe")));
	public static final RegistryObject<SoundEvent> SPEEDPUNCHES = REGISTRY.register("speedpunches", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "speedpunches")));
	public static final RegistryObject<SoundEvent> SPEEDMINING = REGISTRY.register("speedmining", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "speedmining")));
	public static final RegistryObject<SoundEvent> SOUNDBARRIER_WHISTLE = REGISTRY.register("soundbarrier_whistle", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "soundbarrier_whistle")));
	public static final RegistryObject<SoundEvent> SOUNDBARRIER_BREAK = REGISTRY.register("soundbarrier_break", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "soundbarrier_break")));
	public static final RegistryObject<SoundEvent> SPEEDBREAK = REGISTRY.register("speedbreak", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "speedbreak")));
	public static final RegistryObject<SoundEvent> NECKSNAP = REGISTRY.register("necksnap", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "necksnap")));
	public static final RegistryObject<SoundEvent> VIBETEAR = REGISTRY.register("vibetear", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "vibetear")));
	public static final RegistryObject<SoundEvent> RINGPREP = REGISTRY.register("ringprep", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "ringprep")));
	public static final RegistryObject<SoundEvent> RINGSHOOT = REGISTRY.register("ringshoot", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "ringshoot")));
	public static final RegistryObject<SoundEvent> SUITSTRETCH = REGISTRY.register("suitstretch", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "suitstretch")));
	/**
	 * A new sound means one more line in this pattern; the field name, registry path and location
	 * path match only by convention, and nothing checks the field name.
	 */
	public static final RegistryObject<SoundEvent> HELMHIT = REGISTRY.register("helmhit", () -> SoundEvent.m_262824_(new ResourceLocation("speedforce_by_yofadda", "helmhit")));
}
