// Stand-in for DataFixerUpper's DynamicOps: turns plain Java values (Number, Boolean, String, List, Map) into a format and back.
package com.mojang.serialization;

public interface DynamicOps<T> {
	T create(Object plain);
	Object plain(T value);
}
