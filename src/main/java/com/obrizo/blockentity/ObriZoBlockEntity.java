/*
 * Holds a disc shelf's six slots, each taking one music disc or one item with the jukebox-playable
 * component. On the server, every inventory change marks the entity dirty and rewrites the block's
 * six SLOT_OCCUPIED properties, so the block state mirrors which slots are filled. The inventory
 * is saved under the "inventory" NBT key and shared with ObriZoMenu through createMenu and
 * getInventory. It is emptied either by drops, which spills each disc at the block position, or by
 * ejectRandomItem, which throws one random disc out of a given face.
 */
package com.obrizo.blockentity;

import com.obrizo.block.ObriZoBlock;
import com.obrizo.menu.ObriZoMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class ObriZoBlockEntity extends BlockEntity implements MenuProvider {

    public static final int SLOT_COUNT = 6;

    /**
     * Slot count, size limit and item filter all live in this handler, so the menu and any other
     * code that inserts through it get the same rules.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            // Runs after setChanged, so both the save flag and the block state follow each slot
            // edit.
            updateSlotStates();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.is(Tags.Items.MUSIC_DISCS) || stack.has(DataComponents.JUKEBOX_PLAYABLE);
        }

        @Override
        public int getSlotLimit(int slot) {
            // With a limit of 1, six slots hold at most six discs in total.
            return 1;
        }
    };

    public ObriZoBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.DISC_SHELF.get(), pos, blockState);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public void drops() {
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            // If the entity has no level, the loop finds nothing to drop. drops does not clear the
            // slots itself.
            if (!stack.isEmpty() && level != null) {
                Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ(), stack);
            }
        }
    }

    public void ejectRandomItem(Direction facing) {
        // Only the server spawns item entities. On the client, or with no level, the call does
        // nothing.
        if (level == null || level.isClientSide) return;

        // Find all non-empty slots
        List<Integer> nonEmptySlots = new ArrayList<>();
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (!inventory.getStackInSlot(i).isEmpty()) {
                nonEmptySlots.add(i);
            }
        }

        if (nonEmptySlots.isEmpty()) {
            return; // No items to eject
        }

        // Pick a random non-empty slot
        int randomSlot = nonEmptySlots.get(level.random.nextInt(nonEmptySlots.size()));
        // The stack is copied before the slot is set to EMPTY, so the spawned entity still carries
        // the disc.
        ItemStack stackToEject = inventory.getStackInSlot(randomSlot).copy();

        // Clear the slot
        inventory.setStackInSlot(randomSlot, ItemStack.EMPTY);
        setChanged();

        // Spawn item entity in front of the block
        double spawnX = worldPosition.getX() + 0.5 + (facing.getStepX() * 0.7);
        double spawnY = worldPosition.getY() + 0.5 + (facing.getStepY() * 0.7);
        double spawnZ = worldPosition.getZ() + 0.5 + (facing.getStepZ() * 0.7);

        ItemEntity itemEntity = new ItemEntity(level, spawnX, spawnY, spawnZ, stackToEject);

        // Give it velocity in the facing direction with some randomness
        double velocity = 0.2;
        // Facing east gives a motion of x 0.2 and y 0.1, with z drawn from -0.05 to 0.05. Facing
        // up gives y 0.3.
        itemEntity.setDeltaMovement(
            facing.getStepX() * velocity + (level.random.nextDouble() - 0.5) * 0.1,
            facing.getStepY() * velocity + 0.1,
            facing.getStepZ() * velocity + (level.random.nextDouble() - 0.5) * 0.1
        );

        level.addFreshEntity(itemEntity);

        // Play a sound effect
        level.playSound(null, worldPosition,
            SoundEvents.DISPENSER_DISPENSE,
            SoundSource.BLOCKS,
            1.0f, 1.0f);
    }

    private void updateSlotStates() {
        // Block properties are only changed on the server, and the client receives them through
        // setBlock.
        if (level == null || level.isClientSide) return;

        BlockState state = getBlockState();
        BlockState newState = state;

        System.out.println("[ObriZo] Updating slot states...");

        for (int i = 0; i < SLOT_COUNT; i++) {
            boolean occupied = !inventory.getStackInSlot(i).isEmpty();
            System.out.println("[ObriZo] Slot " + i + " occupied: " + occupied);
            newState = newState.setValue(ObriZoBlock.SLOT_OCCUPIED[i], occupied);
        }

        // setValue returns the shared state instance for each property combination, so an identity
        // check is enough to skip setBlock when no slot flag changed.
        if (newState != state) {
            System.out.println("[ObriZo] Applying new block state");
            // UPDATE_ALL notifies neighbours and sends the new state to clients.
            level.setBlock(worldPosition, newState, Block.UPDATE_ALL);
        } else {
            System.out.println("[ObriZo] State unchanged");
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The key written here must match the one read in loadAdditional.
        tag.put("inventory", inventory.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        inventory.deserializeNBT(registries, tag.getCompound("inventory"));
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.obrizo.disc_shelf");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
        // The menu receives this entity, so its slots can work on the same inventory.
        return new ObriZoMenu(id, playerInventory, this);
    }
}
