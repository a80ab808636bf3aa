/*
 * Defines a wyvern body segment that is also the parent of a five-leg chain driven by a
 * FabrikAnimator. Each tick it points the chain at the nearest player found within 200, then calls
 * tickMultipart. Hits and interactions are relayed to the WyvernEntity as code 1 and code 0
 * messages, the same way the legs relay them to this segment. When the segment is removed, every
 * leg is removed too.
 */
package net.renmenex.marionette_lib.entity.examples.wyvern;

import java.util.ArrayList;

import net.renmenex.marionette_lib.networking.ModMessages;
import net.renmenex.marionette_lib.networking.MultipartEntityMessage;
import net.renmenex.marionette_lib.utility.AbstractPartEntity;
import net.renmenex.marionette_lib.utility.FabrikAnimator;
import net.renmenex.marionette_lib.utility.ProceduralAnimatable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.Nullable;

public class WyvernPartEntity extends AbstractPartEntity<WyvernEntity> implements ProceduralAnimatable {
    private EntityDimensions size;
    /**
     * Five legs, each 1 by 1 with length 0.5, so the lengths add up to 2.5 along the whole chain.
     */
    private final WyvernLegPartEntity[] allParts;
    FabrikAnimator animator;

    public WyvernPartEntity(WyvernEntity parent, float sizeXZ, float sizeY, float length) {
        super(parent);
        this.size = EntityDimensions.m_20398_(sizeXZ, sizeY);
        this.m_6210_();
        this.length = length;
        this.allParts = new WyvernLegPartEntity[]{
                new WyvernLegPartEntity(this, 1, 1, 0.5f),
                new WyvernLegPartEntity(this, 1, 1, 0.5f),
                new WyvernLegPartEntity(this, 1, 1, 0.5f),
                new WyvernLegPartEntity(this, 1, 1, 0.5f),
                new WyvernLegPartEntity(this, 1, 1, 0.5f)};
        // Created after allParts is filled, so the animator receives the populated array; getParts
        // returns that same array.
        this.animator = new FabrikAnimator(this, this.allParts);
    }

    @Override
    public ArrayList<FabrikAnimator> getAnimators() {
        // Builds a new list on each call, holding only this segment's single animator.
        ArrayList<FabrikAnimator> animators = new ArrayList<>();
        animators.add(this.animator);
        return animators;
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
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        Entity parent = this.getParent();
        if (parent == null) return InteractionResult.PASS;
        if (player.m_9236_().f_46443_){
            ModMessages.sendToServer(new MultipartEntityMessage(parent.m_19879_(), player.m_19879_(), 0, 0.0));
        }
        return parent.m_6096_(player, hand);
    }

    public boolean isMultipartEntity() {
        return true;
    }

    @Nullable
    public PartEntity<?>[] getParts() {
        // Returns the internal array itself, not a copy, so callers see the same leg instances the
        // animator moves.
        return this.allParts;
    }

    public void m_142687_(Entity.RemovalReason removalReason) {
        super.m_142687_(removalReason);
        if (this.allParts != null) {
            // Legs are removed with KILLED whatever reason this segment was removed for.
            for (WyvernLegPartEntity part : this.allParts) {
                part.m_142687_(Entity.RemovalReason.KILLED);
            }
        }
    }

    public void m_8119_() {
        super.m_8119_();
        // Leg chain reaches toward the nearest player
        Player nearestPlayer = this.m_9236_().m_45930_(this, 200);
        // When no player is returned, the previous target stays in place.
        if(nearestPlayer != null){
            this.animator.setFabrikTarget(nearestPlayer.m_20182_());
        }
        // Runs after the target update, so this tick's chain work sees the new target.
        this.tickMultipart();
    }
}
