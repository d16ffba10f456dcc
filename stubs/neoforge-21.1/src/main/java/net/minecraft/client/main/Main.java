// Stand-in for net.minecraft.client.main.Main: the console game.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.regex.*;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
import org.lwjgl.glfw.GLFW;

public class Main {
	static { // for the event bus: log4j's simple logger
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static final ResourceLocation OVERWORLD = ResourceLocation.parse("overworld"), NETHER = ResourceLocation.parse("the_nether");
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private static boolean loaded;
	private final Minecraft mc = new Minecraft();
	private final Map<ResourceLocation, ServerLevel> levels = Map.of(OVERWORLD, new ServerLevel(OVERWORLD), NETHER, new ServerLevel(NETHER));
	private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
	public final String startup;

	public static void main(String[] args) throws Exception {
		Main game = start();
		System.out.print(game.startup);
		new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.trim().equals("quit")).forEach(line -> System.out.print(game.run(line)));
	}

	/** Loads the mod once, then gives a fresh world with Dev logged in. */
	public static synchronized Main start() throws Exception {
		if (!loaded)
			loadMod();
		loaded = true;
		return new Main();
	}

	private Main() {
		startup = capture(() -> {
			for (KeyMapping key : KEYS)
				say("key mapping: " + LANGUAGE.getOrDefault(key.getName(), key.getName()) + " = " + key.getKey().getValue() + " (" + key.getName() + ")");
			say("Dev logged in (id " + logIn("Dev", levels.get(OVERWORLD), null).getId() + ")");
		});
	}

	// Loads the mod from the folder or jar holding its descriptor.
	private static void loadMod() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader.getResource("META-INF/neoforge.mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(url == null ? "" : new String(url.openStream().readAllBytes()));
		if (!id.find())
			throw new IllegalStateException("no META-INF/neoforge.mods.toml with a modId on the class path");
		if (url.getProtocol().equals("jar"))
			FileSystems.newFileSystem(url.toURI(), Map.of());
		Path root = Path.of(url.toURI()).getParent().getParent();
		List<String> entries;
		try (Stream<Path> files = Files.walk(root)) {
			entries = files.map(f -> root.relativize(f).toString().replace(File.separator, "/")).toList();
		}
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Class<?> mod = null;
		List<Method> handlers = new ArrayList<>();
		for (String entry : entries) {
			if (entry.matches("assets/\\w+/lang/en_us.json"))
				LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream(entry)), Map.class));
			if (!entry.endsWith(".class") || entry.contains("-")) // not module-info or package-info
				continue;
			Class<?> c = Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, loader);
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id.group(1)))
				mod = c;
			if (c.isAnnotationPresent(EventBusSubscriber.class) && List.of(c.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT))
				Stream.of(c.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class)).forEach(handlers::add);
		}
		if (mod == null)
			throw new IllegalStateException("no @Mod(\"" + id.group(1) + "\") class beside " + url);
		// Needs a constructor taking only the mod bus; NeoForge also accepts ones that take the
		// mod container or Dist.
		Constructor<?> constructor = mod.getDeclaredConstructor(IEventBus.class);
		constructor.setAccessible(true);
		constructor.newInstance(modBus);
		handlers.forEach(method -> addListener(modBus, method));
		// Posted once each, back to back at load; NeoForge posts RegisterEvent once for each
		// registry.
		List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new RegisterKeyMappingsEvent(KEYS), new RegisterMenuScreensEvent(), new RegisterPayloadHandlersEvent()).forEach(modBus::post);
	}

	// Mod bus events go to the mod's bus, the others to the game bus.
	private static void addListener(IEventBus modBus, Method method) {
		Class type = method.getParameterTypes().length == 1 ? method.getParameterTypes()[0] : Method.class;
		SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
		if (!Modifier.isStatic(method.getModifiers()) || !Event.class.isAssignableFrom(type))
			throw new IllegalStateException("handler " + method + " must be static and take one event");
		method.setAccessible(true);
		(IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS).addListener(subscribe.priority(), subscribe.receiveCanceled(), type, (Consumer<Event>) event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
			}
		});
	}

	/** Does one command and returns what it printed. */
	public String run(String command) {
		return capture(() -> {
			String[] a = command.trim().split("\\s+");
			try {
				switch (a[0]) {
					case "key" -> key(a);
					case "put" -> put(a);
					case "close" -> say(close());
					case "tick" -> tick(a.length > 1 ? number(a[1], 1000) : 1);
					case "die" -> die();
					case "dimension" -> dimension();
					case "relog" -> relog();
					case "join" -> join(a);
					case "show" -> show();
					case "quit" -> say("bye");
					default -> throw new IllegalArgumentException("unknown command " + a[0]);
				}
			} catch (IllegalArgumentException e) {
				say("error: " + e.getMessage());
			}
		});
	}

	private static String capture(Runnable task) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			task.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static void say(String line) {
		System.out.println(line);
	}

	private static void post(Event event) {
		NeoForge.EVENT_BUS.post(event);
	}

	private static int number(String text, int max) {
		if (!text.matches("\\d{1,4}") || Integer.parseInt(text) > max)
			throw new IllegalArgumentException(text + " is not a number up to " + max);
		return Integer.parseInt(text);
	}

	private ServerPlayer dev() {
		return players.get("Dev");
	}

	private void key(String[] a) {
		List<String> actions = List.of("release", "press", "repeat");
		int action = actions.indexOf(a.length > 2 ? a[2] : "press");
		if (a.length < 2 || a.length > 3 || action < 0)
			throw new IllegalArgumentException("usage: key <tab|e|escape|code> [press|repeat|release]");
		int code = a[1].equals("tab") ? GLFW.GLFW_KEY_TAB : a[1].equals("e") ? GLFW.GLFW_KEY_E : a[1].equals("escape") ? GLFW.GLFW_KEY_ESCAPE : number(a[1], GLFW.GLFW_KEY_LAST);
		// Scancode and modifiers are always 0 here; the game passes the ones GLFW reports.
		post(new InputEvent.Key(code, 0, action, 0));
		say("key " + code + " " + actions.get(action));
	}

	private void put(String[] a) {
		if (a.length != 4)
			throw new IllegalArgumentException("usage: put <index> <item id> <count>");
		AbstractContainerMenu menu = dev().containerMenu;
		int index = number(a[1], menu.slots.size() - 1), count = number(a[3], 64);
		ResourceLocation id = ResourceLocation.parse(a[2]);
		menu.getSlot(index).set(new ItemStack(Item.byId(id), count));
		menu.broadcastChanges();
		say("put " + index + " " + id + " x" + count);
	}

	// As Escape; the server player runs closeContainer.
	private String close() {
		// Both sides close at once here; in the game the client sends a close packet and the
		// server then closes its menu.
		mc.setScreen(null);
		mc.player.containerMenu = mc.player.inventoryMenu;
		if (dev().containerMenu != dev().inventoryMenu)
			dev().closeContainer();
		return "closed";
	}

	private void tick(int n) {
		for (int i = 0; i < n; ++i)
			Stream.concat(players.values().stream(), mc.level.players().stream()).toList().forEach(player -> {
				post(new PlayerTickEvent.Pre(player));
				post(new PlayerTickEvent.Post(player));
			});
		say("ticked " + n);
	}

	private void die() {
		close();
		ServerPlayer original = dev();
		// No death event is posted here; NeoForge fires LivingDeathEvent when a player dies.
		original.serverLevel().removeEntity(original);
		ServerPlayer player = spawn(original.serverLevel(), new ServerPlayer(original.serverLevel(), "Dev"), original.getId());
		players.put("Dev", player);
		(player.connection = original.connection).player = player;
		joinClient(player);
		post(new Clone(player, original, true));
		post(new PlayerRespawnEvent(player));
		say("Dev died and respawned");
	}

	private void dimension() {
		close();
		ServerLevel to = levels.get(dev().level().dimension().equals(OVERWORLD) ? NETHER : OVERWORLD);
		dev().serverLevel().removeEntity(dev());
		to.addEntity(dev());
		joinClient(dev());
		post(new PlayerChangedDimensionEvent(dev()));
		say("Dev moved to " + to.dimension());
	}

	private void relog() {
		close();
		CompoundTag saved = dev().saveWithoutId(new CompoundTag());
		// No logged-out event is posted here; NeoForge fires PlayerLoggedOutEvent when a player
		// leaves.
		dev().serverLevel().removeEntity(dev());
		mc.level = null;
		say("Dev logged out and in again (id " + logIn("Dev", dev().serverLevel(), saved).getId() + ")");
	}

	private void join(String[] a) {
		if (a.length != 2 || !a[1].matches("\\w{3,16}") || players.containsKey(a[1]))
			throw new IllegalArgumentException("usage: join <new name, 3 to 16 of a-z A-Z 0-9 _>");
		say(a[1] + " joined (id " + logIn(a[1], levels.get(OVERWORLD), null).getId() + ")");
	}

	private ServerPlayer logIn(String name, ServerLevel level, CompoundTag saved) {
		ServerPlayer player = new ServerPlayer(level, name);
		if (saved != null)
			player.load(saved);
		level.addEntity(player);
		players.put(name, player);
		if (name.equals("Dev")) {
			mc.connection = player.connection = new Connection(mc, player);
			joinClient(player);
		} else if (mc.level.dimension().equals(level.dimension())) {
			remote(player);
		}
		post(new PlayerLoggedInEvent(player));
		return player;
	}

	// A new local player with fresh data, in a new level if Dev changed level.
	private void joinClient(ServerPlayer player) {
		if (mc.level == null || !mc.level.dimension().equals(player.level().dimension())) {
			mc.level = new Level(player.level().dimension());
			player.serverLevel().players().stream().filter(p -> p != player).forEach(this::remote);
		} else {
			mc.level.removeEntity(mc.player);
		}
		mc.setScreen(null);
		mc.player = spawn(mc.level, new LocalPlayer(mc.level, "Dev"), player.getId());
	}

	private void remote(ServerPlayer player) {
		spawn(mc.level, new RemotePlayer(mc.level, player.getName().getString()), player.getId());
	}

	private static <T extends Entity> T spawn(Level level, T entity, int id) {
		entity.setId(id);
		level.addEntity(entity);
		return entity;
	}

	private void show() {
		if (mc.screen != null) {
			GuiGraphics graphics = new GuiGraphics();
			mc.screen.render(graphics, 0, 0, 0);
			say("screen: " + mc.screen.getClass().getSimpleName() + " \"" + mc.screen.getTitle().getString() + "\" texture " + graphics.drawnTextures.stream().map(Object::toString).reduce((x, y) -> x + " " + y).orElse("none"));
			for (ResourceLocation texture : graphics.drawnTextures)
				if (Main.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
					say("missing texture assets/" + texture.getNamespace() + "/" + texture.getPath());
		} else
			say("screen: none");
		say("menu: " + mc.player.containerMenu.getClass().getSimpleName());
		for (Slot slot : mc.player.containerMenu.slots)
			if (!slot.getItem().isEmpty())
				say("  " + slot.index + ": " + slot.getItem().getItem() + " x" + slot.getItem().getCount());
		players.forEach((name, player) -> say(name + " server: " + data(player) + "\n" + name + " client: " + data(mc.level.getEntity(player.getId()))));
	}

	// Without empty items and zero counts.
	private static String data(Entity entity) {
		if (entity == null)
			return "none";
		CompoundTag all = entity.saveWithoutId(new CompoundTag()).getCompound("neoforge:attachments");
		return all.getAllKeys().stream().map(all::getCompound).peek(data -> data.getAllKeys().removeIf(key -> data.getCompound(key).isEmpty() && data.getDouble(key) == 0)).map(Object::toString).reduce((x, y) -> x + " " + y).orElse("{}");
	}
}
