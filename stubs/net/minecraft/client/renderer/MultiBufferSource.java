// Stand-in for Minecraft's MultiBufferSource: receives what is drawn.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public interface MultiBufferSource {
    /**
     * Minecraft's version hands out vertex buffers instead.
     */
    void drawItem(ItemStack stack, int packedLight);
}
