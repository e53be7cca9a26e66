package com.obrizo.block;

import com.obrizo.blockentity.ObriZoBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ObriZoBlock extends Block implements EntityBlock {

    /**
     * One property a slot, kept in step by the block entity, so models can show which slots hold a
     * disc.
     */
    public static final BooleanProperty[] SLOT_OCCUPIED = new BooleanProperty[ObriZoBlockEntity.SLOT_COUNT];

    static {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            SLOT_OCCUPIED[i] = BooleanProperty.create("slot_" + i + "_occupied");
        }
    }

    public ObriZoBlock(Properties properties) {
        super(properties);
        // The game's first state has every boolean true; a new shelf is empty.
        BlockState state = stateDefinition.any();
        for (BooleanProperty occupied : SLOT_OCCUPIED) {
            state = state.setValue(occupied, false);
        }
        registerDefaultState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SLOT_OCCUPIED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ObriZoBlockEntity(pos, state);
    }

    /**
     * The game calls this for a sneaking player only when both hands are empty, so sneaking ejects
     * a disc through the face used; otherwise the menu opens, with the position its client copy
     * reads.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof ObriZoBlockEntity shelf) {
            if (player.isShiftKeyDown()) {
                shelf.ejectRandomItem(hitResult.getDirection());
            } else {
                player.openMenu(shelf, pos);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Also called when only the slot properties change; the discs drop only when the shelf itself
     * goes.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ObriZoBlockEntity shelf) {
            shelf.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
