// Stand-in for the plug-in API.
package org.bukkit.plugin.java;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public File file;
	YamlConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public Command getCommand(String name) { return Bukkit.commands.get(name); }

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		if (!file.exists()) save(Bukkit.resource("/config.yml"));
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(file);
			config.setDefaults(Bukkit.resource("/config.yml"));
		}
		return config;
	}

	public void saveConfig() { save(getConfig()); }

	void save(YamlConfiguration yml) {
		// A failed write throws here, while Bukkit's saveConfig logs the error instead.
		try { yml.save(file); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
