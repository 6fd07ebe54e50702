// Stand-in of Minecraft's PoseStack: a stack of translated poses (no rotation or scaling), used to place recorded draws.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[]{0, 0, 0, 1, 1, 1});
	}

	/** pushPose */
	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	/** popPose */
	public void m_85849_() {
		if (poses.size() > 1)
			poses.pop();
	}

	/** translate */
	public void m_85837_(double x, double y, double z) {
		double[] p = poses.peek();
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	/** mulPose: rotation is not tracked by the stand-in (draws are recorded unrotated). */
	public void m_252781_(Quaternionf rotation) {
	}

	/** Where a point (x, y) of the current pose lands. */
	public double[] standinApply(double x, double y) {
		double[] p = poses.peek();
		return new double[]{p[0] + x * p[3], p[1] + y * p[4]};
	}
}
