// Stand-in for Fabric's ClientModInitializer entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
