// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * Corners stay unsorted; Minecraft's AABB sorts them.
 */
public record AABB(Vec3 min, Vec3 max) {
    public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize) { Vec3 half = new Vec3(xSize / 2, ySize / 2, zSize / 2); return new AABB(center.subtract(half), center.add(half)); }

    public boolean contains(Vec3 p) {
        return p.x >= min.x && p.x < max.x && p.y >= min.y && p.y < max.y && p.z >= min.z && p.z < max.z;
    }
}
