// Bukkit API stand-in.
package org.bukkit;

/**
 * Only five constants here, so ordinals differ from Bukkit's.
 */
public enum ChatColor {
  BOLD, DARK_RED, GREEN, RED, STRIKETHROUGH;

  public String toString() { return "\u00a7" + "l4acm".charAt(ordinal()); }
}
