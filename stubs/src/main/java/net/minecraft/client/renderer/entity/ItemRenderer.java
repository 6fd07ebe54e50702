// Stand-in of Minecraft's ItemRenderer: only the foil-buffer helper item and curio renderers call.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
	/** getFoilBuffer: the glint is not drawn, the plain buffer is returned. */
	public static VertexConsumer m_115211_(MultiBufferSource buffer, RenderType renderType, boolean isItem, boolean glint) {
		return buffer.m_6299_(renderType);
	}

	public static VertexConsumer getFoilBuffer(MultiBufferSource buffer, RenderType renderType, boolean isItem, boolean glint) {
		return m_115211_(buffer, renderType, isItem, glint);
	}
}
