// Stand-in for WTHIT's IDataProvider: writes server data for a looked-at object.
package mcp.mobius.waila.api;

public interface IDataProvider<T> {
	void appendData(IDataWriter data, IServerAccessor<T> accessor, IPluginConfig config);
}
