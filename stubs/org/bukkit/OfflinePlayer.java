// Stand-in for the plug-in API.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
