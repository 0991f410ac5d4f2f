// Stand-in for WTHIT's IDataWriter.
package mcp.mobius.waila.api;

import net.minecraft.nbt.CompoundTag;

public interface IDataWriter {
	CompoundTag raw();
}
