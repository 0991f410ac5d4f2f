/*
 * Lists, in a beehive block entity's tooltip, the potion effects the hive holds, stored as a list
 * of CalculatingEffect values under "honeypots:effects". Each CalculatingEffect is expanded into
 * mob effect instances, and each instance becomes one line: its potion description, an optional
 * duration, and its effect category's colour. Lines from hidden effects are also italic. Missing
 * or undecodable data adds no lines.
 */
package pet.sylveon.honeypots.client.integration.waila;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;

import java.util.List;

import mcp.mobius.waila.api.IBlockAccessor;
import mcp.mobius.waila.api.IBlockComponentProvider;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.item.alchemy.PotionContents;

import pet.sylveon.honeypots.potions.CalculatingEffect;

public class HiveComponentProvider implements IBlockComponentProvider {
	@Override
	public void appendBody(ITooltip tooltip, IBlockAccessor accessor, IPluginConfig config) {
		CompoundTag data = accessor.getData().raw();
		if (data.contains("honeypots:effects")) {
			DataResult<Pair<List<CalculatingEffect>, Tag>> ces = CalculatingEffect.LIST_CODEC.decode(NbtOps.INSTANCE, data.get("honeypots:effects"));
			if (ces.isSuccess()) {
				List<CalculatingEffect> effects = ces.getOrThrow().getFirst();
				for (CalculatingEffect ce : effects) {
					for (MobEffectInstance mei : ce.getCurrentMobEffects(true)) {
						MutableComponent line = PotionContents.getPotionDescription(mei.getEffect(), mei.getAmplifier());
						// The duration is left off for instant effects and for instances ending
						// within 20 ticks (one second at the default rate), so a 10-tick effect
						// shows only its name.
						if (!mei.endsWithin(20) && !mei.getEffect().value().isInstantenous()) {
							line = Component.translatable("potion.withDuration", line,
								MobEffectUtil.formatDuration(mei, 1.0f, accessor.getLevel().tickRateManager().tickrate()));
						}
						if (ce.getHidden()) {
							tooltip.addLine(line.withStyle(mei.getEffect().value().getCategory().getTooltipFormatting(), ChatFormatting.ITALIC));
						} else {
							tooltip.addLine(line.withStyle(mei.getEffect().value().getCategory().getTooltipFormatting()));
						}
					}
				}
			}
		}
	}
}
