// Stand-in of Minecraft's GuiGraphics: records each blit, string, fill and widget drawn (with the pose offset) into a list; nothing is rasterised.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	/** pose */
	public PoseStack m_280168_() {
		return pose;
	}

	/** What was drawn, one line per call, in order. */
	public List<String> standinDrawn() {
		return drawn;
	}

	public void standinRecord(String what) {
		drawn.add(what);
	}

	private String at(int x, int y) {
		double[] p = pose.standinApply(x, y);
		return (int) Math.round(p[0]) + "," + (int) Math.round(p[1]);
	}

	private static String colour(int colour) {
		return String.format("#%08X", colour);
	}

	/** blit: a region of a texture (u, v are floats in the real signature) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		drawn.add("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height + " uv " + (int) u + "," + (int) v + " of " + texWidth + "x" + texHeight);
	}

	/** blit with a 256x256 texture */
	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		m_280163_(texture, x, y, u, v, width, height, 256, 256);
	}

	/** drawString(Font, String, x, y, colour, shadow) */
	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + at(x, y) + " " + colour(colour) + (shadow ? " shadow" : ""));
		return x + font.m_92895_(text);
	}

	/** drawString(Font, Component, x, y, colour, shadow) */
	public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		return m_280056_(font, text == null ? "" : text.getString(), x, y, colour, shadow);
	}

	/** drawString(Font, String, x, y, colour) with shadow */
	public int m_280488_(Font font, String text, int x, int y, int colour) {
		return m_280056_(font, text, x, y, colour, true);
	}

	/** drawString(Font, Component, x, y, colour) with shadow */
	public int m_280430_(Font font, Component text, int x, int y, int colour) {
		return m_280614_(font, text, x, y, colour, true);
	}

	/** drawCenteredString(Font, String, x, y, colour) */
	public void m_280137_(Font font, String text, int x, int y, int colour) {
		m_280056_(font, text, x - font.m_92895_(text) / 2, y, colour, true);
	}

	/** drawCenteredString(Font, Component, x, y, colour) */
	public void m_280653_(Font font, Component text, int x, int y, int colour) {
		m_280137_(font, text == null ? "" : text.getString(), x, y, colour);
	}

	/** fill */
	public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
		drawn.add("fill " + at(x1, y1) + " to " + at(x2, y2) + " " + colour(colour));
	}

	/** renderItem */
	public void m_280480_(ItemStack stack, int x, int y) {
		drawn.add("item " + stack + " at " + at(x, y));
	}

	/** renderTooltip(Font, Component, x, y) */
	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add("tooltip \"" + (text == null ? "" : text.getString()) + "\" at " + at(x, y));
	}

	/** A widget drawn by the stand-in widgets (button, edit box). */
	public void standinWidget(String kind, String text, int x, int y, int width, int height) {
		drawn.add(kind + " \"" + text + "\" at " + at(x, y) + " size " + width + "x" + height);
	}
}
