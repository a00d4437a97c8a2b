// Stand-in for the plug-in API and for the server; its console runs standard input.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements ConsoleCommandSender {
	public static final Map<String, Command> commands = new HashMap<>();
	public static final Bukkit console = new Bukkit();
	public static File plugins = new File("plugins");
	public static JavaPlugin plugin;
	static String[] permissions;
	static YamlConfiguration yml;

	public static Bukkit getServer() { return console; }

	public ConsoleCommandSender getConsoleSender() { return this; }

	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }

	public void sendMessage(String message) { System.out.println(message); }

	public static OfflinePlayer getOfflinePlayer(String name) { return () -> name; }

	public static YamlConfiguration resource(String name) { return YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream(name))); }

	public static void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		// This stub only prints "Ran /" and the line for a command it does not know, where Bukkit
		// would hand it to the server's command map.
		if (command == null) console.sendMessage("Ran /" + line);
		else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(yml.getString("commands." + words[0] + ".usage").replace("<command>", words[0]));
	}

	public static void main(String[] args) throws Exception {
		permissions = args;
		yml = resource("/plugin.yml");
		for (String name : yml.getConfigurationSection("commands").getKeys(false)) commands.put(name, new Command());
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.file = new File(plugins, yml.getString("name") + "/config.yml");
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) dispatchCommand(console, in.nextLine());
		plugin.onDisable();
	}
}
