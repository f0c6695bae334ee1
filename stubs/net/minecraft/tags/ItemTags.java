// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    /**
     * Holds no registry key here, unlike Minecraft's item tag keys.
     */
    public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>(location); }
}
