// Stand-in of Minecraft's BlockPlaceContext: placing a block from a right-click; the block goes in front of the face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
		this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60795_();
		this.relativePos = context.m_8083_().m_121945_(context.m_43719_());
	}

	/** getClickedPos: the clicked block when it can be replaced, else the one in front of the face. */
	@Override
	public BlockPos m_8083_() {
		return replaceClicked ? super.m_8083_() : relativePos;
	}
}
