// Stand-in for WTHIT's IWailaCommonPlugin.
package mcp.mobius.waila.api;

public interface IWailaCommonPlugin {
	void register(ICommonRegistrar registrar);
}
