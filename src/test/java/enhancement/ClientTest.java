/*
 * Checks client-side pieces on a class_1937 built with true. These are the COMBUSTION_CELL
 * tooltips with and without Shift, the item model predicates of the cell and of the ARROW_RAIN
 * bow, the renderers, textures and model of both cacti, and the mod's item group. tooltip sets the
 * static class_437.shiftDown for one method_7851 call and then resets it to false, so later calls
 * see it unset.
 */
package enhancement;

import static org.junit.jupiter.api.Assertions.*;

import enhancement.block.EnhancementAltar;
import enhancement.client.AngryCactusEntityModel;
import enhancement.client.AngryCactusEntityRenderer;
import enhancement.client.CactusEntityRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    final class_1937 world = new class_1937(true, 1);

    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    List<String> tooltip(boolean shift) {
        class_437.shiftDown = shift;
        List<class_2561> lines = new ArrayList<>();
        EnhancementRegistry.COMBUSTION_CELL.method_7851(new class_1799(EnhancementRegistry.COMBUSTION_CELL), world, lines, null);
        class_437.shiftDown = false;
        return lines.stream().map(class_2561::getString).collect(Collectors.toList());
    }

    @Test
    void tooltipsAreReadFromTheLanguageFile() {
        // Without Shift there is a single hint line. With Shift there are ten lines: the first
        // opens the description, the seventh is "Fuel:" and the tenth gives the lava bucket's 1000
        // charge.
        assertEquals(java.util.Collections.singletonList("Hold Shift for more information"), tooltip(false));
        List<String> description = tooltip(true);
        assertEquals(10, description.size());
        assertEquals("A rechargeable battery that mends", description.get(0));
        assertEquals("Fuel:", description.get(6));
        assertEquals("Lava Bucket: 1000 charge", description.get(9));
    }

    /**
     * Looks up the provider registered for the stack's item under id and calls it with this world
     * and the given user.
     */
    float predicate(String id, class_1799 stack, class_3222 user) {
        return FabricModelPredicateProviderRegistry.get(stack.method_7909(), new class_2960(id)).call(stack, world, user);
    }

    @Test
    void itemModelPredicatesFollowTheStackAndItsUser() {
        class_3222 player = new class_3222(world), other = new class_3222(world);
        class_1799 cell = new class_1799(EnhancementRegistry.COMBUSTION_CELL);
        player.field_7514.field_7547.set(0, cell);
        // "consuming" reads the stack's float tag. It is 0 while the tag is unset, 0.5 once set to
        // that, and 1 after method_7836 on the cell.
        assertEquals(0f, predicate("consuming", cell, player));
        cell.method_7969().method_10548("consuming", 0.5f);
        assertEquals(0.5f, predicate("consuming", cell, player));
        EnhancementRegistry.COMBUSTION_CELL.method_7836(world, player, class_1268.field_5808);
        assertEquals(1f, predicate("consuming", cell, player));

        // Each player gets a separate bow.
        class_1799 bow = new class_1799(EnhancementRegistry.ARROW_RAIN), otherBow = new class_1799(EnhancementRegistry.ARROW_RAIN);
        player.field_7514.field_7547.set(0, bow);
        other.field_7514.field_7547.set(0, otherBow);
        assertEquals(0f, predicate("pulling", bow, player));
        EnhancementRegistry.ARROW_RAIN.method_7836(world, player, class_1268.field_5808);
        EnhancementRegistry.ARROW_RAIN.method_7836(world, other, class_1268.field_5808);
        for (int i = 0; i < 10; i++) player.method_5773();
        // Ten ticks of use give a pull of 0.5, so the full pull of 1 comes at 20 ticks.
        assertEquals(0.5f, predicate("pull", bow, player));
        assertEquals(1f, predicate("pulling", bow, player));
        // Both predicates give 0 for other, although other has started using a bow: that bow is
        // otherBow, not the stack being asked about.
        assertEquals(0f, predicate("pull", bow, other));
        assertEquals(0f, predicate("pulling", bow, other));
    }

    @Test
    void eachCactusGetsItsRendererTextureAndModel() {
        // Each factory gets a fresh class_898 and the one shared Context. The cast checks which
        // renderer class each type gets.
        EntityRendererRegistry.Context context = new EntityRendererRegistry.Context();
        CactusEntityRenderer imposter = (CactusEntityRenderer) EntityRendererRegistry.INSTANCE.get(EnhancementRegistry.CACTUS_IMPOSTER).create(new class_898(), context);
        AngryCactusEntityRenderer angry = (AngryCactusEntityRenderer) EntityRendererRegistry.INSTANCE.get(EnhancementRegistry.ANGRY_CACTUS).create(new class_898(), context);
        // Each texture id namespace:path must exist on the classpath as /assets/namespace/path.
        // For example, a:b.png is looked up as /assets/a/b.png.
        for (class_2960 texture : new class_2960[] {imposter.method_3931(null), angry.method_3931(null)}) {
            assertNotNull(getClass().getResource("/assets/" + texture.toString().replace(':', '/')), texture.toString());
        }

        AngryCactusEntityModel model = angry.model;
        // parts.get(1) is taken to be the right leg. Calling method_2819 with 0 and then with 2 as
        // its second argument must change the leg's field_3654.
        class_630 rightLeg = model.parts.get(1);
        model.method_2819(EnhancementRegistry.ANGRY_CACTUS.create(world), 0, 1, 0, 0, 0);
        float standing = rightLeg.field_3654;
        model.method_2819(EnhancementRegistry.ANGRY_CACTUS.create(world), 2, 1, 0, 0, 0);
        assertNotEquals(standing, rightLeg.field_3654);
    }

    @Test
    void theItemGroupShowsTheAltarAndHoldsTheItems() {
        // The group icon is the item under EnhancementAltar.ID. An item belongs to the group
        // exactly when its id's namespace is "enhancement".
        assertSame(class_2378.field_11142.get(EnhancementAltar.ID), EnhancementRegistry.ITEM_GROUP.getIcon().method_7909());
        for (class_1792 item : class_2378.field_11142.entries.values()) {
            assertEquals(class_2378.field_11142.getId(item).getNamespace().equals("enhancement"), item.group == EnhancementRegistry.ITEM_GROUP);
        }
    }
}
