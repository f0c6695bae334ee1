// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Wolf extends LivingEntity {
    /** set by the host */
    public LivingEntity target;

    public Wolf(Level level) { super(level, 0.6F, 0.85F); }
    public LivingEntity m_5448_() { return target; }
}
