// Stand-in of Minecraft's BlockEntity: data and behaviour at one block position, saved to NBT; carries capabilities.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class BlockEntity extends CapabilityProvider<BlockEntity> {
	private final BlockEntityType<?> type;
	/** worldPosition */
	protected final BlockPos f_58858_;
	/** remove */
	protected boolean f_58859_;
	private BlockState blockState;
	private CompoundTag persistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(BlockEntity.class);
		this.type = type;
		this.f_58858_ = pos.m_7949_();
		this.blockState = state;
	}

	/** getType */
	public BlockEntityType<?> m_58903_() {
		return type;
	}

	/** getBlockPos */
	public BlockPos m_58899_() {
		return f_58858_;
	}

	/** getBlockState */
	public BlockState m_58900_() {
		return blockState;
	}

	/** setBlockState */
	public void m_155250_(BlockState state) {
		this.blockState = state;
	}

	/** load: reads Forge's persistent data and capabilities; subclasses read their own fields. */
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		if (tag.m_128441_("ForgeCaps"))
			standinDeserializeCaps(tag.m_128469_("ForgeCaps"));
	}

	/** saveAdditional: subclasses write their own fields. */
	protected void m_183515_(CompoundTag tag) {
	}

	/** saveWithoutMetadata */
	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		CompoundTag caps = standinSerializeCaps();
		if (!caps.m_128456_())
			tag.m_128365_("ForgeCaps", caps);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		return tag;
	}

	/** saveWithId */
	public CompoundTag m_187481_() {
		CompoundTag tag = m_187482_();
		ResourceLocation id = BlockEntityType.m_58954_(type);
		if (id != null)
			tag.m_128359_("id", id.toString());
		return tag;
	}

	/** saveWithFullMetadata: data plus id and position. */
	public CompoundTag m_187480_() {
		CompoundTag tag = m_187481_();
		tag.m_128405_("x", f_58858_.m_123341_());
		tag.m_128405_("y", f_58858_.m_123342_());
		tag.m_128405_("z", f_58858_.m_123343_());
		return tag;
	}

	/** getPersistentData (Forge): free-form data saved with the block entity. */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** setChanged: the host keeps everything in memory, so nothing more to do. */
	public void m_6596_() {
	}

	/** isRemoved */
	public boolean m_58901_() {
		return f_58859_;
	}

	/** setRemoved */
	public void m_7651_() {
		f_58859_ = true;
	}

	/** clearRemoved */
	public void m_6339_() {
		f_58859_ = false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + f_58858_;
	}
}
