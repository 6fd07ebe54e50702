// Stand-in of Minecraft's GuiGraphics: records each blit, string and widget drawn (with the pose offset) into a list; nothing is rasterised.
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

	/** drawString(Font, String, x, y, colour, shadow) */
	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + at(x, y) + " " + colour(colour) + (shadow ? " shadow" : ""));
		return x + font.m_92895_(text);
	}

	/** drawString(Font, Component, x, y, colour, shadow) */
	public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		return m_280056_(font, text == null ? "" : text.getString(), x, y, colour, shadow);
	}

	/** renderItem */
	public void m_280480_(ItemStack stack, int x, int y) {
		drawn.add("item " + stack + " at " + at(x, y));
	}

	/** A widget drawn by the stand-in widgets (button, edit box). */
	public void standinWidget(String kind, String text, int x, int y, int width, int height) {
		drawn.add(kind + " \"" + text + "\" at " + at(x, y) + " size " + width + "x" + height);
	}
}
