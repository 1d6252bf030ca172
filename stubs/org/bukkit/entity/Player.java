// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
  public final List<String> received = new ArrayList<>();
  private PlayerInventory inventory = new PlayerInventory();
  private String name;
  private List<String> permissions;

  public Player(String name, ItemStack hand, String... permissions) {
    this.name = name;
    this.permissions = Arrays.asList(permissions);
    inventory.add(hand);
  }

  public String getName() { return name; }

  public boolean hasPermission(String permission) { return permissions.contains(permission); }

  public PlayerInventory getInventory() { return inventory; }

  public ItemStack getItemInHand() { return inventory.isEmpty() ? new ItemStack(Material.AIR, 0) : inventory.get(0); }

  public Location getLocation() { return new Location(); }

  public void sendMessage(String message) {
    received.add(message);
    System.out.println(name + ": " + message);
  }

  /**
   * Records the sound name as a chat message instead of playing it.
   */
  public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("" + sound); }
}
