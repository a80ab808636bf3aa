// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(64);
    private int read;

    public void writeInt(int value) { bytes.putInt(value); }
    public void writeDouble(double value) { bytes.putDouble(value); }
    public int readInt() { return bytes.getInt((read += 4) - 4); }
    public double readDouble() { return bytes.getDouble((read += 8) - 8); }
}
