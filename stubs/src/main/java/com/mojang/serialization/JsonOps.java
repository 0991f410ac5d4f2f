// Stand-in for DataFixerUpper's JsonOps.
package com.mojang.serialization;

import com.google.gson.*;

public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
	private static final Gson GSON = new Gson();
	public JsonElement create(Object plain) { return GSON.toJsonTree(plain); }
	public Object plain(JsonElement value) { return GSON.fromJson(value, Object.class); }
}
