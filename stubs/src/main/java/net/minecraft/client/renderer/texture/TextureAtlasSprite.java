// Stand-in of Minecraft's TextureAtlasSprite: a named sprite (frame i of a particle's sprite set).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	private final String name;

	public TextureAtlasSprite(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
