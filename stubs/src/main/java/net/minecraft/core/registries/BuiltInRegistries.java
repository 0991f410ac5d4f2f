// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gamerules.GameRule;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
	public static final Registry<Item> ITEM = new Registry<>(ResourceKey.createRegistryKey(Identifier.parse("item")));
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(ResourceKey.createRegistryKey(Identifier.parse("mob_effect")));
	public static final Registry<GameRule<?>> GAME_RULE = new Registry<>(ResourceKey.createRegistryKey(Identifier.parse("game_rule")));
}
