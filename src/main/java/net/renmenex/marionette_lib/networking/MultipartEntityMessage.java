/*
 * A message from a client naming a parent entity, a player, an action type and an amount. When it
 * is handled, both ids are looked up in the sender's level and the action is applied to the parent
 * on that player's behalf.
 */
package net.renmenex.marionette_lib.networking;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public record MultipartEntityMessage(int parentId, int playerId, int type, double amount) {

    public static void encode(MultipartEntityMessage message, FriendlyByteBuf buf) {
        // The write order here must match decode's reads: three ints, then a double, 20 bytes in
        // all.
        buf.writeInt(message.parentId);
        buf.writeInt(message.playerId);
        buf.writeInt(message.type);
        buf.writeDouble(message.amount);
    }

    public static MultipartEntityMessage decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so these reads come back in encode's order.
        return new MultipartEntityMessage(buf.readInt(), buf.readInt(), buf.readInt(), buf.readDouble());
    }

    public static void handle(MultipartEntityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            Level level = context.getSender().m_9236_();
            Entity parent = level.m_6815_(message.parentId);
            if (parent != null && level.m_6815_(message.playerId) instanceof Player player) {
                // Type 0 calls m_6096_ with the main hand; type 1 calls m_6469_ with the amount
                // cast to float. Any other type, or an id that does not resolve, does nothing.
                if (message.type == 0) {
                    parent.m_6096_(player, InteractionHand.MAIN_HAND);
                } else if (message.type == 1) {
                    parent.m_6469_(parent.m_269291_().m_269075_(player), (float) message.amount);
                }
            }
        });
        context.setPacketHandled(true);
    }
}
