// The start: loads the mod in the host and reads typed lines, one action each, printing what the player would see.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.Direction;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;

public class Launcher {
	public static void main(String[] args) throws Exception {
		Host.echo(true);
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.trim().equals("quit"))
				break;
			run(line);
		}
	}

	/** Loads the mod and prints what it registered. */
	public static List<String> start() throws Exception {
		Host.start();
		Host.counts().forEach((k, v) -> Host.show("loaded", k + " " + v));
		return Host.drain();
	}

	/** Runs one typed line and returns what the player sees. */
	public static List<String> run(String line) {
		line = line.trim();
		try {
			if (!line.isEmpty())
				act(line);
		} catch (RuntimeException e) {
			Host.show("error", line + " -> " + e);
			if (!Host.echoing())
				throw e;
			e.printStackTrace();
		}
		return Host.drain();
	}

	private static ServerPlayer player() {
		return Host.serverPlayer();
	}

	private static void act(String line) {
		if (line.startsWith("/")) {
			Host.command(line);
			return;
		}
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "tick" -> Host.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "key" -> key(a[1], a.length < 3 || a[2].equals("press"));
			case "jump" -> jump();
			case "give" -> give(a);
			case "use" -> use();
			case "release" -> {
				player().m_5810_();
				Host.tick(1);
			}
			case "craft" -> craft(a[1]);
			case "place" -> place(a[1], pos(a, 2));
			case "useon" -> {
				if (a.length == 2) {
					// right-click the nth listed entity
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player(), InteractionHand.MAIN_HAND, entities().get(Integer.parseInt(a[1]))));
					Host.tick(1);
				} else
					useOn(pos(a, 1));
			}
			case "hit" -> {
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player(), pos(a, 1)));
				Host.tick(1);
			}
			case "spawn" -> spawn(a);
			case "attack" -> {
				player().m_5706_(entities().get(Integer.parseInt(a[1])));
				Host.tick(1);
			}
			case "tp" -> player().m_7678_(d(a[1]), d(a[2]), d(a[3]), a.length > 4 ? (float) d(a[4]) : player().m_146908_(), a.length > 5 ? (float) d(a[5]) : player().m_146909_());
			case "motion" -> player().m_20256_(new Vec3(d(a[1]), d(a[2]), d(a[3])));
			case "screen" -> screen();
			case "click" -> {
				widgets(net.minecraft.client.gui.components.Button.class).get(Integer.parseInt(a[1])).m_5691_();
				Host.tick(1);
			}
			case "slot" -> slot(Integer.parseInt(a[1]));
			case "type" -> {
				widgets(EditBox.class).get(Integer.parseInt(a[1])).m_94144_(line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "");
				Host.tick(1);
			}
			case "close" -> {
				Screen s = Minecraft.m_91087_().f_91080_;
				if (s != null)
					s.m_7379_();
				Host.tick(1);
			}
			case "status" -> status();
			case "entities" -> {
				List<Entity> list = entities();
				for (int i = 0; i < list.size(); i++)
					Host.show("entity", i + " " + describe(list.get(i)));
				Minecraft.m_91087_().standinRendered().forEach(d -> Host.show("drawn", d));
			}
			case "hud" -> Minecraft.m_91087_().standinHud().forEach(d -> Host.show("hud", d));
			default -> Host.show("info", "unknown line: " + line);
		}
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	private static BlockPos pos(String[] a, int i) {
		return BlockPos.m_274561_(d(a[i]), d(a[i + 1]), d(a[i + 2]));
	}

	private static void key(String name, boolean down) {
		// The game's own sneak and sprint keys: the client player, and the server player as the client's command tells it.
		if (name.equals("sneak") || name.equals("sprint")) {
			// Both players' flags are set directly, while in the game the client sends the change
			// to the server in a packet.
			if (Minecraft.m_91087_().f_91080_ == null)
				for (Player p : new Player[] {Host.clientPlayer(), player()})
					if (name.equals("sneak"))
						p.m_20260_(down);
					else
						p.m_6858_(down);
			Host.tick(1);
			return;
		}
		for (KeyMapping k : RegisterKeyMappingsEvent.STANDIN_KEYS) {
			if (k.m_90860_().equals("key.speedforce_by_yofadda." + name)) {
				if (Minecraft.m_91087_().f_91080_ == null)
					k.standinPress(down);
				Host.tick(1);
				return;
			}
		}
		Host.show("info", "no such key: " + name);
	}

	/** The jump key: on the ground the client player jumps, and the server, seeing it leave the ground upwards, jumps its player too. */
	private static void jump() {
		if (player().m_20096_())
			for (Player p : new Player[] {Host.clientPlayer(), player()})
				p.m_6135_();
		Host.tick(1);
	}

	private static void give(String[] a) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
		if (item == null) {
			Host.show("info", "no such item: " + a[1]);
			return;
		}
		ItemStack stack = new ItemStack(item);
		if (a.length > 4) {
			// Enchanted only where the enchantment can go on the item, at a level from 1 up to its highest.
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(a[3]));
			int level = Integer.parseInt(a[4]);
			if (enchantment == null || !enchantment.m_6081_(stack) || !enchantment.canApplyAtEnchantingTable(stack) || level < 1 || level > enchantment.m_6586_()) {
				Host.show("info", a[3] + " " + level + " does not apply to " + a[1]);
				return;
			}
			stack.m_41663_(enchantment, level);
		}
		String slot = a.length > 2 ? a[2] : "hand";
		switch (slot) {
			case "hand" -> player().m_21008_(InteractionHand.MAIN_HAND, stack);
			case "offhand" -> player().m_21008_(InteractionHand.OFF_HAND, stack);
			case "head" -> player().m_8061_(EquipmentSlot.HEAD, stack);
			case "chest" -> player().m_8061_(EquipmentSlot.CHEST, stack);
			case "legs" -> player().m_8061_(EquipmentSlot.LEGS, stack);
			case "feet" -> player().m_8061_(EquipmentSlot.FEET, stack);
			default -> CuriosApi.getCuriosHelper().standinEquip(player(), slot, stack);
		}
		Host.tick(1);
	}

	/** Right-click with the main-hand item, on the client and then on the server, as the game does. */
	private static void use() {
		for (Player p : new Player[] {Host.clientPlayer(), player()}) {
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND)))
				continue;
			p.m_21120_(InteractionHand.MAIN_HAND).m_41682_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
		}
		Host.tick(1);
	}

	private static void craft(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			Host.show("info", "no such item: " + id);
			return;
		}
		ItemStack stack = new ItemStack(item);
		// The crafted stack is made from nothing: no recipe is checked and no ingredients are
		// taken.
		stack.m_41678_(player().m_9236_(), player(), stack.m_41613_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player()));
		player().m_150109_().m_36054_(stack);
		Host.tick(1);
	}

	private static void place(String id, BlockPos pos) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null) {
			Host.show("info", "no such block: " + id);
			return;
		}
		// As the player placing it: the block is set, then told who placed it (setPlacedBy).
		if (player().m_9236_().m_7731_(pos, block.m_49966_(), 3))
			block.m_6402_(player().m_9236_(), pos, player().m_9236_().m_8055_(pos), player(), new ItemStack(block.m_5456_()));
		Host.tick(1);
	}

	private static void useOn(BlockPos pos) {
		ServerPlayer p = player();
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos))) {
			BlockState state = p.m_9236_().m_8055_(pos);
			BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos);
			// as the game: the held item's useOn when the block does not take the click
			if (!state.m_60734_().m_6227_(state, p.m_9236_(), pos, p, InteractionHand.MAIN_HAND, hit).m_19077_())
				p.m_21120_(InteractionHand.MAIN_HAND).m_41661_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
		}
		Host.tick(1);
	}

	/** Puts the main-hand stack into the open menu's nth (empty) slot, as clicking the slot with it does; the slot's rule decides. */
	private static void slot(int n) {
		ServerPlayer p = player();
		ItemStack hand = p.m_21205_();
		if (p.f_36096_ == p.f_36095_ || n >= p.f_36096_.f_38839_.size()) {
			Host.show("info", "no such slot: " + n);
			return;
		}
		Slot slot = p.f_36096_.m_38853_(n);
		if (hand.m_41619_() || slot.m_6657_() || !slot.m_5857_(hand))
			Host.show("info", "slot " + n + " takes not " + hand);
		else
			slot.m_5852_(hand.m_41620_(slot.m_5866_(hand)));
		Host.tick(1);
	}

	private static void spawn(String[] a) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
		if (type == null) {
			Host.show("info", "no such entity: " + a[1]);
			return;
		}
		ServerLevel level = (ServerLevel) player().m_9236_();
		Entity e = type.m_20615_(level);
		e.m_7678_(d(a[2]), d(a[3]), d(a[4]), 0, 0);
		if (a.length > 7)
			e.m_20256_(new Vec3(d(a[5]), d(a[6]), d(a[7])));
		if (e instanceof Mob mob)
			mob.m_6518_(level, null, MobSpawnType.MOB_SUMMONED, null, null);
		level.m_7967_(e);
		Host.show("info", "spawned " + describe(e));
		Host.tick(1);
	}

	private static List<Entity> entities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : player().m_9236_().standinEntities())
			if (e != player())
				list.add(e);
		return list;
	}

	private static String describe(Entity e) {
		String s = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " id=" + e.m_19879_() + String.format(" at %.2f %.2f %.2f", e.m_20185_(), e.m_20186_(), e.m_20189_());
		if (e instanceof LivingEntity l)
			s += " health=" + l.m_21223_();
		return s;
	}

	private static <W> List<W> widgets(Class<W> kind) {
		List<W> out = new ArrayList<>();
		Screen s = Minecraft.m_91087_().f_91080_;
		if (s != null)
			for (Object w : s.standinWidgets())
				if (kind.isInstance(w))
					out.add(kind.cast(w));
		return out;
	}

	private static void screen() {
		Screen s = Minecraft.m_91087_().f_91080_;
		if (s == null) {
			Host.show("screen", "none");
			return;
		}
		Host.show("screen", s.getClass().getSimpleName());
		int b = 0, t = 0;
		for (Object w : s.standinWidgets()) {
			if (w instanceof EditBox box)
				Host.show("screen", "box " + t++ + " '" + box.m_94155_() + "'");
			else if (w instanceof AbstractWidget widget)
				Host.show("screen", "button " + b++ + " " + widget.m_6035_().getString());
		}
		Minecraft.m_91087_().standinScreenDrawn().forEach(d -> Host.show("screen", d));
	}

	private static void status() {
		ServerPlayer p = player();
		Host.show("status", String.format("%s at %.2f %.2f %.2f in %s health %.1f", p.m_7755_().getString(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_9236_().m_46472_().m_135782_(), p.m_21223_()));
		p.m_21220_().forEach(e -> Host.show("status", "effect " + e));
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack s = p.m_6844_(slot);
			if (!s.m_41619_())
				Host.show("status", slot.name().toLowerCase() + " " + s);
		}
		for (int i = 0; i < p.m_150109_().f_35974_.size(); i++) {
			ItemStack s = p.m_150109_().f_35974_.get(i);
			if (!s.m_41619_())
				Host.show("status", "slot " + i + " " + s);
		}
		Host.show("status", "variables " + p.standinSerializeCaps());
	}
}
