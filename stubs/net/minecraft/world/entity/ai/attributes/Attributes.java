// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** attack damage */
    public static final Attribute f_22281_ = new Attribute();
}
