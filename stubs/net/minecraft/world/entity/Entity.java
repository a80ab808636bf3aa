// Stand-in for Minecraft's Entity, with Forge's getParts.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
    private static int nextId;
    private int id = nextId++;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private RemovalReason removalReason;
    public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
    public boolean f_19850_;

    public enum RemovalReason { KILLED }

    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_146884_(Vec3 position) { this.position = position; }
    public void m_6210_() {}
    public AABB m_20191_() { return new AABB(position, position); }
    /**
     * Empty here, unlike Minecraft's, which runs the base per-tick update.
     */
    public void m_8119_() {}
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * Always false here; Minecraft's version also checks removal, invulnerability and some damage
     * types.
     */
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_5829_() { return false; }
    public boolean m_6087_() { return false; }
    public void m_142687_(RemovalReason reason) { removalReason = reason; }
    public boolean m_213877_() { return removalReason != null; }
    public PartEntity<?>[] getParts() { return null; }
}
