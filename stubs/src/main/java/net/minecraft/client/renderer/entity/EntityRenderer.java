// Stand-in of Minecraft's EntityRenderer: draws one entity type; here render() only records what it would draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/** shadowRadius */
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** render: the base draws nothing but the record of the entity and its texture. */
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		Minecraft.m_91087_().standinRecord("entity " + entity.getClass().getSimpleName() + "#" + entity.m_19879_() + " texture=" + m_5478_(entity));
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);
}
