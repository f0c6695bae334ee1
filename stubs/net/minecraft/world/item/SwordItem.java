// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float damage;

    /**
     * Unlike Minecraft's sword, this damage adds no attack modifier.
     */
    public SwordItem(float damage) { this.damage = damage; }
    public float m_43299_() { return damage; }
}
