// Stand-in for WTHIT's IDataReader.
package mcp.mobius.waila.api;

import net.minecraft.nbt.CompoundTag;

public interface IDataReader {
	CompoundTag raw();
}
