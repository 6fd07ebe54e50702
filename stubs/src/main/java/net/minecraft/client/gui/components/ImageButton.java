// Stand-in of Minecraft's ImageButton: a button drawn as a region of a texture (the hovered image yDiffTex lower).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	protected final ResourceLocation f_94223_;
	protected final int f_94224_, f_94225_, f_94226_;
	protected final int f_94227_, f_94228_;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress, Component message) {
		super(x, y, width, height, message, onPress);
		this.f_94223_ = texture;
		this.f_94224_ = xTexStart;
		this.f_94225_ = yTexStart;
		this.f_94226_ = yDiffTex;
		this.f_94227_ = texWidth;
		this.f_94228_ = texHeight;
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, texWidth, texHeight, onPress, Component.m_237113_(""));
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Only hovering shifts v here; Minecraft's ImageButton also shifts it by yDiffTex when
		// focused and by twice yDiffTex when inactive.
		int v = this.f_94225_ + (this.f_93622_ ? this.f_94226_ : 0);
		graphics.m_280163_(this.f_94223_, m_252754_(), m_252907_(), this.f_94224_, v, f_93618_, f_93619_, this.f_94227_, this.f_94228_);
	}
}
