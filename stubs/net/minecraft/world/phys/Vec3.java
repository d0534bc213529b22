// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
    public Vec3 subtract(Vec3 other) { return add(other.scale(-1)); }
    public Vec3 multiply(double dx, double dy, double dz) { return new Vec3(x * dx, y * dy, z * dz); }
    public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public Vec3 normalize() { return lengthSqr() < 1.0E-10 ? ZERO : scale(1 / Math.sqrt(lengthSqr())); }

    public static Vec3 directionFromRotation(float xRot, float yRot) { double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot); return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); }
}
