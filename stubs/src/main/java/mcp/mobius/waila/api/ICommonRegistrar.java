// Stand-in for WTHIT's ICommonRegistrar.
package mcp.mobius.waila.api;

public interface ICommonRegistrar {
	<T> void blockData(IDataProvider<T> provider, Class<T> type);
	<T> void entityData(IDataProvider<T> provider, Class<T> type);
}
