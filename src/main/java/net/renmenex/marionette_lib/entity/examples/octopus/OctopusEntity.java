/*
 * A mob whose six equal part entities are driven by one FabrikAnimator. On each m_8119_ call it
 * aims the chain at the nearest player within 200 and then lets the animator move and tick every
 * part.
 */
package net.renmenex.marionette_lib.entity.examples.octopus;

import net.renmenex.marionette_lib.utility.FabrikAnimator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OctopusEntity extends Mob {
    /**
     * The array size fixes the chain at six parts. The same array, not a copy, goes to the
     * animator and is returned by getParts.
     */
    private final OctopusPartEntity[] allParts = new OctopusPartEntity[6];
    FabrikAnimator animator;

    public OctopusEntity(EntityType<? extends OctopusEntity> type, Level level) {
        super(type, level);
        for (int i = 0; i < this.allParts.length; ++i) {
            this.allParts[i] = new OctopusPartEntity(this, 0.75f, 0.75f, 0.75f);
        }
        this.animator = new FabrikAnimator(this, this.allParts);
    }

    public boolean isMultipartEntity() {
        return true;
    }

    public OctopusPartEntity[] getParts() {
        return this.allParts;
    }

    public void m_8119_() {
        super.m_8119_();
        Player nearestPlayer = this.m_9236_().m_45930_(this, 200);
        // With no player in range, the last target set stays in the animator. If no target was
        // ever set, the parts are ticked without any solving.
        if(nearestPlayer != null){
            this.animator.setFabrikTarget(nearestPlayer.m_20182_());
        }
        this.animator.tickMultipart();
    }
}
