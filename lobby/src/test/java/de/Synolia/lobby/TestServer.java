package de.Synolia.lobby;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

// The stand-in server in the test's working folder, with plugins/Lobby.jar loaded from its plugin.yml, driven by console actions.
public class TestServer {

	/**
	 * The working folder sits three levels below the folder holding lobby/target.
	 */
	private static final File TARGETS = new File("../../..");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final CraftServer server;

	// a clean plugins folder holding Lobby.jar and the given addon jars
	public static void reset(File... addons) throws IOException {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				// Reverse order deletes files before their folders, since File.delete fails on a
				// folder that is not empty. Failed deletes are ignored.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		new File("plugins/Lobby/addons").mkdirs();
		// No REPLACE_EXISTING: this relies on plugins having been emptied above.
		Files.copy(new File(TARGETS, "lobby/target/Lobby.jar").toPath(), new File("plugins/Lobby.jar").toPath());
		for (File addon : addons) {
			Files.copy(addon.toPath(), new File("plugins/Lobby/addons", addon.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	public static File jar(String path) {
		return new File(TARGETS, path);
	}

	// sets path to value in plugins/Lobby/<file>, before a start or a reload
	public static void set(String file, String path, Object value) throws IOException {
		File f = new File("plugins/Lobby", file);
		// A missing file gives an empty config, so the saved file then holds only this key.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(f);
		config.set(path, value);
		config.save(f);
	}

	public TestServer() throws UnsupportedEncodingException {
		// System.out is process-wide, so after this only the newest TestServer's buffer gets
		// printed text.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer();
	}

	// what the server printed since the last call, after the given console lines
	public String run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// Cleared so the next call returns only newer text.
		out.reset();
		return text;
	}
}
