/*
 * Exercises the wyvern example. A server level holds a player and the wyvern at the origin, and a
 * client-side player shares that player's id. Because NetworkRegistry.connection is set, anything
 * sent is handled at once as coming from the server player.
 */
package net.renmenex.marionette_lib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkRegistry;
import net.renmenex.marionette_lib.entity.examples.wyvern.WyvernEntity;
import net.renmenex.marionette_lib.utility.AbstractPartEntity;
import org.junit.jupiter.api.Test;

class MarionetteTest {
    Level server = new Level(false);
    Player player = new Player(server), clientPlayer = new Player(new Level(true)), serverUser;
    /**
     * Records the user only when that user's level has f_46443_ false, so serverUser shows who
     * reached m_6096_ on the server side.
     */
    WyvernEntity wyvern = new WyvernEntity(null, server) {
        public InteractionResult m_6096_(Player user, InteractionHand hand) {
            if (!user.m_9236_().f_46443_) serverUser = user;
            return InteractionResult.PASS;
        }
    };
    AbstractPartEntity<?>[] parts = wyvern.getParts();

    MarionetteTest() {
        new MarionetteMod();
        clientPlayer.m_20234_(player.m_19879_());
        server.m_7967_(player);
        server.m_7967_(wyvern);
        NetworkRegistry.connection = player;
    }

    /**
     * Moves the player to x = distance and ticks the wyvern. It then checks that the chain's root
     * sits on its parent and returns the gap from the chain's end to the player.
     */
    double reachAt(int distance, AbstractPartEntity<?>[] chain) {
        player.m_146884_(new Vec3(distance, 0, 0));
        wyvern.m_8119_();
        assertEquals(0, chain[0].getRootPos().m_82554_(chain[0].getParent().m_20182_()), 1e-9);
        return chain[chain.length - 1].getEndPos().m_82554_(player.m_20182_());
    }

    @Test
    void chainsReachForTheNearestPlayer() {
        // At 201 the player is beyond the 200 range, so no target is set and the last part stays
        // at the origin.
        player.m_146884_(new Vec3(201, 0, 0));
        wyvern.m_8119_();
        assertEquals(0, parts[5].m_20182_().m_82553_());
        assertEquals(0, reachAt(3, parts), 0.01);
        assertEquals(0, reachAt(3, (AbstractPartEntity<?>[]) parts[5].getParts()), 0.01);
        // From 30 away the end is still 24 short, so the chain reaches only 6 from the wyvern.
        assertEquals(24, reachAt(30, parts), 1e-6);
    }

    @Test
    void hitsAndUsesOfPartsReachTheParentOnTheServer() {
        parts[0].m_6469_(clientPlayer.m_269291_().m_269075_(clientPlayer), 4);
        parts[0].getParts()[0].m_6469_(clientPlayer.m_269291_().m_269075_(clientPlayer), 4);
        parts[0].m_6469_(player.m_269291_().m_269075_(player), 4);
        // Three hits of 4 each, yet health falls only from 20 to 16, so exactly one hit is
        // expected to land on the wyvern.
        assertEquals(16, wyvern.m_21223_());
        parts[0].m_6096_(clientPlayer, InteractionHand.MAIN_HAND);
        assertSame(player, serverUser);
    }

    @Test
    void removingAWyvernRemovesItsPartsAndTheirLegs() {
        wyvern.m_142687_(Entity.RemovalReason.KILLED);
        for (AbstractPartEntity<?> part : parts) {
            assertTrue(part.m_213877_() && part.getParts()[4].m_213877_());
        }
    }
}
