// Stand-in of GeckoLib's BakedGeoModel: the geo model a renderer draws, here just its resource id.
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public class BakedGeoModel {
	private final ResourceLocation resource;

	public BakedGeoModel(ResourceLocation resource) {
		this.resource = resource;
	}

	@Override
	public String toString() {
		return String.valueOf(resource);
	}
}
