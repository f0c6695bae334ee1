// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    /** set by the host */
    public int pickupDelay;
    private ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, 0.25F, 0.25F);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_() { return stack; }
    public void m_32045_(ItemStack stack) { this.stack = stack; }
    public boolean m_32063_() { return pickupDelay > 0; }

    @Override
    public void tick() {
        super.tick();
        // Counts down even from 32767, which Minecraft treats as never.
        if (pickupDelay > 0) pickupDelay--;
    }
}
