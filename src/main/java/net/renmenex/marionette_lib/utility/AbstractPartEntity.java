/*
 * Provides the base for part entities, each modelled as a segment centred on its position with a
 * length and a unit direction. From these it derives root and end points. A position set through
 * setPartPos is staged at once and moved into place at the start of the next m_8119_. Saving
 * always returns false with empty load and store hooks, and m_5829_ and m_6087_ defer to the
 * parent.
 */
package net.renmenex.marionette_lib.utility;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public class AbstractPartEntity<T extends Entity> extends PartEntity<T> {

    /**
     * Pending position; m_20182_ reports it as soon as it is set, before a tick applies it, and it
     * is never cleared afterwards.
     */
    Vec3 newPosition = null;

    public float length = 1f;

    /**
     * Starts pointing up along y; setPartDirection normalizes any replacement.
     */
    public Vec3 direction = new Vec3(0, 1, 0);

    public AbstractPartEntity(T parent) {
        super(parent);
        this.f_19850_ = true;
    }

    public void setPartPos(Vec3 pos) {
        setPartPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // The position is applied on the next tick
    public void setPartPos(double x, double y, double z) {
        this.newPosition = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        if (this.newPosition != null) {
            return newPosition;
        }
        return super.m_20182_();
    }

    public void m_8119_() {
        if (this.newPosition != null) {
            // The six fields take the current coordinates before m_146884_ moves the part, so they
            // keep the pre-move position.
            this.f_19854_ = this.m_20185_();
            this.f_19855_ = this.m_20186_();
            this.f_19856_ = this.m_20189_();
            this.f_19790_ = this.m_20185_();
            this.f_19791_ = this.m_20186_();
            this.f_19792_ = this.m_20189_();
            this.m_146884_(this.newPosition);
        }

        super.m_8119_();
    }

    public boolean m_20223_(CompoundTag tag) {
        return false;
    }

    public boolean m_5829_() {
        Entity parent = this.getParent();
        return parent != null && parent.m_5829_();
    }

    public boolean m_6087_() {
        Entity parent = this.getParent();
        return parent != null && parent.m_6087_();
    }

    public boolean m_7306_(Entity entityIn) {
        // Treats the parent as equal to this part, as well as the part itself.
        return this == entityIn || this.getParent() == entityIn;
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag compound) {
    }

    protected void m_7380_(CompoundTag compound) {
    }

    public boolean m_142391_() {
        return false;
    }

    public float getLength(){
        return this.length;
    }

    public Vec3 getPartDirection(){
        return this.direction;
    }

    public void setPartDirection(Vec3 direction){
        this.direction = direction.m_82541_();
    }

    public Vec3 getRootPos(){
        // Example: position (0,5,0), direction (0,1,0) and length 1 give root (0,4.5,0); getEndPos
        // gives (0,5.5,0).
        return this.m_20182_().m_82546_(this.direction.m_82490_(this.length / 2));
    }

    public Vec3 getEndPos(){
        return this.m_20182_().m_82549_(this.direction.m_82490_(this.length / 2));
    }

    public void setRootPos(Vec3 root){
        // Places the centre half a length past root, so with the direction unchanged getRootPos
        // returns root as soon as this is staged.
        this.setPartPos(root.m_82549_(this.direction.m_82490_(this.length / 2)));
    }

    public void setEndPos(Vec3 end){
        this.setPartPos(end.m_82546_(this.direction.m_82490_(this.length / 2)));
    }
}
