// Stand-in for Fabric's ModInitializer entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
