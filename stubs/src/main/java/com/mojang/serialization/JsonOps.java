// Stand-in for DataFixerUpper's JsonOps: plain values to and from gson trees.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
	public JsonElement create(Object o) {
		if (o instanceof Map<?, ?> m) {
			JsonObject j = new JsonObject();
			m.forEach((k, v) -> j.add((String) k, create(v)));
			return j;
		}
		if (o instanceof List<?> l) {
			JsonArray a = new JsonArray();
			l.forEach(v -> a.add(create(v)));
			return a;
		}
		return o instanceof Number n ? new JsonPrimitive(n) : o instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive((String) o);
	}
	public Object plain(JsonElement e) {
		if (e.isJsonObject()) {
			Map<String, Object> m = new LinkedHashMap<>();
			e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), plain(x.getValue())));
			return m;
		}
		if (e.isJsonArray()) return e.getAsJsonArray().asList().stream().map(this::plain).toList();
		JsonPrimitive p = e.getAsJsonPrimitive();
		return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
	}
}
