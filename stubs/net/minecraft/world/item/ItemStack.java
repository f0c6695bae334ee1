// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_255036_(int count) { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public boolean m_204117_(TagKey<Item> tag) { return item != null && item.tags.contains(tag); }

    /** The only slot here is the main hand. */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return item.modifiers; }

    /**
     * Names the item's class; Minecraft prints its registry name.
     */
    @Override
    public String toString() { return count + " " + (item == null ? "air" : item.getClass().getSimpleName()); }
}
