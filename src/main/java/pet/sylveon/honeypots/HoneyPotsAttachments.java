/*
 * Registers two persistent data attachments keyed in the mod namespace, one holding a single block
 * state and one holding a list of CalculatingEffect. Both are saved through codecs, so their
 * values survive world saves.
 */
package pet.sylveon.honeypots;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import pet.sylveon.honeypots.potions.CalculatingEffect;

public class HoneyPotsAttachments {

    /**
     * Does nothing itself; calling it only loads the class so the static create calls below run.
     */
    public static void initialize() {

    }

    /**
     * Reads as the air block state until something is stored.
     */
    public static final AttachmentType<BlockState> BEE_FLOWER_ATTACHMENT = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "flower"),
            (builder) -> builder.initializer(() -> Blocks.AIR.defaultBlockState())
                    .persistent(BlockState.CODEC)
    );
    /**
     * Each holder starts with its own new empty ArrayList; the list codec handles saving and
     * loading.
     */
    public static final AttachmentType<List<CalculatingEffect>> BEEHIVE_FLOWER_ATTACHMENT = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath(HoneyPots.MOD_ID, "effects"),
            (builder) -> builder.initializer(ArrayList::new)
                    .persistent(CalculatingEffect.LIST_CODEC)
    );

}
