// Stand-in for Minecraft's ParticleTypes; each type is known here by its field's name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123766_ = "f_123766_";
    public static final String f_123797_ = "f_123797_";
    public static final String f_123752_ = "f_123752_";
}
