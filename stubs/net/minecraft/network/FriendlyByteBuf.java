// Stand-in for Minecraft's FriendlyByteBuf, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
