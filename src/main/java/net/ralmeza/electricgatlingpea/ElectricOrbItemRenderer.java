/*
 * Draws the orb as its item sprite through the vanilla thrown-item renderer, always at full
 * brightness so its look does not change with the light around it.
 */
package net.ralmeza.electricgatlingpea;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;

public class ElectricOrbItemRenderer<T extends ThrowableItemProjectile> extends ThrownItemRenderer {
    private static final int MAX_BRIGHTNESS = 15728880;  // 全亮度参数值

    public ElectricOrbItemRenderer(EntityRendererProvider.Context pContext, float pScale, boolean pAllow3d) {
        super(pContext, pScale, pAllow3d);
    }

    /**
     * Uses scale 1.0 with 3D models allowed; this is the constructor the client registers through
     * ElectricOrbItemRenderer::new.
     */
    public ElectricOrbItemRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, 1.0f, true);
    }

    /**
     * Replaces the world's packedLight with the fixed brightness value.
     */
    @Override
    public void render(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // 强制使用全亮度渲染
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, MAX_BRIGHTNESS);
    }
}
