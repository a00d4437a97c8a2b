/*
 * Handles /stafftools <player> <rank>: the rank must be a top-level key under RANKS and the sender
 * needs stafftools.<rank>; then each command listed for that rank is run as the console with
 * %player% filled in, and a Success message is sent back.
 */
package me.beltator.stafftools;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class RegisterCommands implements CommandExecutor {

	Main plugin;
	public RegisterCommands(Main instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		Set<String> keys = plugin.getConfig().getConfigurationSection("RANKS").getKeys(false);
		if (args.length == 0) return false;

		//		0		1
		// /stafftools <player> <rank>
		//		        I <--- rank to promote
		if (args.length == 2 && keys.contains(args[1])) {
			// For /stafftools Steve mod this checks stafftools.mod; a wrong argument count or an
			// unknown rank instead falls through to the rank list.
			String permission = "stafftools." + args[1];
			if (sender.hasPermission(permission)) {
				if (args.length == 2) {
					runCommands(sender, Bukkit.getOfflinePlayer(args[0]), args[1]);
				} else { return false; }
			} else { sender.sendMessage(plugin.loadString("NoPermission").replace("%permission%", permission)); }
		} else { sender.sendMessage("RANKS: " + keys); }
		return true;
	}

	public void runCommands(CommandSender sender, OfflinePlayer objectplayer, String rank) {

		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		// A rank with no list runs nothing but still reports success.
		for (String configcommand : plugin.getConfig().getStringList("RANKS." + rank)) {
			Bukkit.dispatchCommand(console, configcommand.replace("%player%", objectplayer.getName()));
			// Debug is read as text, so any case of true enables echoing.
			if (plugin.loadString("Debug").equalsIgnoreCase("true")) sender.sendMessage("DEBUG: Ran command: " + configcommand.replace("%player%", objectplayer.getName())); }
		sender.sendMessage(plugin.loadString("Success").replace("%rank%", rank) .replace("%player%", objectplayer.getName()));
	}
}
