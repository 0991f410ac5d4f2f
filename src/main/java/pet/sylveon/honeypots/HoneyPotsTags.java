/*
 * Holds block tag keys in the mod namespace, one per flower group: potion, amplifying, corrupting,
 * hiding, infinite and lengthening. A key only names a tag, and which blocks belong to it comes
 * from tag files in loaded data packs.
 */
package pet.sylveon.honeypots;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class HoneyPotsTags {
    /**
     * Each key points at data/honeypots/tags/block/<name>.json in any loaded data pack; a tag no
     * pack defines simply has no members.
     */
    public static TagKey<Block> POTION_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "potion_flowers"));
    public static TagKey<Block> AMPLIFYING_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "amplifying_flowers"));
    public static TagKey<Block> CORRUPTING_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "corrupting_flowers"));
    public static TagKey<Block> HIDING_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "hiding_flowers"));
    public static TagKey<Block> INFINITE_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "infinite_flowers"));
    public static TagKey<Block> LENGTHENING_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "lengthening_flowers"));
}
