/*
 * A mob with a longer, thinner chain than the octopus: eight part entities built at 0.5. Each
 * m_8119_ call retargets its FabrikAnimator at the nearest player within 200 and then moves and
 * ticks the whole chain.
 */
package net.renmenex.marionette_lib.entity.examples.worm;

import net.renmenex.marionette_lib.utility.FabrikAnimator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WormEntity extends Mob {
    /**
     * The parts are created once in the constructor. This array is shared by reference with the
     * animator, so swapping an element changes what gets solved.
     */
    private final WormPartEntity[] allParts = new WormPartEntity[8];
    FabrikAnimator animator;

    public WormEntity(EntityType<? extends WormEntity> type, Level level) {
        super(type, level);
        for (int i = 0; i < this.allParts.length; ++i) {
            this.allParts[i] = new WormPartEntity(this, 0.5f, 0.5f, 0.5f);
        }
        this.animator = new FabrikAnimator(this, this.allParts);
    }

    public boolean isMultipartEntity() {
        return true;
    }

    public WormPartEntity[] getParts() {
        return this.allParts;
    }

    public void m_8119_() {
        super.m_8119_();
        Player nearestPlayer = this.m_9236_().m_45930_(this, 200);
        // If no player is found, the previous target is kept rather than cleared.
        if(nearestPlayer != null){
            this.animator.setFabrikTarget(nearestPlayer.m_20182_());
        }
        this.animator.tickMultipart();
    }
}
