// Stand-in of Minecraft's Minecraft: the client singleton (player, level, screen, font, particles) with the host's client tick and frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import standin.Host;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class Minecraft {
	private static final int VIEW_DISTANCE = 64;
	private static final int FULL_BRIGHT = 0xF000F0;
	private static Minecraft instance;
	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_;
	/** screen */
	public Screen f_91080_;
	/** font */
	public final Font f_91062_ = new Font();
	/** particleEngine */
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window(854, 480, 2.0);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final List<String> rendered = new ArrayList<>();
	private final Map<Item, IClientItemExtensions> itemExtensions = new HashMap<>();
	private ServerPlayer serverPlayer;
	private boolean resourcesLoaded;
	private GuiGraphics lastHud;
	private GuiGraphics lastScreen;
	private HumanoidModel<LivingEntity> defaultHumanoid;

	private Minecraft() {
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** setScreen: the old screen is removed, held keys are released, the new one initialised at the GUI-scaled window size. */
	public void m_91152_(Screen screen) {
		Screen old = this.f_91080_;
		// Reopening the open screen does nothing here; Minecraft calls removed and init on it
		// again.
		if (old == screen)
			return;
		this.f_91080_ = screen;
		if (old != null)
			old.m_7861_();
		if (screen != null) {
			for (KeyMapping key : net.minecraftforge.client.event.RegisterKeyMappingsEvent.STANDIN_KEYS)
				key.m_7249_(false);
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
			Host.show("screen", "open " + screen.getClass().getSimpleName() + " \"" + (screen.m_96636_() == null ? "" : screen.m_96636_().getString()) + "\"");
		} else {
			// With no level or a dead player Minecraft opens the title or death screen instead;
			// here the screen just closes.
			Host.show("screen", "closed " + old.getClass().getSimpleName());
		}
	}

	/** The server player this client plays (single player). */
	public ServerPlayer standinServerPlayer() {
		return serverPlayer;
	}

	/** Joins the world as the given server player: a client level of its dimension and a local player with its id and name. */
	public void standinStart(ServerLevel level, ServerPlayer player) {
		this.serverPlayer = player;
		this.f_91073_ = new ClientLevel(level.m_46472_());
		LocalPlayer local = new LocalPlayer(this.f_91073_, player.m_7755_().getString());
		local.m_20234_(player.m_19879_());
		this.f_91073_.standinAddEntity(local);
		this.f_91074_ = local;
		local.standinSyncFrom(player);
		this.f_91073_.standinSyncFrom(level);
	}

	/** As a resource reload: bakes every layer definition, builds the entity, block entity and curio renderers. */
	public void standinReloadResources() {
		entityModels.standinBakeAll();
		EntityRenderers.standinCreateAll();
		BlockEntityRenderers.standinCreateAll();
		CuriosRendererRegistry.standinCreateAll();
		// Forge asks an item for its client extensions once, when it is made; this asks again
		// after each reload.
		itemExtensions.clear();
		defaultHumanoid = null;
		resourcesLoaded = true;
	}

	/**
	 * One client tick: mirror the server level (a new client level when the player changed dimension),
	 * ClientTickEvent START, screen tick, client entity ticks, player animation layers, particles, ClientTickEvent END.
	 */
	public void standinTick() {
		if (serverPlayer != null && f_91074_ != null) {
			ServerLevel level = (ServerLevel) serverPlayer.m_9236_();
			if (f_91073_ == null || !level.m_46472_().equals(f_91073_.m_46472_())) {
				this.f_91073_ = new ClientLevel(level.m_46472_());
				f_91074_.standinSetLevel(this.f_91073_);
				this.f_91073_.standinAddEntity(f_91074_);
				this.f_91061_.standinClear();
			}
			this.f_91073_.standinSyncFrom(level);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (this.f_91080_ != null)
			this.f_91080_.m_86600_();
		if (this.f_91073_ != null)
			this.f_91073_.standinTickEntities();
		PlayerAnimationAccess.standinTick();
		this.f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Adds a line to what this frame rendered (renderers call it). */
	public void standinRecord(String line) {
		rendered.add(line);
	}

	/** Entity, block entity, armour, curio and held-item renders of the last frame. */
	public List<String> standinRendered() {
		return rendered;
	}

	/** The overlays' draws of the last frame, one line each. */
	public List<String> standinHud() {
		return lastHud == null ? List.of() : lastHud.standinDrawn();
	}

	/** The open screen's draws of the last frame, one line each (empty when none). */
	public List<String> standinScreenDrawn() {
		return lastScreen == null ? List.of() : lastScreen.standinDrawn();
	}

	/**
	 * One frame: RenderGuiEvent.Pre with a recording GuiGraphics; the registered renderers for the entities and block
	 * entities within 64 blocks of the player (armour models, curio renderers and the held item's custom renderer
	 * too); then the open screen's render.
	 */
	public void standinRenderFrame() {
		if (!resourcesLoaded)
			standinReloadResources();
		rendered.clear();
		int[] cubes = {0};
		MultiBufferSource buffers = renderType -> VertexConsumer.standinCounter(cubes);
		GuiGraphics hud = new GuiGraphics();
		// Posted before the world renders here; Minecraft draws the level first, then fires this.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, hud));
		this.lastHud = hud;
		if (f_91073_ != null && f_91074_ != null) {
			// The local player is in this list and gets rendered; Minecraft skips the camera
			// entity in first person.
			for (Entity entity : new ArrayList<>(f_91073_.standinEntities())) {
				if (entity.m_213877_() || !inView(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
					continue;
				EntityRenderer<Entity> renderer = EntityRenderers.standinRendererFor(entity);
				// An unmoved PoseStack, partial tick 0 and full light; Minecraft offsets the pose
				// from the camera and reads light from the level.
				if (renderer != null)
					renderer.m_7392_(entity, entity.m_146908_(), 0.0F, new PoseStack(), buffers, FULL_BRIGHT);
				if (entity instanceof LivingEntity living) {
					renderArmour(living, buffers);
					renderCurios(living, buffers);
				}
			}
			renderHeldItem(buffers);
			for (BlockEntity blockEntity : new ArrayList<>(f_91073_.standinBlockEntities().values())) {
				if (!inView(blockEntity.m_58899_().m_123341_() + 0.5, blockEntity.m_58899_().m_123342_() + 0.5, blockEntity.m_58899_().m_123343_() + 0.5))
					continue;
				BlockEntityRenderer<BlockEntity> renderer = BlockEntityRenderers.standinRendererFor(blockEntity);
				if (renderer != null)
					renderer.m_6922_(blockEntity, 0.0F, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
			}
		}
		if (cubes[0] > 0)
			rendered.add("model cubes drawn: " + cubes[0]);
		if (this.f_91080_ != null) {
			GuiGraphics screenGraphics = new GuiGraphics();
			this.f_91080_.m_88315_(screenGraphics, -1, -1, 0.0F);
			this.lastScreen = screenGraphics;
		} else {
			this.lastScreen = null;
		}
	}

	private boolean inView(double x, double y, double z) {
		double dx = x - f_91074_.m_20185_(), dy = y - f_91074_.m_20186_(), dz = z - f_91074_.m_20189_();
		return dx * dx + dy * dy + dz * dz <= VIEW_DISTANCE * VIEW_DISTANCE;
	}

	/** The item's client extensions, asked once per item as Forge does. */
	private IClientItemExtensions extensions(Item item) {
		if (!itemExtensions.containsKey(item)) {
			IClientItemExtensions[] found = {null};
			item.initializeClient(e -> found[0] = e);
			itemExtensions.put(item, found[0]);
		}
		return itemExtensions.get(item);
	}

	private HumanoidModel<LivingEntity> defaultHumanoid() {
		if (defaultHumanoid == null)
			defaultHumanoid = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32).m_171564_());
		return defaultHumanoid;
	}

	private void renderArmour(LivingEntity living, MultiBufferSource buffers) {
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack stack = living.m_6844_(slot);
			if (stack.m_41619_())
				continue;
			Item item = stack.m_41720_();
			IClientItemExtensions extensions = extensions(item);
			String texture = item.getArmorTexture(stack, living, slot, null);
			// Minecraft uses the vanilla texture when getArmorTexture gives null, and default
			// extensions when none are set; here either skips the slot.
			if (extensions == null || texture == null)
				continue;
			HumanoidModel<?> model = extensions.getHumanoidArmorModel(living, stack, slot, defaultHumanoid());
			if (model == null)
				continue;
			VertexConsumer buffer = buffers.m_6299_(RenderType.m_110431_(new ResourceLocation(texture)));
			model.m_7695_(new PoseStack(), buffer, FULL_BRIGHT, OverlayTexture.f_118083_, 1, 1, 1, 1);
			rendered.add("armour " + living.getClass().getSimpleName() + "#" + living.m_19879_() + " " + slot + " " + model.getClass().getSimpleName() + " texture=" + texture);
		}
	}

	private void renderCurios(LivingEntity living, MultiBufferSource buffers) {
		Map<String, ItemStack> slots = CuriosApi.standinSlotsIfAny(living);
		if (slots == null)
			return;
		HumanoidModel<LivingEntity> model = defaultHumanoid();
		RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> parent = new RenderLayerParent<>() {
			@Override
			public HumanoidModel<LivingEntity> m_7200_() {
				return model;
			}

			@Override
			public ResourceLocation m_5478_(LivingEntity entity) {
				// Always the default wide skin; a real render layer parent gives the entity's own
				// texture.
				return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
			}
		};
		for (Map.Entry<String, ItemStack> e : new ArrayList<>(slots.entrySet())) {
			ItemStack stack = e.getValue();
			if (stack.m_41619_())
				continue;
			ICurioRenderer renderer = CuriosRendererRegistry.standinRenderer(stack.m_41720_());
			if (renderer == null)
				continue;
			SlotContext context = CuriosApi.standinContext(living, e.getKey());
			renderer.render(stack, context, new PoseStack(), parent, buffers, FULL_BRIGHT, 0, 0, 0.0F, 0, 0, 0);
			rendered.add("curio " + living.getClass().getSimpleName() + "#" + living.m_19879_() + " " + context.identifier() + " " + stack.m_41720_() + " by " + renderer.getClass().getSimpleName());
		}
	}

	private void renderHeldItem(MultiBufferSource buffers) {
		ItemStack held = f_91074_.m_6844_(EquipmentSlot.MAINHAND);
		if (held.m_41619_())
			return;
		IClientItemExtensions extensions = extensions(held.m_41720_());
		BlockEntityWithoutLevelRenderer renderer = extensions == null ? null : extensions.getCustomRenderer();
		if (renderer == null)
			return;
		// Main hand only, always first-person right hand; Minecraft picks the context from view
		// and arm and draws the off-hand too.
		renderer.m_108829_(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
	}
}
