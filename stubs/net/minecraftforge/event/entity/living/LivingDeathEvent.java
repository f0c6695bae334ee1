// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {
    /**
     * No damage source here, unlike Forge's.
     */
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
