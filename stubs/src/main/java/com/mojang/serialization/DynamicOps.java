// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

public interface DynamicOps<T> {
	T create(Object plain);
	Object plain(T value);
}
