package com.obrizo.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("obrizo");

    /**
     * The block item and block entity type take the same "disc_shelf" id.
     */
    public static final DeferredBlock<ObriZoBlock> DISC_SHELF =
        BLOCKS.registerBlock("disc_shelf", ObriZoBlock::new, BlockBehaviour.Properties.of());
}
