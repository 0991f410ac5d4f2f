// Stand-in host for WTHIT: loads wthit_plugins.json and builds tooltips.
package mcp.mobius.waila;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import mcp.mobius.waila.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

@SuppressWarnings("unchecked")
public class Waila implements ICommonRegistrar, IClientRegistrar {
	private final List<Map.Entry<Class<?>, Object>> data = new ArrayList<>(), components = new ArrayList<>();
	private final IPluginConfig config = new IPluginConfig() {};

	public Waila() throws Exception {
		for (Path root : FabricLoader.classpathRoots("wthit_plugins.json"))
			for (Map.Entry<String, JsonElement> plugin : JsonParser.parseString(Files.readString(root.resolve("wthit_plugins.json"))).getAsJsonObject().entrySet()) {
				JsonObject entrypoints = plugin.getValue().getAsJsonObject().getAsJsonObject("entrypoints");
				((IWailaCommonPlugin) create(entrypoints.get("common"))).register(this);
				((IWailaClientPlugin) create(entrypoints.get("client"))).register(this);
			}
	}

	private static Object create(JsonElement name) throws Exception { return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance(); }
	public <T> void blockData(IDataProvider<T> provider, Class<T> type) { data.add(Map.entry(type, provider)); }
	public <T> void entityData(IDataProvider<T> provider, Class<T> type) { data.add(Map.entry(type, provider)); }
	public <T> void body(IBlockComponentProvider provider, Class<T> type) { components.add(Map.entry(type, provider)); }
	public <T> void body(IEntityComponentProvider provider, Class<T> type) { components.add(Map.entry(type, provider)); }

	public List<Component> lookAt(Object target) {
		CompoundTag raw = new CompoundTag();
		// Data providers and body providers run in one call on the same objects, with no
		// server-to-client sync step as in WTHIT.
		for (var d : data) if (d.getKey().isInstance(target)) ((IDataProvider<Object>) d.getValue()).appendData(() -> raw, () -> target, config);
		List<Component> lines = new ArrayList<>();
		IDataReader reader = () -> raw;
		// Every block accessor gets this fresh ClientLevel rather than the world that holds the
		// target, unlike WTHIT, which gives the client's current level.
		Level level = new ClientLevel();
		for (var c : components) {
			if (!c.getKey().isInstance(target)) continue;
			if (c.getValue() instanceof IBlockComponentProvider block) block.appendBody(lines::add, new IBlockAccessor() {
				public IDataReader getData() { return reader; }
				public Level getLevel() { return level; }
			}, config);
			else ((IEntityComponentProvider) c.getValue()).appendBody(lines::add, () -> reader, config);
		}
		return lines;
	}
}
