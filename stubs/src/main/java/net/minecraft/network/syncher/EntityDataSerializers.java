// Stand-in of Minecraft's EntityDataSerializers: the serializers of synched entity values.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.standinImmutable();
	public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.standinImmutable();
}
