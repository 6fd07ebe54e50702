// Stand-in of Minecraft's SoundType: the sounds of a block material (named by their sound ids).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	/** WOOD */
	public static final SoundType f_56736_ = new SoundType("wood");
	/** GRAVEL */
	public static final SoundType f_56739_ = new SoundType("gravel");
	/** STONE */
	public static final SoundType f_56742_ = new SoundType("stone");
	/** METAL */
	public static final SoundType f_56743_ = new SoundType("metal");
	/** GLASS */
	public static final SoundType f_56744_ = new SoundType("glass");
	/** WOOL */
	public static final SoundType f_56745_ = new SoundType("wool");
	/** SAND */
	public static final SoundType f_56746_ = new SoundType("sand");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	/** getPlaceSound */
	public SoundEvent m_56777_() {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + ".place"));
	}
}
