// Stand-in of Minecraft's SpriteSet: the sprites of one particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get: frame index of count */
	TextureAtlasSprite m_5819_(int index, int count);

	/** get (random) */
	TextureAtlasSprite m_213979_(RandomSource random);
}
