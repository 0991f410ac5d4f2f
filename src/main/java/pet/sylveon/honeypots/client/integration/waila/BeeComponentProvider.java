/*
 * Adds a line to a bee entity's tooltip naming the flower block stored under the
 * "honeypots:flower" key in the entity's synced data. The stored value is decoded as a block
 * registry name. If the key is absent or decoding fails, nothing is added.
 */
package pet.sylveon.honeypots.client.integration.waila;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;

import mcp.mobius.waila.api.IEntityAccessor;
import mcp.mobius.waila.api.IEntityComponentProvider;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

public class BeeComponentProvider implements IEntityComponentProvider {
	@Override
	public void appendBody(ITooltip tooltip, IEntityAccessor accessor, IPluginConfig config) {
		CompoundTag data = accessor.getData().raw();
		if (data.contains("honeypots:flower")) {
			// The registry-name codec returns the block holder paired with any unread remainder of
			// the tag; only the holder is used.
			DataResult<Pair<Holder<Block>, Tag>> bck = BuiltInRegistries.BLOCK.holderByNameCodec().decode(NbtOps.INSTANCE, data.get("honeypots:flower"));
			if (bck.isSuccess()) {
				Block block = bck.getOrThrow().getFirst().value();
				tooltip.addLine(Component.translatable("wthit.honeypots.pollen", block.getName()));
			}
		}
	}
}
