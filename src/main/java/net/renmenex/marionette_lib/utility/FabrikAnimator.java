/*
 * Uses FABRIK to pull a chain of part entities toward a target. Each round runs one pass from the
 * target back along the parts, then one pass out from the owner's m_20182_, which re-pins part 0's
 * root there. The parts array must be non-empty once a target is set.
 */
package net.renmenex.marionette_lib.utility;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class FabrikAnimator {
    private final Entity owner;
    private final AbstractPartEntity<?>[] parts;
    private Vec3 target;

    public FabrikAnimator(Entity owner, AbstractPartEntity<?>[] parts) {
        this.owner = owner;
        this.parts = parts;
    }

    public void setFabrikTarget(Vec3 target) {
        this.target = target;
    }

    public void tickMultipart() {
        if (this.target != null) {
            // At least one round always runs. Solving stops after ten rounds, or sooner once the
            // last part's end is within 0.01 of the target.
            int pass = 0;
            do {
                // Forward pass: from the target back to part 0
                Vec3 point = this.target;
                for (int i = this.parts.length - 1; i >= 0; i--) {
                    this.parts[i].setPartDirection(point.m_82546_(this.parts[i].getRootPos()));
                    this.parts[i].setEndPos(point);
                    // The next part down the chain gets its end placed where this part's root now
                    // sits, which keeps the parts linked.
                    point = this.parts[i].getRootPos();
                }
                // Backward pass: from the owner out
                point = this.owner.m_20182_();
                for (AbstractPartEntity<?> part : this.parts) {
                    part.setPartDirection(part.getEndPos().m_82546_(point));
                    part.setRootPos(point);
                    point = part.getEndPos();
                }
            } while (++pass < 10 && this.parts[this.parts.length - 1].getEndPos().m_82554_(this.target) > 0.01);
        }
        // The parts tick on every call, even while no target has been set.
        for (AbstractPartEntity<?> part : this.parts) {
            part.m_8119_();
        }
    }
}
