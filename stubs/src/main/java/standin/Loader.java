// Stand-in for Fabric Loader: a Java agent that weaves the mods' mixins into the game's classes and runs their entrypoints.
package standin;

import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Loader {
    private static final List<JsonObject> MODS = new ArrayList<>();

    /** Side: `client`, `datagen` or none (a server). */
    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                MODS.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        MixinBootstrap.init();
        for (JsonObject mod : MODS) {
            // Each entry is read as a string; Fabric also accepts objects giving a config and an
            // environment.
            for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandinMixinService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                try {
                    // Only classes under net/minecraft/ are woven; Fabric Loader can apply mixins
                    // to other loaded classes too.
                    return name != null && name.startsWith("net/minecraft/")
                            ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
                } catch (Throwable e) {
                    e.printStackTrace(); // the JVM would drop it and load the class unwoven
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });

        run("main", null);
        if ("client".equals(side) || "datagen".equals(side)) {
            run("client", null);
        }
        if ("datagen".equals(side)) {
            FabricDataGenerator generator = new FabricDataGenerator();
            run("fabric-datagen", generator);
            System.out.println("data generation: " + generator.packs + " pack(s) created");
            System.exit(0);
        }
    }

    /** Creates and runs each mod's entrypoints of this key. */
    public static void run(String key, FabricDataGenerator generator) throws ReflectiveOperationException {
        for (JsonObject mod : MODS) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints != null && entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new JsonArray()) {
                System.out.println("entrypoint " + key + ": " + name.getAsString());
                // Needs a public no-argument constructor; Fabric also accepts Class::member
                // references and other language adapters.
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (key) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
    }
}
