/*
 * Mod entry point; its constructor registers the network channel, which ModMessages.sendToServer
 * needs before any message can be sent.
 */
package net.renmenex.marionette_lib;

import net.minecraftforge.fml.common.Mod;
import net.renmenex.marionette_lib.networking.ModMessages;

@Mod(MarionetteMod.MODID)
public class MarionetteMod {
    public static final String MODID = "marionette_lib";

    public MarionetteMod() {
        ModMessages.register();
    }
}
