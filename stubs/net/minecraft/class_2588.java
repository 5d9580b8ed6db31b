// Stand-in for Minecraft's TranslatableText: resolved from the en_us language files of the loaded mods.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2588 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String key;

    public class_2588(String key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) throws java.io.IOException {
        // Only en_us is read, whereas Minecraft's client also loads the selected language over
        // en_us.
        java.io.InputStream in = class_2588.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    @Override public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
