// Stand-in of Forge's CapabilityProvider: base of entities, block entities and stacks; attaches mods' capabilities on first use.
package net.minecraftforge.common.capabilities;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	@SuppressWarnings("unchecked")
	private Map<ResourceLocation, ICapabilityProvider> caps() {
		// Attaches lazily: the AttachCapabilitiesEvent is posted on the first lookup or save, not
		// when the object is built, as Forge usually does.
		if (caps == null) {
			AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
			MinecraftForge.EVENT_BUS.post(event);
			caps = event.getCapabilities();
		}
		return caps;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : caps().values()) {
			LazyOptional<T> found = p.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The saved form of every serializable capability, keyed by its id. */
	public CompoundTag standinSerializeCaps() {
		CompoundTag tag = new CompoundTag();
		caps().forEach((id, p) -> {
			if (p instanceof INBTSerializable<?> s)
				tag.m_128365_(id.toString(), s.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void standinDeserializeCaps(CompoundTag tag) {
		caps().forEach((id, p) -> {
			if (p instanceof INBTSerializable<?> s && tag.m_128441_(id.toString()))
				((INBTSerializable<Tag>) s).deserializeNBT(tag.m_128423_(id.toString()));
		});
	}
}
