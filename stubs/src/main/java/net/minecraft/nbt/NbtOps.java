// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.*;

public final class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
	public Tag create(Object o) {
		if (o instanceof Map<?, ?> m) {
			CompoundTag tag = new CompoundTag();
			m.forEach((k, v) -> tag.put((String) k, create(v)));
			return tag;
		}
		if (o instanceof List<?> l) {
			ListTag tag = new ListTag();
			l.forEach(v -> tag.add(create(v)));
			return tag;
		}
		if (o instanceof Boolean b) return new ByteTag((byte) (b ? 1 : 0));
		// Every number becomes an IntTag here, truncating longs and doubles, whereas Minecraft
		// keeps the numeric type.
		return o instanceof Number n ? new IntTag(n.intValue()) : new StringTag((String) o);
	}
	public Object plain(Tag t) {
		if (t instanceof CompoundTag c) {
			Map<String, Object> m = new LinkedHashMap<>();
			c.forEach((k, v) -> m.put(k, plain(v)));
			return m;
		}
		if (t instanceof ListTag l) return l.stream().map(this::plain).toList();
		if (t instanceof ByteTag b) return b.value();
		return t instanceof IntTag i ? i.value() : ((StringTag) t).value();
	}
}
