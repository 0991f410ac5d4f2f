// Stand-in for Fabric Loader's mixin launch: a java agent applying the mods' mixin configs.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.loader.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

@SuppressWarnings("unchecked")
public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
	private static IMixinTransformerFactory factory;
	private static IConsumer<Phase> phases;
	private static IMixinTransformer transformer;

	public static void premain(String args, Instrumentation instrumentation) {
		MixinBootstrap.init();
		// The side is fixed to client here, whereas Fabric Loader sets it from the environment
		// being launched.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			JsonArray configs = mod.metadata().getAsJsonArray("mixins");
			// Each mixins entry must be a plain string here; Fabric Loader also accepts objects
			// that name a config and an environment.
			if (configs != null) configs.forEach(c -> Mixins.addConfiguration(c.getAsString()));
		}
		phases.accept(Phase.DEFAULT);
		transformer = factory.createTransformer();
		instrumentation.addTransformer(new MixinAgent());
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader != LOADER || name == null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/") || name.startsWith("com/google/")) return null;
		try {
			return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable t) {
			t.printStackTrace();
			return new byte[1];
		}
	}

	public String getName() { return "honeypots stand-in loader"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
	protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f) factory = f;
		super.offer(internal);
	}

	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phases = consumer;
	}

	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
	public ClassNode getClassNode(String name, boolean transformers) throws ClassNotFoundException, IOException { return getClassNode(name, transformers, ClassReader.EXPAND_FRAMES); }

	/**
	 * The transformers flag is ignored and the raw class bytes are read, whereas Fabric Loader
	 * runs its own pre-mixin transformers when it is true.
	 */
	public ClassNode getClassNode(String name, boolean transformers, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	record Key(String name) implements IPropertyKey {
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name(), value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(((Key) key).name(), defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(((Key) key).name()), defaultValue); }
}
