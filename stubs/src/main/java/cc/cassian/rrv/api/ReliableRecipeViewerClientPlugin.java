// Stand-in for RRV's client plugin entrypoint (rrv_client).
package cc.cassian.rrv.api;

public interface ReliableRecipeViewerClientPlugin {
	void onIntegrationInitialize();
}
