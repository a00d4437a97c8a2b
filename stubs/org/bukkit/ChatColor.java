// Stand-in for the plug-in API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		for (char c : "0123456789abcdefklmnorABCDEFKLMNOR".toCharArray()) text = text.replace(code + "" + c, "\u00a7" + Character.toLowerCase(c));
		return text;
	}
}
