/*
 * Registers the "disc_shelf" block entity type, which creates ObriZoBlockEntity instances and is
 * valid only on the disc shelf block.
 */
package com.obrizo.blockentity;

import com.obrizo.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "obrizo");

    /**
     * build(null) passes no data-fixer type, so saved data for this entity gets no version
     * upgrades.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ObriZoBlockEntity>> DISC_SHELF =
        BLOCK_ENTITIES.register("disc_shelf", () -> BlockEntityType.Builder.of(
            ObriZoBlockEntity::new,
            ModBlocks.DISC_SHELF.get()
        ).build(null));
}
