/*
 * Checks what the client load leaves behind: the registry entries and their ids, the common config
 * and its screen factory, the orb renderer's output, the creative tab, and how the shoot-state
 * component saves and syncs.
 */
package net.ralmeza.electricgatlingpea;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig.Type;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.neoforged.neoforge.client.gui.*;
import net.ralmeza.electricgatlingpea.ModDataComponents.ShootStateComponent;

class LoadingTest extends ModTest {
    @Test
    void clientLoadRegistersEntriesConfigAndScreen() {
        // Registry is a LinkedHashMap here, so values() lists the items in registration order: EP,
        // EORB, EMGP.
        assertEquals(List.of(ModRegistries.EP.get(), ModRegistries.EORB.get(), ModRegistries.EMGP.get()), List.copyOf(Registries.ITEM.values()));
        assertSame(ModRegistries.ELECTRIC_ORB.get(), Registries.ENTITY_TYPE.get("electricgatlingpea:electric_orb"));
        assertSame(ModRegistries.EGP.get(), Registries.CREATIVE_MODE_TAB.get("electricgatlingpea:egp"));
        assertSame(ModDataComponents.SHOOT_STATE_COMPONENT.get(), Registries.DATA_COMPONENT_TYPE.get("electricgatlingpea:shoot_state"));
        assertSame(ModConfig.SPEC, mod.getConfig(Type.COMMON));
        assertInstanceOf(ConfigurationScreen.class, mod.getCustomExtension(IConfigScreenFactory.class).createScreen(mod, new Screen()));
    }

    @Test
    void orbRendererDrawsTheOrbItemAtFullBrightness() {
        var renderer = (ElectricOrbItemRenderer<?>) RegisterRenderers.PROVIDERS.get(ModRegistries.ELECTRIC_ORB.get()).create(new EntityRendererProvider.Context());
        List<Object> drawn = new ArrayList<>();
        // The buffer lambda records the item and the light it is drawn with, while 0 is passed in
        // as the packed light.
        renderer.render(new ElectricOrbEntity(level, 0, 0, 0), 0, 0, new PoseStack(), (stack, light) -> drawn.addAll(List.of(stack.getItem(), light)), 0);
        // 15728880 is 0xF000F0, Minecraft's packed form with block and sky light both at 15, so
        // the renderer replaces the light it was given.
        assertEquals(List.of(ModRegistries.EORB.get(), 15728880), drawn);
    }

    @Test
    void tabListsItsItemsInOrderUnderItsTitle() {
        // The title comes through the loaded en_us language; a missing entry would show the raw
        // key instead.
        assertEquals("Electric Gatling Pea", ModRegistries.EGP.get().getDisplayName().getString());
        // The tab's order, EP, EMGP, EORB, differs from the registration order checked above.
        assertEquals(List.of(ModRegistries.EP.get(), ModRegistries.EMGP.get(), ModRegistries.EORB.get()),
                ModRegistries.EGP.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void savesKeepOnlyTheBulletCountWhileTheNetworkCarriesAllFields() {
        var type = ModDataComponents.SHOOT_STATE_COMPONENT.get();
        var state = new ShootStateComponent(true, 7, 300, 2);
        // Of (true, 7, 300, 2), only the 7 survives the save codec; the rest decode as false, 0
        // and 0.
        assertEquals(new ShootStateComponent(false, 7, 0, 0), type.codec().decode(type.codec().encode(state)));
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        type.streamCodec().encode(buffer, state);
        // The network codec round-trips all four fields through one unpooled netty buffer.
        assertEquals(state, type.streamCodec().decode(buffer));
    }
}
