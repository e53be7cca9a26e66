package com.obrizo.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.MENU, "obrizo");

    /**
     * ObriZoMenu::new must take the window id, player inventory and an extra data buffer sent
     * when the menu opens.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ObriZoMenu>> DISC_SHELF =
        MENUS.register("disc_shelf", () -> IMenuTypeExtension.create(ObriZoMenu::new));
}
