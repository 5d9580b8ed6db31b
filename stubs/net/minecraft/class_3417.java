// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14600 = new class_3414(), field_14709 = new class_3414(), field_14754 = new class_3414(),
            field_14791 = new class_3414(), field_14821 = new class_3414(), field_14864 = new class_3414(), field_14954 = new class_3414(),
            field_15075 = new class_3414(), field_15195 = new class_3414(), field_17483 = new class_3414(), field_18266 = new class_3414(),
            field_19197 = new class_3414(), field_19198 = new class_3414(), field_19199 = new class_3414();
}
