/*
 * The mod is loaded once per test class into the static container. JUnit builds a fresh instance
 * for each test, so every test gets a new level, player and main hand, and the config values the
 * tests change are put back after each one. Tests drive the items through use and advance time
 * through orbCounts.
 */
package net.ralmeza.electricgatlingpea;

import java.util.*;
import java.util.function.Supplier;

import org.junit.jupiter.api.*;

import net.minecraft.client.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;

// Loads the mod as the game does; each test gets a server level with a player at the origin facing +z.
abstract class ModTest {
    static ModContainer mod;
    final Level level = new Level(false);
    /**
     * This field is declared after level because spawn adds the player to it, and field
     * initialisers run in order.
     */
    final Player player = spawn(0, 0);
    InteractionHand hand = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void load() throws Exception {
        Minecraft.getInstance().setUser(new User("Dev"));
        mod = ModLoader.load(Dist.CLIENT, ElectricGatlingPea.class, ElectricGatlingPeaClient.class);
    }

    @AfterEach
    void resetConfig() {
        ModConfig.PEA_DAMAGE.set(24.0);
        ModConfig.BURST_CHANCE.set(0.15);
        ModConfig.SPLASH_COUNT.set(4);
        ModConfig.BURST_WAVES.set(20);
    }

    Player spawn(double x, double z) {
        Player target = new Player(level);
        target.setPos(x, 0, z);
        level.addFreshEntity(target);
        return target;
    }

    InteractionResult use(Supplier<Item> item) {
        // The item is equipped only while the hand is empty, so later calls reuse the same stack
        // and ignore the supplier.
        if (player.getItemInHand(hand) == null) player.setItemInHand(hand, item.get().getDefaultInstance());
        return player.getItemInHand(hand).use(level, player, hand).getResult();
    }

    List<ElectricOrbEntity> orbs() {
        return level.getEntitiesOfClass(ElectricOrbEntity.class, new AABB(-99, -99, -99, 99, 99, 99), orb -> true);
    }

    /**
     * Ticks once per step and records the orbs inside the ±99 box after each tick.
     */
    List<Integer> orbCounts(int ticks) {
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            level.tick();
            counts.add(orbs().size());
        }
        return counts;
    }
}
