// Stand-in for Minecraft's RangeSelectItemModelProperties.
package net.minecraft.client.renderer.item.properties.numeric;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public class RangeSelectItemModelProperties {
	/**
	 * Left empty here, unlike Minecraft's, which maps the built-in properties.
	 */
	public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends RangeSelectItemModelProperty>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
}
