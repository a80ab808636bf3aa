package net.renmenex.marionette_lib.entity.examples.wyvern;

import net.renmenex.marionette_lib.utility.FabrikAnimator;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A mob with six part entities built at 1, animated like the other examples. On each m_8119_ call
 * a FabrikAnimator reaches the chain toward the nearest player within 200. Unlike the other two
 * examples, it also takes its parts down with it when removed.
 */
public class WyvernEntity extends Mob {
    private final WyvernPartEntity[] allParts = new WyvernPartEntity[6];
    FabrikAnimator animator;

    public WyvernEntity(EntityType<? extends WyvernEntity> type, Level level) {
        super(type, level);
        for (int i = 0; i < this.allParts.length; ++i) {
            this.allParts[i] = new WyvernPartEntity(this, 1, 1, 1);
        }
        this.animator = new FabrikAnimator(this, this.allParts);
    }

    public boolean isMultipartEntity() {
        return true;
    }

    public WyvernPartEntity[] getParts() {
        return this.allParts;
    }

    /**
     * After the super call, each part is removed with KILLED, whatever reason the wyvern itself
     * was given, so no part outlives its parent.
     */
    public void m_142687_(Entity.RemovalReason removalReason) {
        super.m_142687_(removalReason);
        for (WyvernPartEntity part : this.allParts) {
            part.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    public void m_8119_() {
        super.m_8119_();
        Player nearestPlayer = this.m_9236_().m_45930_(this, 200);
        // Without a nearby player the chain keeps solving toward the last target it was given.
        if(nearestPlayer != null){
            this.animator.setFabrikTarget(nearestPlayer.m_20182_());
        }
        this.animator.tickMultipart();
    }
}
