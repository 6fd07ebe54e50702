/*
 * Sends both edges of the phasing key to the server as two ints, type and pressedms, written and
 * read in that order. The handler queues pressAction on the main thread with the sending player.
 * There, type 0 runs the pressed procedure and type 1 runs the released procedure, each with the
 * level, the player's coordinates and the player.
 */
package net.mcreator.speedforcebyyofadda.network;

import java.util.function.Supplier;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.procedures.PhasingKeyPressedProcedure;
import net.mcreator.speedforcebyyofadda.procedures.PhasingKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PhasingMessage {
	int type, pressedms;

	public PhasingMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PhasingMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PhasingMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PhasingMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main thread, and the packet is marked as handled
		// immediately.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// nothing happens where the level is not loaded
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// The two checks are exclusive, so one packet triggers at most one procedure, and any
		// other type triggers none. Nothing runs if the player's block position is not loaded.
		if (type == 0) {
			PhasingKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			PhasingKeyReleasedProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers the encoder, decoding constructor and handler during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SpeedforceByYofaddaMod.addNetworkMessage(PhasingMessage.class, PhasingMessage::buffer, PhasingMessage::new, PhasingMessage::handler);
	}
}
