// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public class HitResult {
}
