// The host itself: loads the mod, runs its registration and setup events, creates the world with one player on a
// server and a client side, ticks both, and collects what a player would see.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import top.theillusivec4.curios.api.CuriosApi;

public final class Host {
	private static final List<String> lines = new ArrayList<>();
	private static final Map<String, Integer> particles = new LinkedHashMap<>();
	private static boolean echo;
	private static ModLoader loader;
	private static MinecraftServer server;
	private static ServerPlayer player;
	private static Connection connection;
	/** What the launcher prints after loading: entries per registry and the other registrations. */
	private static final Map<String, Integer> counts = new LinkedHashMap<>();

	private Host() {
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerPlayer serverPlayer() {
		return player;
	}

	public static Map<String, Integer> counts() {
		return counts;
	}

	public static boolean echoing() {
		return echo;
	}

	public static void echo(boolean on) {
		echo = on;
	}

	/** Records a line the player would see; particles are summed per tick. */
	public static void show(String kind, String text) {
		if ("particle".equals(kind)) {
			particles.merge(text, 1, Integer::sum);
			return;
		}
		add(kind + ": " + text);
	}

	private static void add(String line) {
		lines.add(line);
		if (echo)
			System.out.println(line);
	}

	/** The lines recorded since the last call. */
	public static List<String> drain() {
		flushParticles();
		List<String> out = new ArrayList<>(lines);
		lines.clear();
		return out;
	}

	private static void flushParticles() {
		particles.forEach((id, n) -> add("particle: " + id + " x" + n));
		particles.clear();
	}

	/** Loads the mod and creates the world: the whole start-up of the game, in the host's order. */
	public static void start() throws Exception {
		loader = new ModLoader();
		loader.load();
		loader.construct();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Items.standinVanilla().forEach(ForgeRegistries.ITEMS::standinRegister);
		Blocks.standinVanilla().forEach(ForgeRegistries.BLOCKS::standinRegister);
		ParticleTypes.standinVanilla().forEach(ForgeRegistries.PARTICLE_TYPES::standinRegister);
		for (IForgeRegistry<?> reg : ForgeRegistries.STANDIN_ALL.values()) {
			int n = 0;
			for (DeferredRegister<?> dr : DeferredRegister.STANDIN_ATTACHED) {
				if (dr.standinRegistry() == reg) {
					dr.standinFill();
					n += dr.getEntries().size();
				}
			}
			if (n > 0)
				counts.put(reg.getRegistryName().m_135815_(), n);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		counts.put("entity attributes", EntityAttributeCreationEvent.STANDIN_ATTRIBUTES.size());
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.standinRunWork();
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.standinRunWork();
		int tabItems = 0;
		for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.<CreativeModeTab>standinByKey(Registries.f_279569_.m_135782_()).standinEntries()) {
			BuildCreativeModeTabContentsEvent build = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, tab.getKey()));
			modBus.post(build);
			tabItems += tab.getValue().standinItems().size() + build.standinAdded().size();
		}
		// Vanilla's tabs get the event too (the stand-in knows the building blocks tab).
		BuildCreativeModeTabContentsEvent vanillaTab = new BuildCreativeModeTabContentsEvent(net.minecraft.world.item.CreativeModeTabs.f_256788_);
		modBus.post(vanillaTab);
		tabItems += vanillaTab.standinAdded().size();
		counts.put("creative tab items", tabItems);
		createWorld();
		counts.put("messages", net.minecraftforge.network.simple.SimpleChannel.STANDIN_CHANNELS.stream().mapToInt(c -> c.standinMessageCount()).sum());
		counts.put("key mappings", RegisterKeyMappingsEvent.STANDIN_KEYS.size());
		counts.put("entity renderers", EntityRenderersEvent.STANDIN_ENTITY_RENDERERS.size());
		counts.put("block entity renderers", EntityRenderersEvent.STANDIN_BLOCK_ENTITY_RENDERERS.size());
		counts.put("layer definitions", EntityRenderersEvent.STANDIN_LAYERS.size());
		counts.put("particle providers", RegisterParticleProvidersEvent.STANDIN_PROVIDERS.size());
		counts.put("curio renderers", top.theillusivec4.curios.api.client.CuriosRendererRegistry.standinSuppliers().size());
		counts.put("event subscribers", loader.subscribers());
	}

	private static void createWorld() throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		List<String> data = loader.list("data", ".json");
		TagKey.standinLoadTags(cl, data.stream().filter(p -> p.contains("/tags/")).toList());
		server = new MinecraftServer();
		server.m_129889_().standinLoad(cl, data.stream().filter(p -> p.split("/").length == 4 && p.split("/")[2].equals("advancements")).toList());
		server.standinAddLevel(new ServerLevel(server, Level.f_46428_));
		for (String path : data) {
			String[] p = path.split("/");
			if (p.length == 4 && p[2].equals("dimension"))
				server.standinAddLevel(new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(p[1], p[3].substring(0, p[3].length() - 5)))));
		}
		int vanillaCommands = server.m_129892_().m_82094_().getRoot().getChildren().size();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		counts.put("commands", server.m_129892_().m_82094_().getRoot().getChildren().size() - vanillaCommands);
		ServerLevel overworld = server.m_129783_();
		player = new ServerPlayer(server, overworld, "Player");
		connection = new Connection();
		join(player);
		Minecraft.m_91087_().standinStart(overworld, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		runQueued(clientWork);
	}

	private static void join(ServerPlayer p) {
		connection.standinSetPlayer(p);
		p.f_8906_ = new ServerGamePacketListenerImpl(connection, p);
		if (!server.m_129919_().m_184193_().contains(connection))
			server.m_129919_().m_184193_().add(connection);
		server.m_6846_().m_11314_().add(p);
		p.m_9236_().m_7967_(p);
	}

	/** A dead player comes back as a new player object; the mod's Clone handler carries its data over. */
	private static void respawnIfDead() {
		// A dead player respawns on the next tick, with no death screen and no respawn request
		// from the client.
		if (!player.m_21224_())
			return;
		ServerPlayer old = player;
		old.m_146870_();
		server.m_6846_().m_11314_().remove(old);
		ServerLevel overworld = server.m_129783_();
		player = new ServerPlayer(server, overworld, "Player");
		join(player);
		Minecraft.m_91087_().standinStart(overworld, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		show("info", "respawned");
	}

	/** Work that arrived in messages, for the server's and the client's main thread (NetworkEvent.Context.enqueueWork). */
	private static final java.util.ArrayDeque<Runnable> serverWork = new java.util.ArrayDeque<>(), clientWork = new java.util.ArrayDeque<>();

	public static void enqueue(boolean serverSide, Runnable work) {
		(serverSide ? serverWork : clientWork).add(work);
	}

	private static void runQueued(java.util.ArrayDeque<Runnable> work) {
		for (Runnable r; (r = work.poll()) != null;)
			r.run();
	}

	/** n game ticks: the server (after the work its messages queued), then the client likewise, then one frame. */
	public static void tick(int n) {
		// Server and client run one after the other on this thread, with one frame per tick, while
		// the game runs the server on its own thread and draws frames apart from ticks.
		for (int i = 0; i < n; i++) {
			runQueued(serverWork);
			server.standinTick();
			CuriosApi.standinTick(player);
			respawnIfDead();
			runQueued(clientWork);
			Minecraft.m_91087_().standinTick();
			Minecraft.m_91087_().standinRenderFrame();
			flushParticles();
		}
	}

	/** A chat line starting with '/', run as the player. */
	public static void command(String line) {
		// Commands always run at permission level 4, the operator level, whatever the player's own
		// standing.
		CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), Vec2.f_82462_, (ServerLevel) player.m_9236_(), 4, "Player", Component.m_237113_("Player"), server, player);
		server.m_129892_().m_230957_(source, line);
	}

	public static Player clientPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}
}
