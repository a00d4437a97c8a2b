// Stand-in for the plug-in API.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
