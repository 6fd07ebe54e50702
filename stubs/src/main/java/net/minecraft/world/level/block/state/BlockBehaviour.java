// Stand-in of Minecraft's BlockBehaviour: a block's properties and the behaviour hooks blocks override.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties standinProperties() {
		return properties;
	}

	/** use: right-click; PASS by default. */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** onPlace: after the state was set. */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** onRemove: removes the block entity when the block changes. */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.m_155947_() && !newState.m_60713_(state.m_60734_()))
			level.m_46747_(pos);
	}

	/** getRenderShape */
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	/** getShape: the full cube by default. */
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	/** getCollisionShape: the shape, or empty for blocks without collision. */
	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
	}

	/** getFluidState: none by default. */
	public FluidState m_5888_(BlockState state) {
		return FluidState.STANDIN_EMPTY;
	}

	/**
	 * Keeps only collision, occlusion, air, hardness and sound. The game's Properties also hold
	 * settings such as friction, light level and explosion resistance.
	 */
	public static class Properties {
		boolean hasCollision = true;
		float destroyTime;
		boolean canOcclude = true;
		boolean isAir;
		SoundType soundType = SoundType.f_56742_;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** strength(destroyTime, explosionResistance) */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			// Stores only the destroy time and drops the explosion resistance. In the game,
			// strength sets both values.
			this.destroyTime = destroyTime;
			return this;
		}

		/** strength(both) */
		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		/** sound */
		public Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** noOcclusion */
		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		/** noCollission */
		public Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		/** air */
		public Properties m_60996_() {
			this.isAir = true;
			return this;
		}

		public boolean standinIsAir() {
			return isAir;
		}

		public float standinDestroyTime() {
			return destroyTime;
		}

		public boolean standinCanOcclude() {
			return canOcclude;
		}

		public SoundType standinSoundType() {
			return soundType;
		}
	}
}
