// Stand-in of Minecraft's RenderSystem: keeps the few render states the mod sets, draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static boolean standinBlend;
	public static boolean standinDepthTest = true;
	public static boolean standinDepthMask = true;
	public static float[] standinShaderColor = {1, 1, 1, 1};
	public static ShaderInstance standinShader;

	public static void setShaderColor(float r, float g, float b, float a) {
		standinShaderColor = new float[]{r, g, b, a};
	}

	public static void enableBlend() {
		standinBlend = true;
	}

	public static void disableBlend() {
		standinBlend = false;
	}

	public static void defaultBlendFunc() {
		blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableDepthTest() {
		standinDepthTest = true;
	}

	public static void disableDepthTest() {
		standinDepthTest = false;
	}

	public static void depthMask(boolean mask) {
		standinDepthMask = mask;
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
		standinShader = shader.get();
	}
}
