// Stand-in of Minecraft's DamageType: a kind of damage (message id), held by the damage_type registry.
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;

	public DamageType(String msgId) {
		this.msgId = msgId;
	}

	public String msgId() {
		return msgId;
	}
}
