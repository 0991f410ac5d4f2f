// Stand-in host: the game server, which starts the mods, loads the data packs and runs commands.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.resource.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class MinecraftServer {
	private static boolean modsStarted;
	public final ServerLevel level = new ServerLevel();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final ResourceManager resources;
	private final CommandBuildContext registries = new CommandBuildContext() {};
	public static synchronized MinecraftServer start(String... enabledPacks) {
		Objects.requireNonNull(Items.AIR);
		if (!modsStarted) {
			modsStarted = true;
			FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		}
		return new MinecraftServer(List.of(enabledPacks));
	}
	private MinecraftServer(List<String> enabledPacks) {
		List<Path> packs = new ArrayList<>(FabricLoader.classpathRoots("data"));
		ResourceLoader.BUILTIN_PACKS.forEach((id, path) -> {
			if (enabledPacks.contains(id.toString())) packs.add(path);
		});
		resources = new ResourceManager(packs);
		loadBlockTags();
		DataResourceLoader.get().listeners.values().forEach(factory -> factory.apply(registries).reload(resources));
		CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, registries, Commands.CommandSelection.DEDICATED));
	}
	private void loadBlockTags() {
		Map<Identifier, List<String>> entries = new HashMap<>();
		resources.listResourceStacks("tags/block", id -> id.path().endsWith(".json")).forEach((file, stack) -> {
			Identifier tag = Identifier.fromNamespaceAndPath(file.namespace(), file.path().substring(11, file.path().length() - 5));
			for (Resource resource : stack) {
				try (Reader reader = new InputStreamReader(resource.open())) {
					// Each value is read as a plain string, so the object form with a required
					// flag, which Minecraft accepts, throws here, and a replace field is never
					// read.
					JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(v -> entries.computeIfAbsent(tag, k -> new ArrayList<>()).add(v.getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		});
		Map<TagKey<Block>, List<Holder<Block>>> tags = new HashMap<>();
		entries.keySet().forEach(id -> tags.put(TagKey.create(Registries.BLOCK, id), List.copyOf(resolve(entries, id, new LinkedHashSet<>()))));
		BuiltInRegistries.BLOCK.bindTags(tags);
	}
	private static Set<Holder<Block>> resolve(Map<Identifier, List<String>> entries, Identifier tag, Set<Holder<Block>> out) {
		// Unknown block ids are skipped silently, where Minecraft reports a missing tag entry as
		// an error.
		for (String entry : entries.getOrDefault(tag, List.of())) {
			if (entry.startsWith("#")) resolve(entries, Identifier.parse(entry.substring(1)), out);
			else BuiltInRegistries.BLOCK.get(Identifier.parse(entry)).ifPresent(out::add);
		}
		return out;
	}
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(new PermissionSet(4), level); }
	public int runCommand(CommandSourceStack source, String line) throws CommandSyntaxException { return dispatcher.execute(line, source); }
}
