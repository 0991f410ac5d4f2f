/*
 * Checks SingleEffect.getDuration, which takes a length level, the group's infinite flag and
 * whether infinity is allowed.
 */
package pet.sylveon.honeypots.potions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

class SingleEffectTest {
    @Test
    void durationFollowsTheListsThenTheDefaultScaling() {
        // With level 0, the result is -1 when infinity is allowed and 7200, twice 3600, when it is
        // not. Positive levels read the longer list and clamp at its end (5 gives 12000), and
        // negative levels read the shorter list (-3 gives 1800).
        SingleEffect listed = new SingleEffect(MobEffects.SPEED, 0, 3600, Optional.of(List.of(9600, 12000)), Optional.of(List.of(1800)), true, Optional.empty(), 3);
        assertEquals(List.of(-1, 7200, 9600, 12000, 1800), List.of(listed.getDuration(0, true, true), listed.getDuration(0, true, false),
                listed.getDuration(1, false, true), listed.getDuration(5, false, true), listed.getDuration(-3, false, true)));
        SingleEffect plain = new SingleEffect(MobEffects.SPEED);
        // Without lists, the plain effect scales its default duration: levels 2 and 4 give 6000
        // and 12000, and -2 and -3 give 400 and 100.
        assertEquals(List.of(6000, 12000, 400, 100), List.of(plain.getDuration(2, false, true), plain.getDuration(4, false, true),
                plain.getDuration(-2, false, true), plain.getDuration(-3, false, true)));
        SingleEffect empty = new SingleEffect(MobEffects.SPEED, 0, 2400, Optional.of(List.of()), Optional.of(List.of()), true, Optional.empty(), 3);
        // Empty lists fall back to the base 2400 in both directions. Instant Health ignores both
        // the level and infinity.
        assertEquals(List.of(2400, 2400), List.of(empty.getDuration(1, false, true), empty.getDuration(-1, false, true)));
        assertEquals(2400, new SingleEffect(MobEffects.INSTANT_HEALTH).getDuration(3, true, true));
    }
}
