/*
 * Sends a beehive's collected effect groups with the Waila server data. The hive's effect-list
 * attachment is encoded to NBT with CalculatingEffect's list codec and stored under
 * "honeypots:effects", but only when encoding succeeds.
 */
package pet.sylveon.honeypots.integration.waila;

import com.mojang.serialization.DataResult;

import java.util.List;

import mcp.mobius.waila.api.IDataProvider;
import mcp.mobius.waila.api.IDataWriter;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IServerAccessor;

import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;

import pet.sylveon.honeypots.HoneyPotsAttachments;
import pet.sylveon.honeypots.potions.CalculatingEffect;

public class HiveDataProvider implements IDataProvider<BeehiveBlockEntity>
{
    @Override
    public void appendData(IDataWriter data, IServerAccessor<BeehiveBlockEntity> accessor, IPluginConfig config) {
        // A hive without the attachment defaults to an empty list, so it still produces an entry,
        // just an empty one.
        DataResult<Tag> storedAtt = CalculatingEffect.LIST_CODEC.encodeStart(NbtOps.INSTANCE, accessor.getTarget().getAttachedOrElse(HoneyPotsAttachments.BEEHIVE_FLOWER_ATTACHMENT, List.of()));
        if(storedAtt.isSuccess()) {
            data.raw().put("honeypots:effects", storedAtt.getOrThrow());
        }
    }
}
