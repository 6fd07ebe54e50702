/*
 * Carries a centrifuge screen's button press from the client to the server and applies it to the
 * block at the sent position. The sender writes buttonID, x, y and z through buffer, and the
 * FriendlyByteBuf constructor reads them back in that order. The handler then defers
 * handleButtonAction to the main thread. There, a press swaps the centrifuge block for its full
 * form or back, and switchBlock keeps the block entity's saved data across the swap.
 */
package net.mcreator.speedforcebyyofadda.network;

import java.util.function.Supplier;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CentrifugeGUIButtonMessage {
	/**
	 * These are set once by either constructor. Their order in buffer and in the decoding
	 * constructor must stay the same, or the values end up in the wrong fields.
	 */
	private final int buttonID, x, y, z;

	public CentrifugeGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CentrifugeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CentrifugeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CentrifugeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action later on the main thread, while setPacketHandled below marks
		// the packet as done straight away. getSender supplies the player whose level is used.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		BlockPos pos = new BlockPos(x, y, z);
		// 0 turns the centrifuge on (its full form), 1 turns it off again.
		if (buttonID == 0 && world.m_8055_(pos).m_60734_() == SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get()) {
			switchBlock(world, pos, SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.get());
		}
		if (buttonID == 1 && world.m_8055_(pos).m_60734_() == SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE_FULL.get()) {
			switchBlock(world, pos, SpeedforceByYofaddaModBlocks.SF_CENTRIFUGE.get());
		}
	}

	/**
	 * Puts the given block's default state in place of the current one, carrying the block
	 * entity's data (its items) over, the way the STAR procedures swap their blocks.
	 */
	private static void switchBlock(Level world, BlockPos pos, Block block) {
		// The tag is saved from the old block entity before the state is replaced, and afterwards
		// it is loaded into whatever block entity the new block has. If there was no old block
		// entity, or the new block has none, nothing is carried over. A load that throws is
		// ignored, so the new entity keeps its initial state.
		BlockEntity _bec = world.m_7702_(pos);
		CompoundTag _beTag = null;
		if (_bec != null) {
			_beTag = _bec.m_187480_();
			_bec.m_7651_();
		}
		world.m_7731_(pos, block.m_49966_(), 3);
		if (_beTag != null) {
			_bec = world.m_7702_(pos);
			if (_bec != null) {
				try {
					_bec.m_142466_(_beTag);
				} catch (Exception ignored) {
				}
			}
		}
	}

	/**
	 * Runs during common setup on the mod event bus. It hands the encoder, the decoding
	 * constructor and the handler to the mod's registration helper.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SpeedforceByYofaddaMod.addNetworkMessage(CentrifugeGUIButtonMessage.class, CentrifugeGUIButtonMessage::buffer, CentrifugeGUIButtonMessage::new, CentrifugeGUIButtonMessage::handler);
	}
}
