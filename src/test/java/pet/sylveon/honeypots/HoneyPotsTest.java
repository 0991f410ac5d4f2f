/*
 * Checks that starting the server runs the mod's entrypoints. These register the two attachment
 * types, the two game rules with their categories and defaults, the flowers data listener, the
 * pre_nether_potions built-in pack and the addflower command.
 */
package pet.sylveon.honeypots;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.resource.v1.DataResourceLoader;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;

import org.junit.jupiter.api.Test;

class HoneyPotsTest {
    @Test
    void startRunsEntrypointsAndRegistersEverything() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        assertTrue(AttachmentRegistry.TYPES.containsKey(Identifier.parse("honeypots:flower")));
        assertTrue(AttachmentRegistry.TYPES.containsKey(Identifier.parse("honeypots:effects")));
        GameRule<?> infinite = BuiltInRegistries.GAME_RULE.get(Identifier.parse("honeypots:infinite_potions")).orElseThrow().value();
        // A GameRule built from the registered id differs from it only in category and default.
        // infinite_potions is a player rule that is on by default, and bee_environmental_damage is
        // a mob rule that is off by default.
        assertEquals(new GameRule<>(infinite.id(), GameRuleCategory.PLAYER, true), infinite);
        GameRule<?> damage = BuiltInRegistries.GAME_RULE.get(Identifier.parse("honeypots:bee_environmental_damage")).orElseThrow().value();
        assertEquals(new GameRule<>(damage.id(), GameRuleCategory.MOBS, false), damage);
        assertTrue(DataResourceLoader.get().listeners.containsKey(Identifier.parse("honeypots:flowers")));
        assertTrue(ResourceLoader.BUILTIN_PACKS.containsKey(Identifier.parse("honeypots:pre_nether_potions")));
        // No hive is placed in this test, so reaching the not-a-beehive error shows that the
        // command was registered and parsed.
        Exception e = assertThrows(Exception.class, () -> server.runCommand(server.createCommandSourceStack(), "honeypots addflower 0 64 0 minecraft:poppy"));
        assertEquals("The target block is not a beehive or bee nest", e.getMessage());
    }
}
