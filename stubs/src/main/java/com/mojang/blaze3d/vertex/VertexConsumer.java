// Stand-in of Minecraft's VertexConsumer: counts the model cubes drawn into it, no vertices are kept.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** Called by ModelPart for each cube it draws. */
	void standinCube();

	static VertexConsumer standinCounter(int[] counter) {
		return () -> counter[0]++;
	}
}
