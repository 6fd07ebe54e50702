/*
 * Carries a GPS button press to the server and acts on it there for the sending player. The
 * FriendlyByteBuf constructor and buffer must handle the same eight fields in the same order: four
 * ints, then four strings. handler defers the work with enqueueWork. handleButtonAction then runs
 * an m_46805_ check on the block at x, y, z before any button is acted on. registerMessage ties
 * the three pieces to the mod's network during common setup.
 */
package net.mcreator.speedforcebyyofadda.network;

import java.util.function.Supplier;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.procedures.GPSLockedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuitGPSButtonMessage {
	/**
	 * x, y and z only feed the m_46805_ check; the dimension and the three text fields go to the
	 * procedure unchanged.
	 */
	private final int buttonID, x, y, z;
	private final String dimension, xText, yText, zText;

	/**
	 * Decodes in exactly the order buffer writes. Reordering either side would shift every later
	 * value, so a string would be read from bytes that were written as ints.
	 */
	public SuitGPSButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.dimension = buffer.m_130277_();
		this.xText = buffer.m_130277_();
		this.yText = buffer.m_130277_();
		this.zText = buffer.m_130277_();
	}

	public SuitGPSButtonMessage(int buttonID, int x, int y, int z, String dimension, String xText, String yText, String zText) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimension = dimension;
		this.xText = xText;
		this.yText = yText;
		this.zText = zText;
	}

	public static void buffer(SuitGPSButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.dimension);
		buffer.m_130070_(message.xText);
		buffer.m_130070_(message.yText);
		buffer.m_130070_(message.zText);
	}

	/**
	 * The fields are copied out inside the lambda, which runs later through enqueueWork.
	 * setPacketHandled(true) is called at once, before that queued work has run.
	 */
	public static void handler(SuitGPSButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			String dimension = message.dimension;
			String xText = message.xText;
			String yText = message.yText;
			String zText = message.zText;
			handleButtonAction(entity, buttonID, x, y, z, dimension, xText, yText, zText);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String dimension, String xText, String yText, String zText) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only button 0 has an action. Any other ID passes the check and then does nothing.
		if (buttonID == 0) {
			GPSLockedProcedure.execute(entity, dimension, xText, yText, zText);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hands over the class, buffer as writer, the FriendlyByteBuf constructor as reader, and
		// handler.
		SpeedforceByYofaddaMod.addNetworkMessage(SuitGPSButtonMessage.class, SuitGPSButtonMessage::buffer, SuitGPSButtonMessage::new, SuitGPSButtonMessage::handler);
	}
}
