/*
 * Tests addon loading end to end on a test server, in three runs. The first run has only the chat
 * addon jar. The second adds a renamed copy of that jar, a text file and an empty jar. The third
 * turns addons off in the lobby config. Each run joins a player who holds the addons permission,
 * lists the addons and stops the server, and the assertions check the output and the config files
 * created.
 */
package de.synolia.lobby.chataddon;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Synolia.lobby.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class AddonLoaderTest {

	@Test
	void loadsAddonJarsAndSkipsOtherFiles() throws Exception {
		File chat = TestServer.jar("chataddon/target/ChatAddon.jar");
		TestServer.reset(chat);
		TestServer server = new TestServer();
		String out = server.run("join Steve lobby.addons", "cmd Steve addons", "stop");
		assertTrue(out.contains("§e1 Addon loaded"), out);
		assertTrue(out.contains("§6Addons§7(§e1§7): §aChatAddon\n"), out);
		assertTrue(new String(Files.readAllBytes(new File("plugins/Lobby/addons/ChatAddon/config.yml").toPath())).contains("operatorprefix: '&4'"));

		File copy = new File("plugins/Lobby/addons/Copy.jar");
		Files.copy(chat.toPath(), copy.toPath());
		// Opening the copied jar as a zip file system lets its addon.yml be replaced, so the same
		// main class loads under a second name.
		try (FileSystem zip = FileSystems.newFileSystem(copy.toPath(), (ClassLoader) null)) {
			Files.write(zip.getPath("addon.yml"), "name: CopyAddon\nmain: de.synolia.lobby.chataddon.Main\n".getBytes(StandardCharsets.UTF_8));
		}
		Files.write(new File("plugins/Lobby/addons/notes.txt").toPath(), "notes".getBytes(StandardCharsets.UTF_8));
		// The count asserted next is two, so notes.txt and this empty broken.jar must be left out.
		new File("plugins/Lobby/addons/broken.jar").createNewFile();
		server = new TestServer();
		out = server.run("join Steve lobby.addons", "cmd Steve addons", "stop");
		assertTrue(out.contains("§e2 addons loaded"), out);
		assertTrue(out.contains("§6Addons§7(§e2§7): ") && out.contains("§aChatAddon") && out.contains("§aCopyAddon"), out);
		assertTrue(new File("plugins/Lobby/addons/CopyAddon/config.yml").exists());

		TestServer.set("config.yml", "Addons", false);
		out = new TestServer().run("join Steve lobby.addons", "cmd Steve addons", "stop");
		assertTrue(out.contains("§cAddons are not enabled"), out);
	}
}
