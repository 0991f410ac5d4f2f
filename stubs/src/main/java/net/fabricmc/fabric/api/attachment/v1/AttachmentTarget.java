// Stand-in for Fabric API's AttachmentTarget: the attachment methods that entities and block entities get.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;

@SuppressWarnings("unchecked")
public interface AttachmentTarget {
	Map<AttachmentType<?>, Object> attachmentMap();
	default boolean hasAttached(AttachmentType<?> type) { return attachmentMap().containsKey(type); }
	default <A> A getAttached(AttachmentType<A> type) { return (A) attachmentMap().get(type); }
	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) { return (A) attachmentMap().getOrDefault(type, defaultValue); }
	default <A> A setAttached(AttachmentType<A> type, A value) { return (A) (value == null ? attachmentMap().remove(type) : attachmentMap().put(type, value)); }
}
