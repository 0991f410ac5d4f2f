/*
 * Sets up the mod's common side at load time. It first calls the attachment and game rule holders
 * so their static registrations run. It then registers the command and adds a data reload listener
 * under the "flowers" id. Last, it offers a built-in data pack that players can switch on.
 */
package pet.sylveon.honeypots;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.v1.DataResourceLoader;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pet.sylveon.honeypots.potions.DatapackListener;

public class HoneyPots implements ModInitializer {
    public static final String MOD_ID = "honeypots";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Calling these empty static methods forces their classes to initialize, which runs the
        // static AttachmentType and GameRule registrations before the game needs them.
        HoneyPotsAttachments.initialize();
        HoneyPotsGameRules.initialize();

        HoneyPotsCommands.initialize();

        DataResourceLoader.get().registerReloadListener(Identifier.fromNamespaceAndPath(MOD_ID, "flowers"), DatapackListener::new);
        // orElseThrow stops startup if no mod container exists for MOD_ID; NORMAL activation lists
        // the pack without enabling it by default.
        ResourceLoader.registerBuiltinPack(
               Identifier.fromNamespaceAndPath(MOD_ID, "pre_nether_potions"),
                FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
                Component.translatableWithFallback("honeypots.pre_nether_potions","Pre-Nether Potions"),
                PackActivationType.NORMAL
        );

        LOGGER.info("bzzz :3");
    }
}
