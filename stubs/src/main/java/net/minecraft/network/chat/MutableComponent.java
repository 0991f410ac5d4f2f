// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text, key, fallback;
	private final Object[] args;
	private final List<ChatFormatting> style = new ArrayList<>();
	MutableComponent(String text, String key, String fallback, Object... args) {
		this.text = text;
		this.key = key;
		this.fallback = fallback;
		this.args = args;
	}
	public MutableComponent withStyle(ChatFormatting... formats) {
		style.addAll(List.of(formats));
		return this;
	}
	public List<ChatFormatting> getStyle() { return style; }
	public String getString() {
		if (text != null) return text;
		Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		// Formats with String.format, which accepts any format specifier and throws on a mismatch;
		// Minecraft parses only %s-style placeholders and shows the raw text when they fail.
		return String.format(Language.get(key, fallback == null ? key : fallback), shown);
	}
	@Override
	public String toString() { return getString(); }
}
