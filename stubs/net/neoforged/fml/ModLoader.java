// Stand-in for FML's mod loading.
package net.neoforged.fml;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static ModContainer loaded;

    // The mod's registers are static: it loads once per JVM, as in the game.
    @SuppressWarnings("unchecked")
    public static synchronized ModContainer load(Dist dist, Class<?>... modClasses) throws Exception {
        if (loaded != null) return loaded;
        IEventBus modBus = BusBuilder.builder().build();
        loaded = new ModContainer();
        Set<String> modIds = new HashSet<>();
        Map<Class<?>, Object> arguments = Map.of(IEventBus.class, modBus, ModContainer.class, loaded, Dist.class, dist);
        for (Class<?> modClass : modClasses) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(dist)) {
                try (var lang = modIds.add(mod.value()) ? modClass.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json") : null) {
                    if (lang != null) Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
                }
                Constructor<?> constructor = modClass.getConstructors()[0];
                // A constructor parameter of any other type gets null here, where FML fails to
                // construct the mod.
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(arguments::get).toArray());
            }
            EventBusSubscriber subscriber = modClass.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) modBus.register(modClass);
        }
        // One RegisterEvent is posted for all registries, whereas NeoForge posts one per registry.
        modBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return loaded;
    }
}
