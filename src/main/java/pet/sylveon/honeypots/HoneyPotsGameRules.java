/*
 * Defines two boolean game rules in the mod namespace, registered when the class first loads. The
 * environmental damage rule sits in the mobs category and starts off. The infinite potions rule
 * sits in the player category and starts on.
 */
package pet.sylveon.honeypots;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;

public class HoneyPotsGameRules implements ModInitializer {
    public static final GameRule<Boolean> BEE_ENVIRONMENTAL_DAMAGE_BOOLEAN_GAMERULE = GameRuleBuilder.forBoolean(false).category(GameRuleCategory.MOBS).buildAndRegister(Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "bee_environmental_damage"));
    public static final GameRule<Boolean> ACTUAL_INFINITE_EFFECTS = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.PLAYER).buildAndRegister(Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "infinite_potions"));

    @Override
    public void onInitialize() {
    }

    /**
     * Empty; calling it just triggers the static registrations above.
     */
    public static void initialize() {

    }
}
