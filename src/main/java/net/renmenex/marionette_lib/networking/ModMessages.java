/*
 * Owns the mod's single network channel. register must run before sendToServer, since INSTANCE
 * stays null until then.
 */
package net.renmenex.marionette_lib.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.renmenex.marionette_lib.MarionetteMod;

public class ModMessages {
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both sides accept a peer only if it reports the same protocol string "1".
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(MarionetteMod.MODID, "messages"),
                () -> "1", "1"::equals, "1"::equals);
        INSTANCE.registerMessage(0, MultipartEntityMessage.class, MultipartEntityMessage::encode,
                MultipartEntityMessage::decode, MultipartEntityMessage::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
