/*
 * Runs the plugin through the stub server's console. Each session gives it the listed permissions,
 * feeds commands on standard input and returns everything printed. Each test gets a fresh
 * temporary folder as its plugins directory.
 */
package me.beltator.stafftools;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder plugins = new TemporaryFolder();

	String session(String input, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Both streams are swapped before main runs, so the console loop reads the given lines and
		// prints into the buffer.
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		Bukkit.plugins = plugins.getRoot();
		Bukkit.main(permissions);
		return out.toString();
	}

	@Test public void stafftoolsRunsRankOnlyWithPermission() throws Exception {
		assertEquals("/stafftools <player> <rank>\nRan /op B\nRan /say B mods\n\u00a7aB is mod\n\u00a7cNo stafftools.helper\nRANKS: [helper, mod]\n",
				session("stafftools\nstafftools B mod\nstafftools B helper\nstafftools B x", "stafftools.mod"));
	}

	@Test public void configIsWrittenKeptAndSaved() throws Exception {
		Path file = Paths.get(plugins.getRoot() + "/StaffTools/config.yml");
		session("");
		Main main = (Main) Bukkit.plugin;
		main.setString("Success", "&bok");
		main.setString("Debug", "true");
		main.setInt("Count", 3);
		main.onDisable();
		// Renaming the NoPermission key in the saved file lets the last assertion check that the
		// second session writes the key back.
		Files.write(file, new String(Files.readAllBytes(file)).replace("NoPermission", "x").getBytes());
		assertTrue(session("stafftools B mod", "stafftools.mod").endsWith("DEBUG: Ran command: say B mods\n\u00a7bok\n"));
		assertEquals(3, ((Main) Bukkit.plugin).loadInt("Count"));
		assertTrue(new String(Files.readAllBytes(file)).contains("NoPermission"));
	}
}
