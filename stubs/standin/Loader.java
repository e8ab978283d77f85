// Stand-in for the Fabric loader, and the Mixin service it needs.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final ClassLoader PARENT = Loader.class.getClassLoader();
    private static IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phases;

    // Defines the mod and the game's classes through the mixin transformer.
    private static final ClassLoader GAME = new ClassLoader(PARENT) {
        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.matches("(com\\.dalvirix|net|com\\.terraformersmc)\\..*|standin\\.Game.*")) return super.loadClass(name, resolve);
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try {
                byte[] bytes = transformer.transformClassBytes(name, name, getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    };

    public static void main(String[] args) throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        // Each mixins entry is read as a string; Fabric also accepts an object naming the config
        // and its environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        phases.accept(Phase.INIT);
        phases.accept(Phase.DEFAULT);
        transformer = factory.createTransformer();

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        create(entrypoints, "main", "onInitialize");
        create(entrypoints, "client", "onInitializeClient");
        GAME.loadClass("standin.Game").getMethod("main", List.class).invoke(null, create(entrypoints, "modmenu", null));
    }

    private static List<Object> create(JsonObject entrypoints, String key, String method) throws Exception {
        List<Object> instances = new ArrayList<>();
        // Each entrypoint is read as a plain class name; Fabric also accepts objects with an
        // adapter and member references such as Class::method.
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            Object instance = GAME.loadClass(name.getAsString()).getConstructor().newInstance();
            if (method != null) instance.getClass().getMethod(method).invoke(instance);
            instances.add(instance);
        }
        return instances;
    }

    /**
     * The transform flag is ignored and the class is read as the classpath holds it, whereas
     * Fabric's mixin service can run its transformers first.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public String getName() { return "standin"; }
    public boolean isValid() { return true; }
    /**
     * No class provider is given, unlike Fabric's mixin service, which supplies one.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory) factory = (IMixinTransformerFactory) internal;
        super.offer(internal);
    }

    public void wire(Phase phase, IConsumer<Phase> phases) { Loader.phases = phases; }

    private record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T value) { return (T) PROPERTIES.getOrDefault(key, value); }
    public String getPropertyString(IPropertyKey key, String value) { return String.valueOf(getProperty(key, value)); }
}
