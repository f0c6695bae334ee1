// Stand-in for Minecraft's SoundEvents; each sound is known here by its field's name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12019_ = new SoundEvent("f_12019_");
    public static final SoundEvent f_12619_ = new SoundEvent("f_12619_");
}
