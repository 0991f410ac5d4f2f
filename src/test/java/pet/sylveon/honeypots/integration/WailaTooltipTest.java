/*
 * Checks the lines the Waila integration adds for hives and bees. A hive lists one line per effect
 * group, with name, level and duration, coloured by effect and italic when hidden. A bee shows the
 * flower it carries. The line helper appends the style to the text, so colour and formatting are
 * compared too.
 */
package pet.sylveon.honeypots.integration;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mcp.mobius.waila.Waila;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

import org.junit.jupiter.api.Test;

import pet.sylveon.honeypots.HoneyPotsAttachments;
import pet.sylveon.honeypots.potions.CalculatingEffect;
import pet.sylveon.honeypots.potions.SingleEffect;

class WailaTooltipTest {
    static CalculatingEffect group(SingleEffect effect) {
        return new CalculatingEffect(List.of(effect));
    }

    static String line(Component line) {
        return line.getString() + ((MutableComponent) line).getStyle();
    }

    @Test
    void hiveListsItsEffectsAndBeeNamesItsFlower() throws Exception {
        MinecraftServer.start();
        Waila waila = new Waila();
        BeehiveBlockEntity hive = new BeehiveBlockEntity(new BlockPos(0, 0, 0), Blocks.BEEHIVE.defaultBlockState());
        // A hive with no attachment gives no lines.
        assertEquals(List.of(), waila.lookAt(hive));
        CalculatingEffect speed = group(new SingleEffect(MobEffects.SPEED)), nightVision = group(new SingleEffect(MobEffects.NIGHT_VISION));
        // Fields are set directly so formatting is tested without going through flowers.
        speed.amplitude = 1;
        nightVision.hidden = true;
        hive.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, List.of(speed, nightVision));
        // Amplitude 1 gives level II and shortens Speed to 1:00 (1200 ticks), while Night Vision
        // keeps 2:00 (2400 ticks). Hidden adds ITALIC.
        assertEquals(List.of("Speed II (1:00)[BLUE]", "Night Vision (2:00)[BLUE, ITALIC]"), waila.lookAt(hive).stream().map(WailaTooltipTest::line).toList());
        // A bee with a null level is enough here, since only its attachment is read.
        Bee bee = new Bee(null);
        assertEquals(List.of(), waila.lookAt(bee));
        bee.setAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT, Blocks.POPPY.defaultBlockState());
        assertEquals("Pollen: Poppy", waila.lookAt(bee).getFirst().getString());
    }

    @Test
    void instantEffectsShowNoDurationAndInfiniteOnesTheMark() throws Exception {
        MinecraftServer.start();
        BeehiveBlockEntity hive = new BeehiveBlockEntity(new BlockPos(0, 0, 0), Blocks.BEEHIVE.defaultBlockState());
        CalculatingEffect infinite = group(new SingleEffect(MobEffects.POISON));
        infinite.infinite = true;
        hive.setAttached(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, List.of(group(new SingleEffect(MobEffects.INSTANT_DAMAGE)), infinite));
        // Instant Damage has no duration to show, and the infinite Poison shows the infinity sign
        // in place of a time. Both lines are RED.
        assertEquals(List.of("Instant Damage[RED]", "Poison (\u221e)[RED]"), new Waila().lookAt(hive).stream().map(WailaTooltipTest::line).toList());
    }
}
