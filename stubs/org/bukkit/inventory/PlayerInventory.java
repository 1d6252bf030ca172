// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory extends ArrayList<ItemStack> {
  public void addItem(ItemStack... items) { addAll(Arrays.asList(items)); }

  /**
   * Removes only these exact objects, not by type and amount like Bukkit.
   */
  public void removeItem(ItemStack... items) { for (ItemStack item : items) remove(item); }
}
