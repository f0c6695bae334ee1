// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        // One item at the exact spot; Minecraft scatters the stack in random pieces.
        level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }
}
