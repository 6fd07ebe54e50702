/*
 * Draws the generator curio on whoever wears it. Curios calls render with a slot context; the code
 * takes the wearer from that context, applies the Curios sneak offsets to the pose and draws one
 * model baked at construction. Only the light value is taken from the many render arguments.
 */
package net.mcreator.speedforcebyyofadda.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.speedforcebyyofadda.client.model.Modelkdmg;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the worn kinetic dark matter generator on the wearer's torso.
 */
public class KineticDarkMatterGeneratorRenderer implements ICurioRenderer {
	/**
	 * The only texture this renderer uses; the render type is built from it on every call.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("speedforce_by_yofadda", "textures/entities/kdmg.png");
	/**
	 * Typed to LivingEntity, so one instance can serve any wearer type the generic render method
	 * is called with.
	 */
	private final Modelkdmg<LivingEntity> model;

	public KineticDarkMatterGeneratorRenderer() {
		// Baked from the layer that SpeedforceByYofaddaModCuriosRenderers registers.
		this.model = new Modelkdmg<>(Minecraft.m_91087_().m_167973_().m_171103_(SpeedforceByYofaddaModLayerDefinitions.KINETIC_DARK_MATTER_GENERATOR));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent,
			MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The wearer is read from the slot context, not from the render layer parent.
		LivingEntity entity = slotContext.entity();
		// The model's Body already sits where the torso is; it only has to lean with a sneaking
		// wearer.
		ICurioRenderer.translateIfSneaking(matrixStack, entity);
		// The translation is applied before this rotation. Since pose transforms compose in order,
		// swapping the two changes where the model ends up when the wearer sneaks.
		ICurioRenderer.rotateIfSneaking(matrixStack, entity);
		// Drawn with the given light, no overlay and an opaque white colour. The pose is not saved
		// or restored here.
		this.model.m_7695_(matrixStack, renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
