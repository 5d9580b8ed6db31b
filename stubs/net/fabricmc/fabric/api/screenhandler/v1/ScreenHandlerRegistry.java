// Stand-in for Fabric API's ScreenHandlerRegistry: an extended type keeps the client's factory, which builds the handler from the opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public class ScreenHandlerRegistry {
    public static <T extends class_1703> class_3917<T> registerExtended(class_2960 id, ExtendedClientHandlerFactory<T> factory) {
        return class_2378.method_10230(class_2378.field_17429, id, new ExtendedType<>(factory));
    }

    public interface ExtendedClientHandlerFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory, class_2540 buf);
    }

    public static class ExtendedType<T extends class_1703> extends class_3917<T> {
        public final ExtendedClientHandlerFactory<T> factory;

        ExtendedType(ExtendedClientHandlerFactory<T> factory) { this.factory = factory; }
    }
}
