package com.obrizo;

import com.obrizo.block.ModBlocks;
import com.obrizo.blockentity.ModBlockEntities;
import com.obrizo.item.ModItems;
import com.obrizo.menu.ModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("obrizo")
public class ObriZo {

    /**
     * NeoForge builds this class with the mod's bus. Each register creates its entries only when
     * that bus fires its registry's event, so all five are handed the bus here.
     */
    public ObriZo(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
