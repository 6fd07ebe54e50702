/*
 * Client-side key bindings that turn key presses into network messages. Each binding is an
 * anonymous KeyMapping whose m_7249_ override watches for changes in its down state. On a press it
 * sends the matching message to the server through SpeedforceByYofaddaMod.PACKET_HANDLER and also
 * runs that message's static pressAction on the client with Minecraft.m_91087_().f_91074_.
 * WALL_RUNNING, SPEED_TORNADO and PHASING also report the release, with the hold time taken from a
 * per-binding static timestamp. registerKeyMappings hands every binding to Forge, and
 * KeyEventListener calls m_90859_ on each binding every client tick while f_91080_ is null.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.mcreator.speedforcebyyofadda.network.DecreaseSpeedMessage;
import net.mcreator.speedforcebyyofadda.network.IncreaseSpeedMessage;
import net.mcreator.speedforcebyyofadda.network.PhasingMessage;
import net.mcreator.speedforcebyyofadda.network.RunMessage;
import net.mcreator.speedforcebyyofadda.network.SetGPSMessage;
import net.mcreator.speedforcebyyofadda.network.SlowMoMessage;
import net.mcreator.speedforcebyyofadda.network.SpeedTornadoMessage;
import net.mcreator.speedforcebyyofadda.network.WallJumpMessage;
import net.mcreator.speedforcebyyofadda.network.WallRunningMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With bus MOD and Dist.CLIENT, registerKeyMappings is found on the mod event bus and only on a
 * physical client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpeedforceByYofaddaModKeyMappings {
	/**
	 * Every binding has the same shape: a translation key for its name, a numeric default key code
	 * and the category key shared by all nine bindings.
	 */
	public static final KeyMapping RUN = new KeyMapping("key.speedforce_by_yofadda.run", 90, "key.categories.speedforce_by_yofadda") {
		// Holds the state seen on the previous call, so that only changes are acted on; it starts
		// false, so the first call with true counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// Runs the inherited behaviour on every call, before any message is sent and whether
			// or not one is sent.
			super.m_7249_(isDown);
			// True only on a false-to-true change, so holding the key sends once. For example,
			// calls true, true, false, true send two messages, on the first and fourth calls.
			if (this.isDownOld != isDown && isDown) {
				// The same (0, 0) arguments go both to the server and to the local pressAction
				// call on the next line.
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new RunMessage(0, 0));
				RunMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping INCREASE_SPEED = new KeyMapping("key.speedforce_by_yofadda.increase_speed", 88, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new IncreaseSpeedMessage(0, 0));
				IncreaseSpeedMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DECREASE_SPEED = new KeyMapping("key.speedforce_by_yofadda.decrease_speed", 67, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new DecreaseSpeedMessage(0, 0));
				DecreaseSpeedMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping WALL_JUMP = new KeyMapping("key.speedforce_by_yofadda.wall_jump", 32, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new WallJumpMessage(0, 0));
				WallJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SLOW_MO = new KeyMapping("key.speedforce_by_yofadda.slow_mo", 86, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SlowMoMessage(0, 0));
				SlowMoMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Hold-timed binding: a press sends (0, 0) and stamps WALL_RUNNING_LASTPRESS, and a release
	 * sends (1, dt) with the milliseconds held.
	 */
	public static final KeyMapping WALL_RUNNING = new KeyMapping("key.speedforce_by_yofadda.wall_running", 341, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new WallRunningMessage(0, 0));
				WallRunningMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				WALL_RUNNING_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Reached only after a press, since isDownOld must be true here, so the timestamp
				// is already set. For example, a press at 5000 ms and a release at 5750 ms give dt
				// = 750, with the long difference narrowed to int.
				int dt = (int) (System.currentTimeMillis() - WALL_RUNNING_LASTPRESS);
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new WallRunningMessage(1, dt));
				WallRunningMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SET_GPS = new KeyMapping("key.speedforce_by_yofadda.set_gps", 79, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SetGPSMessage(0, 0));
				SetGPSMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same press and release timing as WALL_RUNNING, but against its own
	 * SPEED_TORNADO_LASTPRESS, so holds of different keys do not overwrite each other.
	 */
	public static final KeyMapping SPEED_TORNADO = new KeyMapping("key.speedforce_by_yofadda.speed_tornado", 66, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedTornadoMessage(0, 0));
				SpeedTornadoMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SPEED_TORNADO_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SPEED_TORNADO_LASTPRESS);
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new SpeedTornadoMessage(1, dt));
				SpeedTornadoMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same timing again, measured against PHASING_LASTPRESS.
	 */
	public static final KeyMapping PHASING = new KeyMapping("key.speedforce_by_yofadda.phasing", 82, "key.categories.speedforce_by_yofadda") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new PhasingMessage(0, 0));
				PhasingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				PHASING_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PHASING_LASTPRESS);
				SpeedforceByYofaddaMod.PACKET_HANDLER.sendToServer(new PhasingMessage(1, dt));
				PhasingMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Written by the press branch and read by the release branch of the matching binding; each
	 * stays 0 until its first press.
	 */
	private static long WALL_RUNNING_LASTPRESS = 0;
	private static long SPEED_TORNADO_LASTPRESS = 0;
	private static long PHASING_LASTPRESS = 0;

	/**
	 * A new binding needs its own register call here and its own m_90859_ call in onClientTick.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RUN);
		event.register(INCREASE_SPEED);
		event.register(DECREASE_SPEED);
		event.register(WALL_JUMP);
		event.register(SLOW_MO);
		event.register(WALL_RUNNING);
		event.register(SET_GPS);
		event.register(SPEED_TORNADO);
		event.register(PHASING);
	}

	/**
	 * No bus is named here, so these handlers go on the default Forge event bus, where
	 * ClientTickEvent is posted, rather than the mod bus used above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// When f_91080_ is not null, the whole block is skipped for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SpeedforceByYofaddaModKeyMappings.RUN.m_90859_();
				SpeedforceByYofaddaModKeyMappings.INCREASE_SPEED.m_90859_();
				SpeedforceByYofaddaModKeyMappings.DECREASE_SPEED.m_90859_();
				SpeedforceByYofaddaModKeyMappings.WALL_JUMP.m_90859_();
				SpeedforceByYofaddaModKeyMappings.SLOW_MO.m_90859_();
				SpeedforceByYofaddaModKeyMappings.WALL_RUNNING.m_90859_();
				SpeedforceByYofaddaModKeyMappings.SET_GPS.m_90859_();
				SpeedforceByYofaddaModKeyMappings.SPEED_TORNADO.m_90859_();
				SpeedforceByYofaddaModKeyMappings.PHASING.m_90859_();
			}
		}
	}
}
