/*
 * Defines a block with an attached EnhancementAltarEntity. Using the block opens its screen, and
 * breaking it drops the entity's input items. The outline is lower than a full block. The static
 * spawnParticles plays the altar's random sound and particle effects for a given position and
 * random source. On the client, the item tooltip shows detailed lines only while Shift is held,
 * and a single hint otherwise.
 */
package enhancement.block;

import static enhancement.Enhancement.MOD_ID;

import enhancement.entity.EnhancementAltarEntity;

import java.util.List;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class EnhancementAltar extends class_2237 {
    /**
     * Shared by the block, its item and the screen handler type in EnhancementRegistry.
     */
    public static final class_2960 ID = new class_2960(MOD_ID, "enhancement_altar");
    public EnhancementAltar(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Each call returns a new altar entity; the world argument is not read.
     */
    @Nullable
    public class_2586 method_10123(class_1922 world) {
        return new EnhancementAltarEntity();
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Opens the screen from the factory the state provides for this world and position. Every call
     * returns the same result value.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        player.method_17355(state.method_26196(world, pos));
        return class_1269.field_5812;
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        // If the block entity is missing or of another type, nothing extra is dropped and only the
        // parent's handling runs.
        if(blockEntity instanceof EnhancementAltarEntity){
            // the output slot is cleared so that only the inputs are dropped
            if(!((EnhancementAltarEntity) blockEntity).getItems().get(EnhancementAltarEntity.resultSlot).method_7960()){
                ((EnhancementAltarEntity) blockEntity).method_5441(EnhancementAltarEntity.resultSlot);
            }
            // Drops whatever is left in the entity's inventory at the altar's position, so it must
            // come after the result slot is cleared.
            class_1264.method_5451(world, pos, ((EnhancementAltarEntity) blockEntity));
        }
        // Runs after the drops, so the parent's break handling comes last.
        super.method_9556(world, player, pos, state, blockEntity, tool);
    }

    /**
     * Full 1×1 footprint but 0.875 tall, which is 14 of 16 pixels; every state and context gets
     * the same box.
     */
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 0.875, 1);
    }

    /**
     * Client-side effects around blockPos. Each call always spawns two particles and may, by
     * chance, add a sound, a side drip and a rare extra particle.
     */
    public static void spawnParticles(class_1937 world, class_2338 blockPos, Random random){
        // On 1 in 15 calls, plays a sound at the block center with volume 0.5 to 1.5 and pitch 0.6
        // to 1.3.
        if(random.nextInt(15) == 0){
            world.method_8486(blockPos.method_10263() + 0.5D, blockPos.method_10264() + 0.5D, blockPos.method_10260() + 0.5D,
                    class_3417.field_17483, class_3419.field_15245,0.5f + random.nextFloat(), random.nextFloat() * 0.7F + 0.6F, false);
        }
        // Spawns at a random x and z within the middle half of the block (0.25 plus up to 0.5), at
        // y + 0.25, with upward speed below 1/30.
        world.method_8466(class_2398.field_11240, true, blockPos.method_10263() + 0.25D + random.nextFloat() / 2F,
                blockPos.method_10264() + 0.25D, blockPos.method_10260() + 0.25D + random.nextFloat() / 2F,
                0.0D, random.nextFloat() / 30f, 0.0D);
        // On about 1 in 80 calls, adds a particle above the center with x and z speeds below 0.5
        // and almost no vertical speed.
        if(random.nextInt(80) == 0){
            world.method_8406(class_2398.field_11239, blockPos.method_10263() + 0.5D, blockPos.method_10264() + 1.0D,
                    blockPos.method_10260() + 0.5D, random.nextFloat() / 2F, 0.00005D, random.nextFloat() / 2F);
        }
        // drip from one of the four sides of the altar
        switch (random.nextInt() % 4){
            // Starts 0.15 beyond the z + 1 face, 0.2 to 0.45 above the base, and drifts outward in
            // +z while moving up at 0.06.
            case 0:
                world.method_17452(class_2398.field_17430, true, blockPos.method_10263() + 0.25 + random.nextFloat() / 2f,
                        blockPos.method_10264() + 0.2D + random.nextFloat() / 4f, blockPos.method_10260() + 1.15, 0.00000,
                        0.06, random.nextFloat() / 200F);
                break;
            // Mirror of case 0 on the x + 1 face, drifting in +x.
            case 1:
                world.method_17452(class_2398.field_17430, true, blockPos.method_10263() + 1.15, blockPos.method_10264() + 0.2D + random.nextFloat() / 4f,
                        blockPos.method_10260() + 0.25 + random.nextFloat() / 2f, random.nextFloat() / 200F, 0.06, 0.00000);
                break;
            // Starts 0.15 outside the opposite z face, drifting in -z.
            case 2:
                world.method_17452(class_2398.field_17430, true, blockPos.method_10263() + 0.25 + random.nextFloat() / 2f,
                        blockPos.method_10264() + 0.2D + random.nextFloat() / 4f, blockPos.method_10260() - 0.15, 0.00000,
                        0.06, -random.nextFloat() / 200F);
                break;
            // Starts 0.15 outside the opposite x face, drifting in -x.
            case 3:
                world.method_17452(class_2398.field_17430, true, blockPos.method_10263() - 0.15, blockPos.method_10264() + 0.2D + random.nextFloat() / 4f,
                        blockPos.method_10260() + 0.25 + random.nextFloat() / 2f, -random.nextFloat() / 200F, 0.06, 0.00000);
                break;
        }
        // A second particle on every call, placed in the middle half horizontally, 0.1 to 0.6
        // above the base, and rising at 0.005.
        world.method_8406(class_2398.field_11251, blockPos.method_10263() + 0.25D + random.nextDouble() / 2.0,
                blockPos.method_10264() + 0.1D + random.nextDouble() / 2.0, blockPos.method_10260() + 0.25D + random.nextDouble() / 2.0,
                0D, 0.005D, 0.0D);
    }
    /**
     * Client-only tooltip. The second Shift check is the negation of the first. With Shift held it
     * adds line1 to line4, a blank line, line5, then shift1 to shift5, which is 11 entries.
     * Without Shift it adds one hint key.
     */
    @Environment(EnvType.CLIENT)
    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
        if (class_437.method_25442()) {
            // i runs from 1 to 4, giving keys line1 through line4; line5 is added separately after
            // the blank line.
            for(int i = 1; i < 5; ++i)
                tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.line" + i));
            tooltip.add(new class_2585(""));
            tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.line5"));
            for(int i = 1; i < 6; ++i)
                tooltip.add(new class_2588("item.enhancement.equip_enhancement_scroll.tooltip.shift" + i));
        }
        if(!class_437.method_25442())
            tooltip.add(new class_2588("item.enhancement.common.tooltip.shift"));
    }
}
