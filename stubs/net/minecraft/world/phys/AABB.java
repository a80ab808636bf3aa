// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB m_82377_(double x, double y, double z) { Vec3 d = new Vec3(x, y, z); return new AABB(min.m_82546_(d), max.m_82549_(d)); }
}
