package net.ralmeza.electricgatlingpea;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, so client-only classes such as Minecraft and the renderer
 * hooks never load on a dedicated server.
 */
@Mod(value = "electricgatlingpea", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "electricgatlingpea", value = Dist.CLIENT)
public class ElectricGatlingPeaClient {
    /**
     * NeoForge passes the mod container here when it builds this client-only entry point.
     */
    public ElectricGatlingPeaClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        ElectricGatlingPea.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Runs after the client instance exists, so Minecraft.getInstance() and its user are
        // available here.
        ElectricGatlingPea.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every registered entity type needs a renderer on the client, so the orb is drawn through
        // its item model.
        event.registerEntityRenderer(
                ModRegistries.ELECTRIC_ORB.get(),
                ElectricOrbItemRenderer::new  // 使用简单的物品渲染器
        );
    }
}
