// Stand-in for Fabric API's AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.Map;
import net.minecraft.nbt.*;
import net.minecraft.resources.Identifier;

@SuppressWarnings("unchecked")
public interface AttachmentTarget {
	Map<AttachmentType<?>, Object> attachmentMap();
	default boolean hasAttached(AttachmentType<?> type) { return attachmentMap().containsKey(type); }
	/**
	 * Nothing here runs the type's initializer; Fabric offers that through getAttachedOrCreate,
	 * which this stub lacks.
	 */
	default <A> A getAttached(AttachmentType<A> type) { return (A) attachmentMap().get(type); }
	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) { return (A) attachmentMap().getOrDefault(type, defaultValue); }
	default void writeAttachments(CompoundTag tag) {
		CompoundTag out = new CompoundTag();
		attachmentMap().forEach((type, value) -> {
			if (type.persistenceCodec() != null) out.put(type.identifier().toString(), ((Codec<Object>) type.persistenceCodec()).encodeStart(NbtOps.INSTANCE, value).getOrThrow());
		});
		tag.put("fabric:attachments", out);
	}
	default void readAttachments(CompoundTag tag) {
		if (tag.get("fabric:attachments") instanceof CompoundTag in) in.forEach((id, value) -> {
			AttachmentType<?> type = AttachmentRegistry.TYPES.get(Identifier.parse(id));
			if (type != null && type.persistenceCodec() != null) attachmentMap().put(type, type.persistenceCodec().decode(NbtOps.INSTANCE, value).getOrThrow().getFirst());
		});
	}
	default <A> A setAttached(AttachmentType<A> type, A value) { return (A) (value == null ? attachmentMap().remove(type) : attachmentMap().put(type, value)); }
}
