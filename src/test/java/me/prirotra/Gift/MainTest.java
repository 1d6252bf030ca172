/*
 * Sends /gift through the stub server and checks both inventories and the messages each sender
 * receives, for successful gifts and for each kind of refusal. JUnit builds a new instance for
 * each test, so every test starts with Alice holding 5 diamonds and Bob 1 apple.
 */
package me.prirotra.Gift;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
  static final String USAGE = "/gift <player> [message]";
  Server server = new Server();
  /**
   * Alice has only the message permission, so even her plain gift to Bob is refused in refusals.
   */
  Player alice = new Player("Alice", new ItemStack(Material.DIAMOND, 5), "Gift.Send.Message");
  Player bob = new Player("Bob", new ItemStack(Material.APPLE, 1), "Gift.Send");

  public MainTest() throws Exception {
    server.join(alice);
    server.join(bob);
  }

  /**
   * Checks that the output ends with the refusal text followed straight by the usage line, and
   * that Bob still has his one apple, so use it only while no gift has touched Bob.
   */
  void refused(Player sender, String message, String... args) {
    sender.received.clear();
    server.dispatch(sender, "gift", args);
    assertTrue(String.join("", sender.received).endsWith(message + USAGE));
    assertEquals("[1 APPLE]", bob.getInventory().toString());
  }

  @Test
  public void giftMovesTheStack() {
    server.dispatch(bob, "gift", "Alice");
    assertEquals("[5 DIAMOND, 1 APPLE][]", "" + alice.getInventory() + bob.getInventory());
    assertTrue(alice.received.toString().matches(".*Bob.*CHICKEN_EGG_POP]"));
  }

  @Test
  public void giftCarriesTheMessage() {
    refused(bob, "command!", "Alice", "hi");
    server.dispatch(alice, "gift", "Bob", "happy_birthday");
    assertEquals("[][1 APPLE, 5 DIAMOND]", "" + alice.getInventory() + bob.getInventory());
    assertTrue(bob.received.toString().contains("happy birthday"));
  }

  @Test
  public void refusals() {
    server.dispatch(alice, "gift");
    assertEquals(4, alice.received.size());
    refused(alice, "command!", "Bob");
    refused(bob, "Online", "Carol");
    refused(alice, "", "Bob", "a", "b");
    alice.getInventory().clear();
    refused(alice, "others!", "Bob", "hi");
    StringBuilder console = new StringBuilder();
    server.dispatch(console::append, "gift", "Bob");
    assertTrue(console.toString().endsWith("Command!" + USAGE));
  }
}
