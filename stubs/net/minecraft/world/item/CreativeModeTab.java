// Stand-in for Minecraft's CreativeModeTab (its own builder).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private DisplayItemsGenerator displayItems;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }

    public CreativeModeTab title(Component title) {
        this.title = title;
        return this;
    }

    /**
     * The icon supplier is ignored, unlike Minecraft.
     */
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }

    public CreativeModeTab displayItems(DisplayItemsGenerator displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab build() { return this; }

    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // This passes null where Minecraft gives display parameters.
        displayItems.accept(null, items::add);
        return items;
    }

    public interface Output {
        void accept(ItemStack stack);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }
}
