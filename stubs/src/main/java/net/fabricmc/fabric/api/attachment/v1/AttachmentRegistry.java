// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
	public static final Map<Identifier, AttachmentType<?>> TYPES = new LinkedHashMap<>();
	public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> consumer) {
		Builder<A> builder = new Builder<>();
		consumer.accept(builder);
		AttachmentType<A> type = new AttachmentType<>(id, builder.initializer, builder.codec);
		TYPES.put(id, type);
		return type;
	}
	/**
	 * Keeps only the initializer and persistence codec; Fabric's builder also offers copyOnDeath
	 * and more.
	 */
	public static final class Builder<A> {
		private Supplier<A> initializer;
		private Codec<A> codec;
		public Builder<A> initializer(Supplier<A> initializer) {
			this.initializer = initializer;
			return this;
		}
		public Builder<A> persistent(Codec<A> codec) {
			this.codec = codec;
			return this;
		}
	}
}
