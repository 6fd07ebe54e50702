// Stand-in of Minecraft's DamageType: a kind of damage (message id, hunger exhaustion), held by the damage_type registry.
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;
	private final float exhaustion;

	public DamageType(String msgId, float exhaustion) {
		this.msgId = msgId;
		this.exhaustion = exhaustion;
	}

	public String msgId() {
		return msgId;
	}
}
