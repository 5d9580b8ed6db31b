/*
 * Mixin accessor letting callers set the life field of class_1665 by casting to this interface.
 */
package enhancement.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
    @Accessor("life")
    public void setLife(int life);
}
