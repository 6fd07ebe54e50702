// The host's mod loader: reads META-INF/mods.toml, builds the @Mod class, registers the mod's event subscribers and
// lists the mod's resources.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	private final List<Path> roots = new ArrayList<>();
	private final List<Class<?>> classes = new ArrayList<>();
	private String modId;
	private Object modInstance;
	private int subscribers;

	public int subscribers() {
		return subscribers;
	}

	/** Finds the mod jar (or class folder) through its mods.toml and loads its classes without initialising them. */
	public void load() throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) {
			String toml;
			try (InputStream in = url.openStream()) {
				toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			// Only the first modId of each mods.toml is read, and a later file overwrites it, so
			// this stub loads a single mod, unlike Forge, which loads every [[mods]] entry.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
			if (!m.find())
				continue;
			modId = m.group(1);
			roots.add(rootOf(url));
		}
		if (modId == null)
			throw new IllegalStateException("No META-INF/mods.toml with a modId on the class path");
		for (String name : list("", ".class")) {
			String cn = name.substring(0, name.length() - 6).replace('/', '.');
			if (cn.endsWith("module-info") || cn.endsWith("package-info"))
				continue;
			classes.add(Class.forName(cn, false, cl));
		}
	}

	private static Path rootOf(URL url) throws Exception {
		URI uri = url.toURI();
		if ("jar".equals(uri.getScheme())) {
			FileSystem fs;
			try {
				fs = FileSystems.newFileSystem(uri, java.util.Map.of());
			} catch (java.nio.file.FileSystemAlreadyExistsException e) {
				fs = FileSystems.getFileSystem(uri);
			}
			return fs.getPath("/");
		}
		return Paths.get(uri).getParent().getParent();
	}

	/** Resource paths (relative, with '/') of the mod under a folder prefix and with a suffix. */
	public List<String> list(String prefix, String suffix) throws IOException {
		List<String> found = new ArrayList<>();
		for (Path root : roots) {
			Path start = prefix.isEmpty() ? root : root.resolve(prefix);
			if (!Files.isDirectory(start))
				continue;
			try (Stream<Path> s = Files.walk(start)) {
				s.filter(p -> p.toString().endsWith(suffix)).forEach(p -> found.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		Collections.sort(found);
		return found;
	}

	/** Builds the @Mod class and registers every @Mod.EventBusSubscriber class on the bus it names. */
	public void construct() throws Exception {
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null)
				continue;
			// The annotation's modid and value (Dist) are ignored here, so every subscriber class
			// is registered, unlike Forge, which filters on both.
			if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD)
				FMLJavaModLoadingContext.get().getModEventBus().register(c);
			else
				MinecraftForge.EVENT_BUS.register(c);
			subscribers++;
		}
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modInstance = c.getConstructor().newInstance();
		}
		if (modInstance == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod");
	}
}
