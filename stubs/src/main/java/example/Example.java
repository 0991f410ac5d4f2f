// Stand-in host: the README's example. It boots the stand-in game with the mod and plays what a player and the server console would do.
package example;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

public class Example {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = MinecraftServer.start("honeypots:pre_nether_potions");
		BlockPos hive = new BlockPos(0, 64, 0);
		server.level.setBlockAndUpdate(hive, Blocks.BEEHIVE.defaultBlockState());
		ServerPlayer alex = new ServerPlayer(server.level, "Alex");
		alex.setItemInHand(new ItemStack(Blocks.CORNFLOWER, 2));
		server.level.players.add(alex);
		CommandSourceStack console = server.createCommandSourceStack();
		for (String command : new String[] {"honeypots addflower 0 64 0 minecraft:poppy", "honeypots addflower 0 64 0 Alex false true"}) {
			server.runCommand(console, command);
			System.out.println("/" + command + " -> " + console.feedback.getLast().getString());
		}
		System.out.println("Alex holds " + alex.getActiveItem() + "; honey level " + BeehiveBlockEntity.getHoneyLevel(server.level.getBlockState(hive)));
	}
}
