// Stand-in for Minecraft's Item: its tags (added by the host, as a datapack would) and its main-hand modifiers.
package net.minecraft.world.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class Item {
    public final Set<TagKey<Item>> tags = new HashSet<>();
    public final Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
}
