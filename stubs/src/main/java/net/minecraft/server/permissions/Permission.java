// Stand-in for Minecraft's Permission.
package net.minecraft.server.permissions;

public record Permission(int level) {
}
