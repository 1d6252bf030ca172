package me.prirotra.Gift;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that handles the gift command by moving the sender's held item stack to a
 * named online player; it is registered with the server as both plugin and listener.
 */
public class Main
  extends JavaPlugin
  implements Listener
{
  public void onEnable()
  {
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
  }
  
  /**
   * Only players may gift; /gift with no arguments prints usage, one argument gifts without a
   * message and two arguments gift with one; each successful branch returns true, while every
   * failure path falls through to the final return false.
   */
  public boolean onCommand( CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("gift"))
      {
        if (args.length == 0)
        {
          p.sendMessage(ChatColor.STRIKETHROUGH + "---------------------------------");
          p.sendMessage(ChatColor.RED + "Not Enough Arguments, Please Use: /gift <player>.");
          p.sendMessage(ChatColor.RED + "Or Use: /gift <player> <message>");
          p.sendMessage(ChatColor.STRIKETHROUGH + "---------------------------------");
          return true;
        }
        // Sending requires the Gift.Send permission, and the target must be online, found by name
        // through the server's player lookup.
        if (args.length == 1) {
          if (p.hasPermission("Gift.Send"))
          {
          Player target = Bukkit.getServer().getPlayer(args[0]);
          if (target == null) {
            p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "" + ChatColor.RED + "That Player Is Not Online");
          } else {
          // An empty hand reports AIR, so nothing is given; the stack is added to the target
          // before it is removed from the sender, while it is still the item in hand.
          if (p.getItemInHand().getType() != Material.AIR)
          {
	            target.getInventory().addItem(p.getItemInHand());
	            p.getInventory().removeItem(p.getItemInHand());
	            target.sendMessage(ChatColor.GREEN + "You recived a " + ChatColor.BOLD + "Gift " + ChatColor.GREEN + "From " + ChatColor.RED + p.getName());
	            target.sendMessage(ChatColor.GREEN + " But sadly they didnt leave a message!");
	            target.playSound(target.getLocation(), Sound.CHICKEN_EGG_POP, 50.0F, 50.0F);
	            return true;
	          }
	          else
	          {
	            p.sendMessage(ChatColor.RED + "You must have an item in your hand to be able to gift others!");
	          }
	        }
	      }
	      else {
	        p.sendMessage(ChatColor.RED + "You dont have access to use this command!");
	      }
	    }
	    // Exactly two arguments are accepted here, so a message must be one word; three or more
	    // words reach the final return false with no message sent.
	    if (args.length == 2) {
	      Player target = Bukkit.getServer().getPlayer(args[0]);
	      // This branch needs Gift.Send.Message instead of Gift.Send; the target is looked up
	      // first but only used once the permission check passes.
	      if (p.hasPermission("Gift.Send.Message")) {
	        if (target == null) {
	          p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "" + ChatColor.RED + "That Player Is Not Online");
	        } else {
	          if (p.getItemInHand().getType() != Material.AIR)
	          {
		            target.getInventory().addItem(p.getItemInHand());
		            p.getInventory().removeItem(p.getItemInHand());
		            target.sendMessage(ChatColor.GREEN + "You recived a " + ChatColor.BOLD + "Gift " + ChatColor.GREEN + "From " + ChatColor.RED + p.getName());
		            // underscores in the message stand for spaces
		            target.sendMessage(ChatColor.GREEN + " And They Said: " + ChatColor.RED + args[1].replaceAll("_", " "));

		            target.playSound(target.getLocation(), Sound.CHICKEN_EGG_POP, 50.0F, 50.0F);
		            return true;
		          }
		          else
		          {
		            p.sendMessage(ChatColor.RED + "You must have an item in your hand to be able to gift others!");
		          }
		        }

		      } else {
		        p.sendMessage(ChatColor.RED + "You dont have access to use this command!");
		      }
		    }
		  }
		}
		else
		{
			sender.sendMessage(ChatColor.DARK_RED + "Only Players Can Use This Command!");
		}
	    // Returning false makes Bukkit send the command's usage text from the plugin description,
	    // so failed gifts show it as well.
	    return false;
	  }
}
