// Stand-in for Minecraft's Text, with its JSON serializer.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_2561 {
    String getString();

    class class_2562 {
        public static String method_10867(class_2561 text) {
            JsonObject json = new JsonObject();
            // Style, siblings and arguments are dropped, unlike in Minecraft's serializer.
            if (text instanceof class_2588) json.addProperty("translate", ((class_2588) text).key);
            else json.addProperty("text", text.getString());
            return json.toString();
        }
    }
}
