// Stand-in host: the README example, playing the console and a player.
package example;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import cc.cassian.rrv.common.ReliableRecipeViewer;
import cc.cassian.rrv.common.recipe.inventory.SlotContent;
import mcp.mobius.waila.Waila;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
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
		BlockPos flower = new BlockPos(4, 64, 0);
		server.level.setBlockAndUpdate(flower, Blocks.POPPY.defaultBlockState());
		BeehiveBlockEntity hiveEntity = (BeehiveBlockEntity) server.level.getBlockEntity(hive);
		Bee bee = new Bee(server.level);
		bee.setSavedFlowerPos(flower);
		for (int trip = 0; trip < 3; trip++) {
			bee.pollinateGoal.stop();
			hiveEntity.addOccupant(bee);
		}
		System.out.println("The bee remembers " + bee.getAttached(AttachmentRegistry.TYPES.get(Identifier.parse("honeypots:flower"))) + "; honey level " + BeehiveBlockEntity.getHoneyLevel(server.level.getBlockState(hive)));
		Waila waila = new Waila();
		System.out.println("WTHIT on the hive: " + waila.lookAt(hiveEntity) + "; on the bee: " + waila.lookAt(bee));
		for (ReliableRecipeViewer.Shown recipe : ReliableRecipeViewer.showAll())
			System.out.println("RRV " + recipe.category().getDisplayName().getString() + ": " + recipe.slots().values().stream().map(SlotContent::getStacks).toList() + " " + recipe.tooltips().values());
		ItemStack honey = ((BeehiveBlock) Blocks.BEEHIVE).useItemOn(new ItemStack(Items.GLASS_BOTTLE), server.level.getBlockState(hive), server.level, hive, alex);
		System.out.println("Bottled honey: " + honey.get(DataComponents.POTION_CONTENTS).customEffects());
		ItemModelResolver.Resolved model = ItemModelResolver.resolve(honey);
		System.out.println("Its model: " + model.model() + ", layer colours " + model.tints().stream().map(Integer::toHexString).toList());
	}
}
