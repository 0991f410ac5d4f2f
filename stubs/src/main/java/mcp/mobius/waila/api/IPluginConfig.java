// Stand-in for WTHIT's IPluginConfig.
package mcp.mobius.waila.api;

public interface IPluginConfig {
}
