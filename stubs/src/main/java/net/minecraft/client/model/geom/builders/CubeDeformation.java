// Stand-in of Minecraft's CubeDeformation: how much a box is inflated (boxes are only counted, so the amount is not kept).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	/** NONE */
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

	public CubeDeformation(float grow) {
	}
}
