// Stand-in for Fabric API's PackActivationType (NORMAL.
package net.fabricmc.fabric.api.resource.v1.pack;

public enum PackActivationType {
	NORMAL
}
