// Stand-in for WTHIT's IServerAccessor.
package mcp.mobius.waila.api;

public interface IServerAccessor<T> {
	T getTarget();
}
