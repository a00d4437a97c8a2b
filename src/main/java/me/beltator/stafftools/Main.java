/*
 * Bukkit plugin entry point: on enable it prepares the config file and binds the stafftools
 * command to an executor holding this plugin, then exposes small helpers that read, write and
 * convert config values.
 */
package me.beltator.stafftools;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {
    	loadConfig();
    	getCommand("stafftools").setExecutor(new RegisterCommands(this));
    }

    public void onDisable() {
    	saveConfig();
    }

    public void loadConfig() {
    	saveDefaultConfig(); // Config file
    	// copyDefaults merges bundled default keys into the loaded config, and the following save
    	// writes any missing ones back to disk.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    }
    
    public String loadString(String config_value) { // config value with '&' color codes translated
    	return ChatColor.translateAlternateColorCodes('&' , getConfig().getString(config_value));
    }
    
    public void setString(String path, String value) {
    	getConfig().set(path, value);
    }
    
    public int stringToInt(String value) {
    	return Integer.parseInt(value);
    }
    
    public int loadInt(String config_value) {
    	// Yields 0 when the path is absent or not numeric.
    	return getConfig().getInt(config_value);
    }
    
    public void setInt(String path, int value) {
    	getConfig().set(path, value);
    }
    
    public String intToString(int value) {
    	return Integer.toString(value);
    }
    
    public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
}
