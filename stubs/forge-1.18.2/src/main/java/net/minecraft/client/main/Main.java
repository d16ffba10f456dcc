// Stand-in for Minecraft's client Main: a console game that loads the mod and plays it.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import com.google.gson.*;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.GLFW;

/**
 * Unlike Minecraft's Main, which parses launch options and opens the game window, this runs a
 * console game: start() loads the mod once per JVM and logs Dev in, and each line from standard
 * input is run as a command whose printed output is captured and returned.
 */
public class Main {
	private static final ResourceLocation OVERWORLD = new ResourceLocation("overworld");
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Map<String, String> ARITIES = Map.of("key", "12", "put", "3", "tick", "01", "close", "0", "die", "0", "dimension", "0", "relog", "0", "show", "0",
			"quit", "0");
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer(OVERWORLD, new ResourceLocation("the_nether"));
	public final Minecraft client = new Minecraft(server);
	/** What the start printed. */
	public final String startup;

	public static void main(String[] args) throws IOException {
		Main game = start();
		System.out.print(game.startup);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = ""; !line.equals("quit") && (line = in.readLine()) != null; line = line.trim())
			System.out.print(game.run(line));
	}

	/** Loads the mod once per JVM, then returns a fresh world with Dev logged in. */
	public static synchronized Main start() {
		if (!loaded)
			try {
				load(Thread.currentThread().getContextClassLoader());
				loaded = true;
			} catch (Exception e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				throw new IllegalStateException("can't load the mod: " + cause, cause);
			}
		return new Main();
	}

	private Main() {
		startup = capture(() -> {
			for (KeyMapping key : ClientRegistry.KEY_MAPPINGS)
				System.out.println("key mapping: " + LANG.getOrDefault(key.m_90860_(), key.m_90860_()) + " = " + key.getKey().m_84873_() + " (" + key.m_90860_() + ")");
			login(null);
		});
	}

	/** Does one command and returns what it printed. */
	public String run(String command) {
		return capture(() -> {
			try {
				if (!command.isBlank())
					command(command.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				System.out.println("error: " + e.getMessage());
			}
		});
	}

	private static void load(ClassLoader loader) throws Exception {
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
		if (!modId.find())
			throw new IllegalStateException("mods.toml names no modId");
		String id = modId.group(1);
		List<Class<?>> classes = new ArrayList<>();
		for (String entry : entries(toml, 2))
			if (entry.endsWith(".class") && !entry.contains("-"))
				classes.add(Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, loader));
			else if (entry.matches("assets/[^/]+/lang/en_us\\.json"))
				for (URL lang : Collections.list(loader.getResources(entry)))
					JsonParser.parseString(read(lang)).getAsJsonObject().entrySet().forEach(e -> LANG.putIfAbsent(e.getKey(), e.getValue().getAsString()));
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod(\"" + id + "\") class beside its mods.toml"));
		EventBus modBus = new EventBus();
		FMLJavaModLoadingContext.begin(modBus);
		mod.getConstructor().newInstance();
		for (Class<?> type : classes) {
			var on = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (on != null && Arrays.asList(on.value()).contains(Dist.CLIENT) && (on.modid().isEmpty() || on.modid().equals(id)))
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		var setup = List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent());
		// Only the container registry gets a Register event, unlike Forge, which fires one for
		// each registry.
		for (Event event : List.of(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS), new RegisterCapabilitiesEvent(), setup.get(0), setup.get(1)))
			modBus.post(event);
		// Unlike FML, where each setup stage's enqueued work runs before the next stage, both
		// queues run here only after every event is posted.
		setup.forEach(ParallelDispatchEvent::runEnqueuedWork);
	}

	private static List<String> entries(URL url, int depth) throws Exception {
		List<String> out = new ArrayList<>();
		if (url.openConnection() instanceof JarURLConnection jar)
			jar.getJarFile().stream().forEach(e -> out.add(e.getName()));
		else {
			Path root = Paths.get(url.toURI());
			for (int i = 0; i < depth; i++)
				root = root.getParent();
			for (Path file : (Iterable<Path>) Files.walk(root)::iterator)
				out.add(root.relativize(file).toString().replace(File.separatorChar, '/'));
		}
		Collections.sort(out);
		return out;
	}

	private static String read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private void command(String[] words) {
		ServerPlayer dev = server.players.get(0);
		String arities = ARITIES.get(words[0]);
		int count = words.length - 1;
		if (arities == null)
			throw new IllegalArgumentException("unknown command " + words[0]);
		if (arities.indexOf('0' + count) < 0)
			throw new IllegalArgumentException("wrong number of arguments for " + words[0]);
		switch (words[0]) {
			case "key" -> {
				int key = Map.of("tab", GLFW.GLFW_KEY_TAB, "e", GLFW.GLFW_KEY_E, "escape", GLFW.GLFW_KEY_ESCAPE).getOrDefault(words[1], -1);
				key = key < 0 ? number(words[1], 0, GLFW.GLFW_KEY_LAST) : key;
				String action = count > 1 ? words[2] : "press";
				int code = List.of("release", "press", "repeat").indexOf(action);
				if (code < 0)
					throw new IllegalArgumentException("the action is press, repeat or release");
				System.out.println("key " + key + " " + action);
				post(new InputEvent.KeyInputEvent(key, code));
			}
			case "put" -> {
				var menu = dev.f_36096_;
				int index = number(words[1], 0, menu.f_38839_.size() - 1), amount = number(words[3], 1, 64);
				Item item = Item.byId(words[2]);
				menu.f_38839_.get(index).m_5852_(new ItemStack(item, amount));
				menu.m_38946_();
				System.out.println("put " + index + " " + item + " x" + amount);
			}
			case "close" -> {
				closeScreen(dev);
				client.f_91074_.m_6915_();
				System.out.println("closed");
			}
			case "tick" -> {
				int ticks = count > 0 ? number(words[1], 1, 1000) : 1;
				List<Player> players = new ArrayList<>(server.players);
				players.add(client.f_91074_);
				for (int i = 0; i < ticks; i++)
					for (Player player : players)
						for (TickEvent.Phase phase : TickEvent.Phase.values())
							post(new TickEvent.PlayerTickEvent(phase, player));
				System.out.println("ticked " + ticks);
			}
			// Unlike Minecraft, where restoreFrom copies data such as the ender chest to the
			// respawned player, only Clone handlers carry anything over here.
			case "die" -> {
				leave(dev);
				ServerPlayer respawned = new ServerPlayer(OVERWORLD, dev.m_142049_(), dev.name);
				post(new PlayerEvent.Clone(respawned, dev, true));
				enter(respawned);
				post(new PlayerEvent.PlayerRespawnEvent(respawned));
				System.out.println(dev.name + " died and respawned");
			}
			case "dimension" -> {
				closeScreen(dev);
				dev.dimension = server.levels.get(1 - server.levels.indexOf(dev.dimension));
				client.f_91074_ = new LocalPlayer(dev.dimension, dev.m_142049_(), dev.name);
				post(new PlayerEvent.PlayerChangedDimensionEvent(dev));
				System.out.println(dev.name + " moved to " + dev.dimension);
			}
			// Only capability data and the dimension survive, unlike Minecraft's player save,
			// which also keeps the inventory and position.
			case "relog" -> {
				CompoundTag saved = new CompoundTag();
				saved.m_128365_("ForgeCaps", dev.serializeCaps());
				saved.m_128359_("Dimension", dev.dimension.toString());
				leave(dev);
				System.out.println(dev.name + " logged out and in again");
				login(saved);
			}
			case "show" -> show();
			default -> System.out.println("bye");
		}
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	private void closeScreen(ServerPlayer dev) {
		client.m_91152_(null);
		if (dev.f_36096_ != dev.f_36095_)
			dev.m_6915_();
	}

	private void enter(ServerPlayer dev) {
		client.f_91074_ = new LocalPlayer(dev.dimension, dev.m_142049_(), dev.name);
		server.players.add(0, dev);
	}

	private void leave(ServerPlayer dev) {
		closeScreen(dev);
		server.players.remove(dev);
		dev.invalidateCaps();
	}

	private void login(CompoundTag saved) {
		ResourceLocation dimension = saved == null ? OVERWORLD : new ResourceLocation(saved.m_128461_("Dimension"));
		ServerPlayer dev = new ServerPlayer(dimension, -1, "Dev");
		if (saved != null)
			dev.deserializeCaps(saved.m_128469_("ForgeCaps"));
		enter(dev);
		post(new PlayerEvent.PlayerLoggedInEvent(dev));
		System.out.println(dev.name + " logged in (id " + dev.m_142049_() + ")");
	}

	private void show() {
		Screen screen = client.f_91080_;
		if (screen == null)
			System.out.println("screen: none");
		else {
			RenderSystem.drawn.clear();
			screen.m_6305_(new PoseStack(), 0, 0, 0);
			var textures = new LinkedHashSet<>(RenderSystem.drawn);
			System.out.println("screen: " + screen.getClass().getSimpleName() + " \"" + screen.f_96539_.getString() + "\" texture "
					+ (textures.isEmpty() ? "none" : textures.toString().replaceAll("^\\[|]$", "")));
			for (ResourceLocation texture : textures)
				if (Main.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
					System.out.println("missing texture " + texture.m_135815_());
		}
		var menu = client.f_91074_.f_36096_;
		System.out.println("menu: " + menu.getClass().getSimpleName());
		for (Slot slot : menu.f_38839_)
			if (!slot.m_7993_().m_41619_())
				System.out.println("  " + slot.f_40219_ + ": " + slot.m_7993_().m_41720_() + " x" + slot.m_7993_().m_41613_());
		for (ServerPlayer player : server.players) {
			System.out.println(player.name + " server: " + data(player));
			System.out.println(player.name + " client: " + (client.f_91074_.m_142049_() == player.m_142049_() ? data(client.f_91074_) : "none"));
		}
	}

	private static CompoundTag data(Entity entity) {
		CompoundTag caps = entity.serializeCaps();
		for (String key : caps.m_128431_()) {
			CompoundTag part = caps.m_128469_(key);
			for (String field : List.copyOf(part.m_128431_()))
				if (part.get(field) instanceof Number number ? number.doubleValue() == 0
						: part.get(field) instanceof CompoundTag item && item.m_128441_("id") && ItemStack.m_41712_(item).m_41619_())
					part.remove(field);
		}
		return caps.m_128431_().size() == 1 ? caps.m_128469_(caps.m_128431_().iterator().next()) : caps;
	}

	private static int number(String word, int min, int max) {
		int value = Integer.parseInt(word);
		if (value < min || value > max)
			throw new IllegalArgumentException(word + " is not from " + min + " to " + max);
		return value;
	}
}
