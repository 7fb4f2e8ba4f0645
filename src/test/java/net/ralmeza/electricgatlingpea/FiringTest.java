/*
 * Drives the items through ModTest's use and orbCounts, which gives the live orb count after each
 * tick, with config set per test. The tests check cooldowns, pausing, aim spread, damage and
 * flight. Rapid fire is expected to add one orb per tick for four ticks, and a burst to add five
 * orbs per wave.
 */
package net.ralmeza.electricgatlingpea;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionResult.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

class FiringTest extends ModTest {
    @Test
    void rapidFireSendsFourOrbsOnFourTicksThenCoolsDownTenTicks() {
        // A chance of 0 rules out a burst, so the plain rapid-fire path runs.
        ModConfig.BURST_CHANCE.set(0.0);
        assertEquals(CONSUME, use(ModRegistries.EMGP));
        assertEquals(FAIL, use(ModRegistries.EMGP));
        // One new orb arrives on each of the first four ticks, then none; the count holding at 4
        // shows that none of them expires within nine ticks.
        assertEquals(List.of(1, 2, 3, 4, 4, 4, 4, 4, 4), orbCounts(9));
        // Nine ticks after the use the item still fails; after the tenth tick it works again.
        assertEquals(FAIL, use(ModRegistries.EMGP));
        orbCounts(1);
        assertEquals(CONSUME, use(ModRegistries.EMGP));
    }

    @Test
    void burstSendsWavesOfOrbsWithinTheSpreadAndCoolsDownTenPlusWaves() {
        ModConfig.BURST_CHANCE.set(1.0);
        ModConfig.BURST_WAVES.set(3);
        use(ModRegistries.EMGP);
        // BURST_WAVES = 3 gives three ticks of five orbs each, 15 in all.
        assertEquals(List.of(5, 10, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15), orbCounts(12));
        double spread = ModConfig.BURST_SPREAD_ANGLE.get() + 0.01;
        for (ElectricOrbEntity orb : orbs()) {
            Vec3 motion = orb.getDeltaMovement();
            // Yaw 0 faces +z, so motion (0, 0, 1) gives atan2(0, 1) = 0 degrees. Each orb must lie
            // within the spread of the player's yaw 0 and pitch 0, with 0.01 degrees of slack for
            // rounding.
            assertTrue(Math.abs(Math.toDegrees(Math.atan2(-motion.x(), motion.z()))) <= spread);
            assertTrue(Math.abs(Math.toDegrees(Math.asin(-motion.y() / motion.length()))) <= spread);
        }
        // Fifteen distinct motions mean that no two orbs share a velocity.
        assertEquals(15, orbs().stream().map(ElectricOrbEntity::getDeltaMovement).distinct().count());
        assertEquals(FAIL, use(ModRegistries.EMGP));
        // The wait is ten ticks plus the three waves: the item still fails after twelve ticks and
        // works after thirteen.
        orbCounts(1);
        assertEquals(CONSUME, use(ModRegistries.EMGP));
    }

    @Test
    void firingPausesWhileTheItemIsNotSelected() {
        ModConfig.BURST_CHANCE.set(0.0);
        use(ModRegistries.EMGP);
        orbCounts(1);
        // Moving the selection off slot 0 holds the count at 1 for two ticks; back on slot 0,
        // firing resumes at 2 and still stops at 4, so it is paused rather than lost.
        player.selected = 1;
        assertEquals(List.of(1, 1), orbCounts(2));
        player.selected = 0;
        assertEquals(List.of(2, 3, 4, 4), orbCounts(4));
    }

    @Test
    void rapidFireGoesOnFromTheOffHand() {
        ModConfig.BURST_CHANCE.set(0.0);
        hand = InteractionHand.OFF_HAND;
        use(ModRegistries.EMGP);
        assertEquals(List.of(1, 2, 3, 4), orbCounts(4));
    }

    @Test
    void peashooterHurtsTheTargetOnceWithOneOrb() {
        ModConfig.PEA_DAMAGE.set(5.0);
        Player target = spawn(0, 4);
        assertEquals(CONSUME, use(ModRegistries.EP));
        assertEquals(FAIL, use(ModRegistries.EP));
        assertEquals(List.of(1), orbCounts(1));
        orbCounts(20);
        // The target starts at 20 health; 20 minus PEA_DAMAGE 5 leaves 15 after 21 ticks, so the
        // single orb hit only once.
        assertEquals(15, target.getHealth());
    }

    /**
     * Fires an orb at pitch 0 with no inaccuracy, skipping the items and their cooldowns.
     */
    ElectricOrbEntity shoot(float yaw, float speed) {
        ElectricOrbEntity orb = new ElectricOrbEntity(level, player);
        orb.shootFromRotation(player, 0, yaw, 0, speed, 0);
        level.addFreshEntity(orb);
        return orb;
    }

    @Test
    void orbHurtsItsTargetOnceAndSplashesAtMostSplashCountOthersButNotItsOwner() {
        ModConfig.PEA_DAMAGE.set(4.0);
        ModConfig.SPLASH_COUNT.set(1);
        Player hit = spawn(0, 2), left = spawn(2, 2), right = spawn(-2, 2), far = spawn(4, 2);
        shoot(0, 0.25f);
        orbCounts(20);
        // The direct hit takes 20 − 4 = 16 and left is splashed to 18. With SPLASH_COUNT 1, right
        // is spared although it is just as near, and far and the owner stay at 20.
        assertEquals(List.of(16f, 18f, 20f, 20f, 20f), List.of(hit.getHealth(), left.getHealth(), right.getHealth(), far.getHealth(), player.getHealth()));
        assertSame(player, hit.getLastHurtByMob());
        assertSame(player, left.getLastHurtByMob());
    }

    @Test
    void orbFliesStraightUntilItsLifeTimeOrABlock() {
        level.setSolidBlock(-5, 1, 0);
        // Yaw 90 points the second orb along -x toward the block at x = -5, while yaw 0 sends the
        // first along +z into open space.
        ElectricOrbEntity free = shoot(0, 3), blocked = shoot(90, 3);
        double height = free.getY();
        orbCounts(ModConfig.PEA_LIFETIME.get() - 1);
        assertTrue(blocked.isRemoved());
        assertFalse(free.isRemoved());
        // The unchanged height after lifetime − 1 ticks shows that no gravity acts on the orb.
        assertEquals(height, free.getY());
        orbCounts(1);
        assertTrue(free.isRemoved());
    }
}
