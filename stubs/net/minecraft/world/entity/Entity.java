// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    /** ticks lived, raised once per level tick */
    public int f_19797_;
    /** previous yaw */
    public float f_19859_;
    private final Level level;
    private final float width, height;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yaw, pitch, headYaw, bodyYaw;
    private boolean removed, invisible, noGravity, invulnerable, silent, nameVisible;

    public Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_146908_() { return yaw; }
    /**
     * Takes any value here; Minecraft ignores a non-finite yaw.
     */
    public void m_146922_(float yaw) { this.yaw = yaw; }
    public float m_146909_() { return pitch; }
    public void m_146926_(float pitch) { this.pitch = pitch; }
    public float m_6080_() { return headYaw; }
    public void m_5616_(float headYaw) { this.headYaw = headYaw; }
    public void m_5618_(float bodyYaw) { this.bodyYaw = bodyYaw; }
    public UUID m_20148_() { return uuid; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    public boolean m_6084_() { return !removed; }
    public CompoundTag getPersistentData() { return persistentData; }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20206_() { return height; }
    /**
     * Every entity gets 0.85 of its height here; Minecraft uses 0.8 for wolves and 1.62 for
     * players.
     */
    public float m_20192_() { return height * 0.85F; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public void m_20340_(boolean nameVisible) { this.nameVisible = nameVisible; }

    /** One level tick. */
    public void tick() { f_19797_++; }
}
