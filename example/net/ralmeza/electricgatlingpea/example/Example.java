/*
 * Runs on the mod's construction: the item, entity type, creative tab and data component registers
 * are attached to the mod event bus, so the loader's registration events fill them, and the common
 * spec goes to this mod's container.
 */
package net.ralmeza.electricgatlingpea.example;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.ralmeza.electricgatlingpea.*;

// Plays the game's part: loads the mod as a client, then fires the item named by the argument at three targets before a wall.
public class Example {
    public static void main(String[] args) throws Exception {
        Minecraft.getInstance().setUser(new User("Dev"));
        ModLoader.load(Dist.CLIENT, ElectricGatlingPea.class, ElectricGatlingPeaClient.class);
        System.out.println("Registered: " + Registries.ITEM.keySet() + Registries.ENTITY_TYPE.keySet() + Registries.CREATIVE_MODE_TAB.keySet() + Registries.DATA_COMPONENT_TYPE.keySet());
        var provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(ModRegistries.ELECTRIC_ORB.get());
        System.out.println("Orb renderer: " + provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName());

        Level level = new Level(false);
        Player player = new Player(level);
        level.addFreshEntity(player);
        String item = "electricgatlingpea:" + (args.length > 0 ? args[0] : "electric_mage_gatling_pea");
        player.setItemInHand(InteractionHand.MAIN_HAND, Registries.ITEM.get(item).getDefaultInstance());
        List<Player> targets = List.of(new Player(level), new Player(level), new Player(level));
        for (int i = 0; i < 3; i++) {
            targets.get(i).setPos(0, 0, 4 + 2 * i);
            level.addFreshEntity(targets.get(i));
            level.setSolidBlock(0, i, 10);
        }
        System.out.println("Use " + item + ": " + player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND).getResult());
        Set<ElectricOrbEntity> flown = new HashSet<>();
        List<ElectricOrbEntity> alive;
        do {
            level.tick();
            flown.addAll(alive = level.getEntitiesOfClass(ElectricOrbEntity.class, new AABB(-99, -99, -99, 99, 99, 99), orb -> true));
        } while (!alive.isEmpty());
        targets.forEach(target -> System.out.println("Target at z=" + target.getZ() + ": health " + target.getHealth()));
        System.out.println(flown.size() + " orbs flew");
    }
}
