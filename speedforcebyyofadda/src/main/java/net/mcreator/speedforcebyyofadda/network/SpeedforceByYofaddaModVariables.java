/*
 * Keeps two kinds of mod state in sync between server and client: world-wide MapVariables stored
 * as SavedData, and per-player PlayerVariables attached to each Player as a Forge capability.
 * Setup registers both sync messages and the capability; Forge-bus handlers push a player's
 * variables to that player on login, respawn and dimension change, and the world flags on login.
 * Both travel as CompoundTag snapshots that the client handlers use to overwrite clientSide or the
 * local player's capability. A new player field must be added in clonePlayer, writeNBT, readNBT
 * and the client sync handler, or it is lost or left stale on one path.
 */
package net.mcreator.speedforcebyyofadda.network;

import java.util.function.Supplier;

import net.mcreator.speedforcebyyofadda.SpeedforceByYofaddaMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeedforceByYofaddaModVariables {
	/**
	 * Registers both sync messages on the shared channel at common setup, so they exist on either
	 * side before any packet is sent.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SpeedforceByYofaddaMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SpeedforceByYofaddaMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the PlayerVariables type lets PLAYER_VARIABLES_CAPABILITY resolve to a usable
	 * capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Uses the default Forge event bus, unlike the outer class, because player events fire there
	 * rather than on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Skipped on the client side; sending happens only from the server. If the capability
			// is absent, a fresh default instance is sent, so the client gets defaults instead of
			// nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn makes a new player entity, so its values are re-sent to that player.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Dimension changes re-send as well, using the same client-side check.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Runs when a new player entity replaces the old one, and copies every field
		 * unconditionally, whether or not the player died. Without this the new entity starts with
		 * the defaults from PlayerVariables. If the original's capability is unavailable, the
		 * fallback instance supplies defaults and those are copied.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Plain assignment: the ItemStack and Direction fields end up referring to the same
			// objects as the original.
			clone.ArtificialConnection = original.ArtificialConnection;
			clone.BarrierBreak = original.BarrierBreak;
			clone.BlitzX = original.BlitzX;
			clone.BlitzY = original.BlitzY;
			clone.BlitzZ = original.BlitzZ;
			clone.BootDamage = original.BootDamage;
			clone.Boots = original.Boots;
			clone.Chest = original.Chest;
			clone.ChestDamage = original.ChestDamage;
			clone.Cowl = original.Cowl;
			clone.CowlDamage = original.CowlDamage;
			clone.Danger = original.Danger;
			clone.ExtraSpeed = original.ExtraSpeed;
			clone.falltime = original.falltime;
			clone.FFvelocityX = original.FFvelocityX;
			clone.FFvelocityY = original.FFvelocityY;
			clone.FFvelocityZ = original.FFvelocityZ;
			clone.FrictionBoots = original.FrictionBoots;
			clone.FrictionChest = original.FrictionChest;
			clone.FrictionHead = original.FrictionHead;
			clone.FrictionLegs = original.FrictionLegs;
			clone.GPSDimension = original.GPSDimension;
			clone.GPSLocked = original.GPSLocked;
			clone.GPSX = original.GPSX;
			clone.GPSY = original.GPSY;
			clone.GPSZ = original.GPSZ;
			clone.Headrotation = original.Headrotation;
			clone.KDMGConversion = original.KDMGConversion;
			clone.KDMGConversionText = original.KDMGConversionText;
			clone.LeftArm = original.LeftArm;
			clone.LegDamage = original.LegDamage;
			clone.NegSpeedforce = original.NegSpeedforce;
			clone.Pants = original.Pants;
			clone.Phasing = original.Phasing;
			clone.PunchCount = original.PunchCount;
			clone.punchYAW = original.punchYAW;
			clone.RFTrolling = original.RFTrolling;
			clone.RingPrep = original.RingPrep;
			clone.Run = original.Run;
			clone.SentryLocked = original.SentryLocked;
			clone.SentryLockedMaximum = original.SentryLockedMaximum;
			clone.SFCorruption = original.SFCorruption;
			clone.SFDrained = original.SFDrained;
			clone.SFTagged = original.SFTagged;
			clone.SpeedBuildup = original.SpeedBuildup;
			clone.SpeedEffectLvl = original.SpeedEffectLvl;
			clone.SpeedForce = original.SpeedForce;
			clone.SpeedForceLevel = original.SpeedForceLevel;
			clone.SpeedLevel = original.SpeedLevel;
			clone.SupSonPunch = original.SupSonPunch;
			clone.tornadoing = original.tornadoing;
			clone.VibeCount = original.VibeCount;
			clone.VibeInvisible = original.VibeInvisible;
			clone.Vibrating = original.Vibrating;
			clone.WallDetected = original.WallDetected;
			clone.WallRunDirection = original.WallRunDirection;
			clone.WallRunning = original.WallRunning;
			clone.WallRunYAW = original.WallRunYAW;
			clone.xLookDir = original.xLookDir;
			clone.zLookDir = original.zLookDir;
		}

		/**
		 * Sends the world flags to the joining player only, as SavedDataSyncMessage type 0; the
		 * null check guards the send, though get as shown always returns an instance.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					SpeedforceByYofaddaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * Two world-wide flags that get stores as one SavedData instance per server.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * get looks the data up under this name, so renaming it leaves earlier stored values
		 * unfound and starts from defaults.
		 */
		public static final String DATA_NAME = "speedforce_by_yofadda_mapvars";
		public boolean ConfigStormLocal = false;
		public boolean SpeedForceStorm = false;

		/**
		 * Factory that get passes in for an existing stored tag; a new instance is filled by read.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Keys absent from the tag read as false, so older data without a flag loads with that
		 * flag off.
		 */
		public void read(CompoundTag nbt) {
			ConfigStormLocal = nbt.m_128471_("ConfigStormLocal");
			SpeedForceStorm = nbt.m_128471_("SpeedForceStorm");
		}

		/**
		 * Writes the same two keys that read expects into the given tag and returns that tag.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("ConfigStormLocal", ConfigStormLocal);
			nbt.m_128379_("SpeedForceStorm", SpeedForceStorm);
			return nbt;
		}

		/**
		 * Callers must invoke this after changing a flag: m_77762_ marks the data for saving, and
		 * a server-side Level broadcasts the new values to every connected player. On the client
		 * the mark is still made, but nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				SpeedforceByYofaddaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client-side copy, replaced as a whole by each received SavedDataSyncMessage and returned
		 * by get on any non-server level.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, the data always comes from the one level keyed by Level.f_46428_,
		 * whichever world is passed in, so all dimensions share one instance. m_164861_ gets load
		 * to read stored data and the constructor to build defaults.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a full MapVariables snapshot as one CompoundTag after an int type; every sender
	 * shown uses type 0.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * If the tag is read as null, data stays null and the handler ignores the message.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				this.data = new MapVariables();
				((MapVariables) this.data).read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * The tag is written only when data is non-null, through the m_7176_ override above.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * On the server this does nothing; on the client the decoded instance becomes the new
		 * clientSide object.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null)
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Token-based lookup of the capability that the RegisterCapabilitiesEvent handler above
	 * registers.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached only to Player entities, under the speedforce_by_yofadda:player_variables
			// id; other entities get no capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("speedforce_by_yofadda", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One instance per provider; the LazyOptional always hands out this same object, so
		 * changes made through getCapability persist.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability query gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading go through PlayerVariables.writeNBT and readNBT, the same tag
			// format that network sync uses.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * All per-player values, with the defaults shown here used for new players, missing tag keys
	 * and orElse fallbacks.
	 */
	public static class PlayerVariables {
		public boolean ArtificialConnection = false;
		public boolean BarrierBreak = false;
		public double BlitzX = 0;
		public double BlitzY = 0;
		public double BlitzZ = 0;
		public double BootDamage = 0;
		public ItemStack Boots = ItemStack.f_41583_;
		public ItemStack Chest = ItemStack.f_41583_;
		public double ChestDamage = 0;
		public ItemStack Cowl = ItemStack.f_41583_;
		public double CowlDamage = 0;
		public boolean Danger = false;
		public double ExtraSpeed = 0;
		public double falltime = 0;
		public double FFvelocityX = 0;
		public double FFvelocityY = 0;
		public double FFvelocityZ = 0;
		public double FrictionBoots = 0;
		public double FrictionChest = 0;
		public double FrictionHead = 0;
		public double FrictionLegs = 0;
		public String GPSDimension = "";
		public boolean GPSLocked = false;
		public double GPSX = 0;
		public double GPSY = 0;
		public double GPSZ = 0;
		public double Headrotation = 0;
		public double KDMGConversion = 0;
		public String KDMGConversionText = "";
		public boolean LeftArm = false;
		public double LegDamage = 0;
		public boolean NegSpeedforce = false;
		public ItemStack Pants = ItemStack.f_41583_;
		public boolean Phasing = false;
		public double PunchCount = 0;
		public double punchYAW = 0;
		public boolean RFTrolling = false;
		public boolean RingPrep = false;
		public boolean Run = false;
		public double SentryLocked = 0;
		public double SentryLockedMaximum = 0;
		public double SFCorruption = 0;
		public double SFDrained = 0;
		public boolean SFTagged = false;
		public double SpeedBuildup = 0;
		public double SpeedEffectLvl = 0;
		public boolean SpeedForce = false;
		public double SpeedForceLevel = 0;
		public double SpeedLevel = 0;
		public boolean SupSonPunch = false;
		public boolean tornadoing = false;
		public double VibeCount = 0;
		public boolean VibeInvisible = false;
		public boolean Vibrating = false;
		public boolean WallDetected = false;
		/**
		 * Stored as an int index and restored with Direction.m_122376_, so only the enum value
		 * survives.
		 */
		public Direction WallRunDirection = Direction.NORTH;
		public boolean WallRunning = false;
		public double WallRunYAW = 0;
		public double xLookDir = 0;
		public double zLookDir = 0;

		/**
		 * Sends to the owning player only; for any non-ServerPlayer, such as the client's own
		 * player, the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				SpeedforceByYofaddaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field goes in under its own name. ItemStacks are nested as compound tags, and the
		 * Direction is stored as the int from m_122411_.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("ArtificialConnection", ArtificialConnection);
			nbt.m_128379_("BarrierBreak", BarrierBreak);
			nbt.m_128347_("BlitzX", BlitzX);
			nbt.m_128347_("BlitzY", BlitzY);
			nbt.m_128347_("BlitzZ", BlitzZ);
			nbt.m_128347_("BootDamage", BootDamage);
			// An empty stack is still written as a nested tag, which m_41712_ turns back into a
			// stack when read.
			nbt.m_128365_("Boots", Boots.m_41739_(new CompoundTag()));
			nbt.m_128365_("Chest", Chest.m_41739_(new CompoundTag()));
			nbt.m_128347_("ChestDamage", ChestDamage);
			nbt.m_128365_("Cowl", Cowl.m_41739_(new CompoundTag()));
			nbt.m_128347_("CowlDamage", CowlDamage);
			nbt.m_128379_("Danger", Danger);
			nbt.m_128347_("ExtraSpeed", ExtraSpeed);
			nbt.m_128347_("falltime", falltime);
			nbt.m_128347_("FFvelocityX", FFvelocityX);
			nbt.m_128347_("FFvelocityY", FFvelocityY);
			nbt.m_128347_("FFvelocityZ", FFvelocityZ);
			nbt.m_128347_("FrictionBoots", FrictionBoots);
			nbt.m_128347_("FrictionChest", FrictionChest);
			nbt.m_128347_("FrictionHead", FrictionHead);
			nbt.m_128347_("FrictionLegs", FrictionLegs);
			nbt.m_128359_("GPSDimension", GPSDimension);
			nbt.m_128379_("GPSLocked", GPSLocked);
			nbt.m_128347_("GPSX", GPSX);
			nbt.m_128347_("GPSY", GPSY);
			nbt.m_128347_("GPSZ", GPSZ);
			nbt.m_128347_("Headrotation", Headrotation);
			nbt.m_128347_("KDMGConversion", KDMGConversion);
			nbt.m_128359_("KDMGConversionText", KDMGConversionText);
			nbt.m_128379_("LeftArm", LeftArm);
			nbt.m_128347_("LegDamage", LegDamage);
			nbt.m_128379_("NegSpeedforce", NegSpeedforce);
			nbt.m_128365_("Pants", Pants.m_41739_(new CompoundTag()));
			nbt.m_128379_("Phasing", Phasing);
			nbt.m_128347_("PunchCount", PunchCount);
			nbt.m_128347_("punchYAW", punchYAW);
			nbt.m_128379_("RFTrolling", RFTrolling);
			nbt.m_128379_("RingPrep", RingPrep);
			nbt.m_128379_("Run", Run);
			nbt.m_128347_("SentryLocked", SentryLocked);
			nbt.m_128347_("SentryLockedMaximum", SentryLockedMaximum);
			nbt.m_128347_("SFCorruption", SFCorruption);
			nbt.m_128347_("SFDrained", SFDrained);
			nbt.m_128379_("SFTagged", SFTagged);
			nbt.m_128347_("SpeedBuildup", SpeedBuildup);
			nbt.m_128347_("SpeedEffectLvl", SpeedEffectLvl);
			nbt.m_128379_("SpeedForce", SpeedForce);
			nbt.m_128347_("SpeedForceLevel", SpeedForceLevel);
			nbt.m_128347_("SpeedLevel", SpeedLevel);
			nbt.m_128379_("SupSonPunch", SupSonPunch);
			nbt.m_128379_("tornadoing", tornadoing);
			nbt.m_128347_("VibeCount", VibeCount);
			nbt.m_128379_("VibeInvisible", VibeInvisible);
			nbt.m_128379_("Vibrating", Vibrating);
			nbt.m_128379_("WallDetected", WallDetected);
			nbt.m_128405_("WallRunDirection", WallRunDirection.m_122411_());
			nbt.m_128379_("WallRunning", WallRunning);
			nbt.m_128347_("WallRunYAW", WallRunYAW);
			nbt.m_128347_("xLookDir", xLookDir);
			nbt.m_128347_("zLookDir", zLookDir);
			return nbt;
		}

		/**
		 * The parameter must be a CompoundTag because the cast is unchecked. Missing keys leave
		 * numbers at 0, flags false and strings empty.
		 */
		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			ArtificialConnection = nbt.m_128471_("ArtificialConnection");
			BarrierBreak = nbt.m_128471_("BarrierBreak");
			BlitzX = nbt.m_128459_("BlitzX");
			BlitzY = nbt.m_128459_("BlitzY");
			BlitzZ = nbt.m_128459_("BlitzZ");
			BootDamage = nbt.m_128459_("BootDamage");
			Boots = ItemStack.m_41712_(nbt.m_128469_("Boots"));
			Chest = ItemStack.m_41712_(nbt.m_128469_("Chest"));
			ChestDamage = nbt.m_128459_("ChestDamage");
			Cowl = ItemStack.m_41712_(nbt.m_128469_("Cowl"));
			CowlDamage = nbt.m_128459_("CowlDamage");
			Danger = nbt.m_128471_("Danger");
			ExtraSpeed = nbt.m_128459_("ExtraSpeed");
			falltime = nbt.m_128459_("falltime");
			FFvelocityX = nbt.m_128459_("FFvelocityX");
			FFvelocityY = nbt.m_128459_("FFvelocityY");
			FFvelocityZ = nbt.m_128459_("FFvelocityZ");
			FrictionBoots = nbt.m_128459_("FrictionBoots");
			FrictionChest = nbt.m_128459_("FrictionChest");
			FrictionHead = nbt.m_128459_("FrictionHead");
			FrictionLegs = nbt.m_128459_("FrictionLegs");
			GPSDimension = nbt.m_128461_("GPSDimension");
			GPSLocked = nbt.m_128471_("GPSLocked");
			GPSX = nbt.m_128459_("GPSX");
			GPSY = nbt.m_128459_("GPSY");
			GPSZ = nbt.m_128459_("GPSZ");
			Headrotation = nbt.m_128459_("Headrotation");
			KDMGConversion = nbt.m_128459_("KDMGConversion");
			KDMGConversionText = nbt.m_128461_("KDMGConversionText");
			LeftArm = nbt.m_128471_("LeftArm");
			LegDamage = nbt.m_128459_("LegDamage");
			NegSpeedforce = nbt.m_128471_("NegSpeedforce");
			Pants = ItemStack.m_41712_(nbt.m_128469_("Pants"));
			Phasing = nbt.m_128471_("Phasing");
			PunchCount = nbt.m_128459_("PunchCount");
			punchYAW = nbt.m_128459_("punchYAW");
			RFTrolling = nbt.m_128471_("RFTrolling");
			RingPrep = nbt.m_128471_("RingPrep");
			Run = nbt.m_128471_("Run");
			SentryLocked = nbt.m_128459_("SentryLocked");
			SentryLockedMaximum = nbt.m_128459_("SentryLockedMaximum");
			SFCorruption = nbt.m_128459_("SFCorruption");
			SFDrained = nbt.m_128459_("SFDrained");
			SFTagged = nbt.m_128471_("SFTagged");
			SpeedBuildup = nbt.m_128459_("SpeedBuildup");
			SpeedEffectLvl = nbt.m_128459_("SpeedEffectLvl");
			SpeedForce = nbt.m_128471_("SpeedForce");
			SpeedForceLevel = nbt.m_128459_("SpeedForceLevel");
			SpeedLevel = nbt.m_128459_("SpeedLevel");
			SupSonPunch = nbt.m_128471_("SupSonPunch");
			tornadoing = nbt.m_128471_("tornadoing");
			VibeCount = nbt.m_128459_("VibeCount");
			VibeInvisible = nbt.m_128471_("VibeInvisible");
			Vibrating = nbt.m_128471_("Vibrating");
			WallDetected = nbt.m_128471_("WallDetected");
			// Turns the stored int back into a Direction; the round trip depends on m_122411_ and
			// m_122376_ using the same numbering.
			WallRunDirection = Direction.m_122376_(nbt.m_128451_("WallRunDirection"));
			WallRunning = nbt.m_128471_("WallRunning");
			WallRunYAW = nbt.m_128459_("WallRunYAW");
			xLookDir = nbt.m_128459_("xLookDir");
			zLookDir = nbt.m_128459_("zLookDir");
		}
	}

	/**
	 * Carries a full snapshot of one player's PlayerVariables, encoded with writeNBT and decoded
	 * with readNBT.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes into a new instance, which the handler then copies field by field into the
		 * client's existing one.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Applies only on the client. It copies into the local player's existing capability object
		 * rather than replacing it, so references others hold stay current.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values go into a throwaway
					// default instance and are lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.ArtificialConnection = message.data.ArtificialConnection;
					variables.BarrierBreak = message.data.BarrierBreak;
					variables.BlitzX = message.data.BlitzX;
					variables.BlitzY = message.data.BlitzY;
					variables.BlitzZ = message.data.BlitzZ;
					variables.BootDamage = message.data.BootDamage;
					variables.Boots = message.data.Boots;
					variables.Chest = message.data.Chest;
					variables.ChestDamage = message.data.ChestDamage;
					variables.Cowl = message.data.Cowl;
					variables.CowlDamage = message.data.CowlDamage;
					variables.Danger = message.data.Danger;
					variables.ExtraSpeed = message.data.ExtraSpeed;
					variables.falltime = message.data.falltime;
					variables.FFvelocityX = message.data.FFvelocityX;
					variables.FFvelocityY = message.data.FFvelocityY;
					variables.FFvelocityZ = message.data.FFvelocityZ;
					variables.FrictionBoots = message.data.FrictionBoots;
					variables.FrictionChest = message.data.FrictionChest;
					variables.FrictionHead = message.data.FrictionHead;
					variables.FrictionLegs = message.data.FrictionLegs;
					variables.GPSDimension = message.data.GPSDimension;
					variables.GPSLocked = message.data.GPSLocked;
					variables.GPSX = message.data.GPSX;
					variables.GPSY = message.data.GPSY;
					variables.GPSZ = message.data.GPSZ;
					variables.Headrotation = message.data.Headrotation;
					variables.KDMGConversion = message.data.KDMGConversion;
					variables.KDMGConversionText = message.data.KDMGConversionText;
					variables.LeftArm = message.data.LeftArm;
					variables.LegDamage = message.data.LegDamage;
					variables.NegSpeedforce = message.data.NegSpeedforce;
					variables.Pants = message.data.Pants;
					variables.Phasing = message.data.Phasing;
					variables.PunchCount = message.data.PunchCount;
					variables.punchYAW = message.data.punchYAW;
					variables.RFTrolling = message.data.RFTrolling;
					variables.RingPrep = message.data.RingPrep;
					variables.Run = message.data.Run;
					variables.SentryLocked = message.data.SentryLocked;
					variables.SentryLockedMaximum = message.data.SentryLockedMaximum;
					variables.SFCorruption = message.data.SFCorruption;
					variables.SFDrained = message.data.SFDrained;
					variables.SFTagged = message.data.SFTagged;
					variables.SpeedBuildup = message.data.SpeedBuildup;
					variables.SpeedEffectLvl = message.data.SpeedEffectLvl;
					variables.SpeedForce = message.data.SpeedForce;
					variables.SpeedForceLevel = message.data.SpeedForceLevel;
					variables.SpeedLevel = message.data.SpeedLevel;
					variables.SupSonPunch = message.data.SupSonPunch;
					variables.tornadoing = message.data.tornadoing;
					variables.VibeCount = message.data.VibeCount;
					variables.VibeInvisible = message.data.VibeInvisible;
					variables.Vibrating = message.data.Vibrating;
					variables.WallDetected = message.data.WallDetected;
					variables.WallRunDirection = message.data.WallRunDirection;
					variables.WallRunning = message.data.WallRunning;
					variables.WallRunYAW = message.data.WallRunYAW;
					variables.xLookDir = message.data.xLookDir;
					variables.zLookDir = message.data.zLookDir;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
