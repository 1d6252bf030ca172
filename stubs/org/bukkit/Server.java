// Bukkit API stand-in: a server, and the start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private Map<String, Map<String, String>> commands;
  private JavaPlugin plugin;

  public Server() throws Exception {
    Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    commands = (Map) yml.get("commands");
    Bukkit.server = this;
    plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();
  }

  public void join(Player player) { players.put(player.getName(), player); }

  /**
   * Only an exact, case-insensitive name is found here, whereas Bukkit's getPlayer also matches a
   * name prefix.
   */
  public Player getPlayer(String name) { return players.get(name); }

  /**
   * A new manager is made on each call, whereas Bukkit returns the server's one manager.
   */
  public PluginManager getPluginManager() { return new PluginManager(); }

  public void dispatch(CommandSender sender, String label, String... args) {
    Map<String, String> command = commands.get(label);
    if (command == null) {
      sender.sendMessage("Unknown command.");
    } else if (!plugin.onCommand(sender, new Command(label), label, args)) {
      sender.sendMessage(command.get("usage").replace("<command>", label));
    }
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
      String[] words = input.nextLine().split(" ");
      if (words[0].equals("join")) {
        server.join(new Player(words[1], new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])), Arrays.copyOfRange(words, 4, words.length)));
      } else if (words.length > 1) {
        server.dispatch(words[0].equals("console") ? System.out::println : server.getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
      }
      for (Player player : server.players.values()) System.out.println(player.getName() + " has " + player.getInventory());
    }
  }
}
