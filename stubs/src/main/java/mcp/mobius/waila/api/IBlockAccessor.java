// Stand-in for WTHIT's IBlockAccessor.
package mcp.mobius.waila.api;

import net.minecraft.world.level.Level;

public interface IBlockAccessor {
	IDataReader getData();
	Level getLevel();
}
