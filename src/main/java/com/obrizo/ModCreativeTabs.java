/*
 * Registers one creative-mode tab in the "obrizo" namespace, placed after the building blocks tab.
 * The disc shelf item is both its icon and its only listed entry. The holder resolves only after
 * CREATIVE_MODE_TABS has been registered on the mod event bus.
 */
package com.obrizo;

import com.obrizo.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "obrizo");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DISC_SHELF_TAB =
        CREATIVE_MODE_TABS.register("disc_shelf_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.obrizo"))
            .withTabsBefore(CreativeModeTabs.BUILDING_BLOCKS)
            .icon(() -> ModItems.DISC_SHELF.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // The icon supplier and this display lambda call get() on the item holder only
                // when the tab is built or shown, not when this class loads.
                output.accept(ModItems.DISC_SHELF.get());
            })
            .build());
}
