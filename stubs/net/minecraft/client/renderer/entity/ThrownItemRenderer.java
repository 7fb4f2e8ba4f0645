// Stand-in for Minecraft's ThrownItemRenderer: draws the entity's item at the given light.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    /**
     * Scale and fullBright are ignored here; Minecraft's renderer uses both.
     */
    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context);
    }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        buffer.drawItem(((ThrowableItemProjectile) entity).getItem(), packedLight);
    }
}
