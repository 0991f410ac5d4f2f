// Stand-in for Fabric Loader's ModContainer: a mod's id, the class path root it came from and its fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.nio.file.Path;

public record ModContainer(String id, Path root, JsonObject metadata) {
}
