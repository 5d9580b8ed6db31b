// Stand-in for Minecraft's NbtCompound: numbers and strings are kept as Java values, nested elements as NBT.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10548(String key, float value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public class_2520 method_10566(String key, class_2520 element) { values.put(key, element); return element; }

    public int method_10550(String key) { return number(key).intValue(); }

    public float method_10583(String key) { return number(key).floatValue(); }

    public double getDouble(String key) { return number(key).doubleValue(); }

    /**
     * A value of another type under the key makes getString, getList and getCompound throw
     * ClassCastException here; Minecraft gives an empty string, list or compound.
     */
    public String getString(String key) { return values.containsKey(key) ? (String) values.get(key) : ""; }

    public class_2499 getList(String key) { return values.containsKey(key) ? (class_2499) values.get(key) : new class_2499(); }

    public class_2487 getCompound(String key) { return values.containsKey(key) ? (class_2487) values.get(key) : new class_2487(); }

    private Number number(String key) { return values.get(key) instanceof Number ? (Number) values.get(key) : 0; }

    @Override public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 ? ((class_2520) v).copy() : v));
        return copy;
    }
}
