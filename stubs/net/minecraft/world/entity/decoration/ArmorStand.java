// Stand-in for Minecraft's ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Rotations;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private Rotations armPose;
    private boolean marker;

    public ArmorStand(Level level, double x, double y, double z) {
        super(level, 0.5F, 1.975F);
        m_6034_(x, y, z);
    }

    public void m_31628_(Rotations armPose) { this.armPose = armPose; }
    /**
     * Only stored; a Minecraft marker stand also loses its hitbox.
     */
    public void m_31678_(boolean marker) { this.marker = marker; }
}
