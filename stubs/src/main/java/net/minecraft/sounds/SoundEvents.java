// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	private static final Identifier HONEY_DRINK_ID = Identifier.parse("item.honey_bottle.drink");
	public static final Holder<SoundEvent> HONEY_DRINK = new Holder<>(HONEY_DRINK_ID, new SoundEvent(HONEY_DRINK_ID));
}
