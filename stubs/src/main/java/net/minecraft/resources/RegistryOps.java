// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.DynamicOps;
import net.minecraft.core.HolderLookup;

public record RegistryOps<T>(DynamicOps<T> delegate, HolderLookup.Provider registries) implements DynamicOps<T> {
	public T create(Object plain) { return delegate.create(plain); }
	public Object plain(T value) { return delegate.plain(value); }
}
