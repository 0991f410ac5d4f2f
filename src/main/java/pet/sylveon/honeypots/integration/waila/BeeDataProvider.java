/*
 * Exposes which flower block a bee last pollinated, for a bee being looked at. When the bee
 * carries the flower attachment, the block of the stored state is encoded to an NBT tag with the
 * block registry's name codec. The tag goes into the raw server data under "honeypots:flower"; if
 * encoding fails, nothing is written.
 */
package pet.sylveon.honeypots.integration.waila;

import com.mojang.serialization.DataResult;

import mcp.mobius.waila.api.IDataProvider;
import mcp.mobius.waila.api.IDataWriter;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IServerAccessor;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.animal.bee.Bee;

import pet.sylveon.honeypots.HoneyPotsAttachments;

public class BeeDataProvider implements IDataProvider<Bee> {
    @Override
    public void appendData(IDataWriter data, IServerAccessor<Bee> accessor, IPluginConfig config) {
        if (accessor.getTarget().hasAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT)) {
            DataResult<Tag> storedAtt = BuiltInRegistries.BLOCK.holderByNameCodec().encodeStart(NbtOps.INSTANCE, accessor.getTarget().getAttached(HoneyPotsAttachments.BEE_FLOWER_ATTACHMENT).typeHolder());
            if (storedAtt.isSuccess()) {
                data.raw().put("honeypots:flower", storedAtt.getOrThrow());
            }
        }
    }
}
