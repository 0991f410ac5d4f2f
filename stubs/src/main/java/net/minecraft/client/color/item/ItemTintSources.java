// Stand-in for Minecraft's ItemTintSources.
package net.minecraft.client.color.item;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public class ItemTintSources {
	/**
	 * Only constant is mapped here; Minecraft registers several more.
	 */
	public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ItemTintSource>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ItemTintSource>>().put(Identifier.parse("constant"), Constant.MAP_CODEC);
}
