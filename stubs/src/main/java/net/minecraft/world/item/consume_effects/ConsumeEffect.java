// Stand-in for Minecraft's ConsumeEffect.
package net.minecraft.world.item.consume_effects;

public interface ConsumeEffect {
}
