/*
 * Registers the disc shelf's block item under "disc_shelf", which places ModBlocks.DISC_SHELF and
 * is the item shown in the creative tab.
 */
package com.obrizo.item;

import com.obrizo.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("obrizo");

    public static final DeferredItem<BlockItem> DISC_SHELF = ITEMS.registerSimpleBlockItem("disc_shelf", ModBlocks.DISC_SHELF);
}
