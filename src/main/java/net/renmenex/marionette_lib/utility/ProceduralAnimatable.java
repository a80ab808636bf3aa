/*
 * Lets an owner with several animators advance all of them, in getAnimators order, with one
 * tickMultipart call.
 */
package net.renmenex.marionette_lib.utility;

import java.util.ArrayList;

public interface ProceduralAnimatable {
    ArrayList<FabrikAnimator> getAnimators();

    default void tickMultipart() {
        for (FabrikAnimator animator : this.getAnimators()) {
            animator.tickMultipart();
        }
    }
}
