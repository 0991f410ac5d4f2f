// Stand-in for RRV's server plugin entrypoint (rrv).
package cc.cassian.rrv.api;

public interface ReliableRecipeViewerPlugin {
	void onIntegrationInitialize();
}
