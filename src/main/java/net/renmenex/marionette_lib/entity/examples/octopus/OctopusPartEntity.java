/*
 * Defines an octopus body segment that keeps a fixed size and hands hits on itself to its
 * OctopusEntity parent. The constructor sets the size and the segment length that
 * AbstractPartEntity uses for root and end positions. Hits become a message with action code 1 and
 * the hit amount, sent to the server; nothing is applied locally.
 */
package net.renmenex.marionette_lib.entity.examples.octopus;

import net.renmenex.marionette_lib.networking.ModMessages;
import net.renmenex.marionette_lib.networking.MultipartEntityMessage;
import net.renmenex.marionette_lib.utility.AbstractPartEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.phys.AABB;

public class OctopusPartEntity extends AbstractPartEntity<OctopusEntity> {
    /**
     * Built once in the constructor from sizeXZ and sizeY, and returned by m_6972_ for every pose.
     */
    private EntityDimensions size;

    public OctopusPartEntity(OctopusEntity parent, float sizeXZ, float sizeY, float length) {
        super(parent);
        this.size = EntityDimensions.m_20398_(sizeXZ, sizeY);
        // Called only after size is assigned, because m_6972_ returns this field.
        this.m_6210_();
        this.length = length;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return this.size;
    }

    public AABB m_6921_() {
        return this.m_20191_().m_82377_(1.0D, 1.0D, 1.0D);
    }

    public boolean m_5825_() {
        return true;
    }

    // Client-side hits are forwarded to the server as damage to the parent entity
    public boolean m_6469_(DamageSource source, float amount) {
        Entity parent = this.getParent();
        if (this.m_6673_(source) || parent == null) return false;
        Entity player = source.m_7639_();
        if (player != null && player.m_9236_().f_46443_){
            ModMessages.sendToServer(new MultipartEntityMessage(parent.m_19879_(), player.m_19879_(), 1, amount));
        }
        // Always false: the segment never reports the hit itself, and any effect comes from the
        // message sent for the parent.
        return false;
    }
}
