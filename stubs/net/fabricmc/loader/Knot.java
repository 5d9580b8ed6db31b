// Stand-in for Fabric Loader's launcher: reads fabric.mod.json from the classpath, loads the mods' languages, runs the main then the client entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2588;
import net.minecraft.class_2960;

public class Knot {
    private static final List<JsonObject> MODS = new ArrayList<>();

    /**
     * Fabric Loader's Knot launches the game, but this main only runs the entrypoints and prints
     * the registered ids in the mods' namespaces.
     */
    public static void main(String[] args) throws Exception {
        start();
        for (class_2378<?> registry : class_2378.REGISTRIES) {
            for (class_2960 id : registry.entries.keySet()) {
                if (MODS.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id.getNamespace()))) System.out.println(registry.name + ": " + id);
            }
        }
    }

    public static synchronized void start() throws Exception {
        if (!MODS.isEmpty()) return;
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) MODS.add(MixinAgent.read(url.openStream()));
        for (JsonObject mod : MODS) class_2588.loadLanguage(mod.get("id").getAsString());
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    private static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
            if (names == null) continue;
            for (JsonElement name : names) entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }
}
