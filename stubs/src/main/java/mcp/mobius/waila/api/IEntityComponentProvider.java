// Stand-in for WTHIT's IEntityComponentProvider.
package mcp.mobius.waila.api;

/**
 * Only the body hook exists here; WTHIT's provider also has head and tail hooks.
 */
public interface IEntityComponentProvider {
	default void appendBody(ITooltip tooltip, IEntityAccessor accessor, IPluginConfig config) {
	}
}
