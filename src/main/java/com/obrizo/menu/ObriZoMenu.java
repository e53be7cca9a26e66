package com.obrizo.menu;

import com.obrizo.blockentity.ObriZoBlockEntity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public class ObriZoMenu extends AbstractContainerMenu {

    private final ObriZoBlockEntity blockEntity;

    /**
     * The client's copy: the server sent the shelf's position when it opened the menu.
     */
    public ObriZoMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInventory,
            (ObriZoBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    /**
     * Slots 0-5 are the shelf's, in one row; then the player's 27 main slots and 9 hotbar slots,
     * laid out for the usual 176x166 container image.
     */
    public ObriZoMenu(int containerId, Inventory playerInventory, ObriZoBlockEntity blockEntity) {
        super(ModMenus.DISC_SHELF.get(), containerId);
        this.blockEntity = blockEntity;

        for (int i = 0; i < ObriZoBlockEntity.SLOT_COUNT; i++) {
            addSlot(new SlotItemHandler(blockEntity.getInventory(), i, 35 + i * 18, 35));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    /**
     * Shift-click moves a shelf slot's stack to the player and a player's stack into the shelf,
     * whose handler decides what it takes and how many.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < ObriZoBlockEntity.SLOT_COUNT
            ? moveItemStackTo(stack, ObriZoBlockEntity.SLOT_COUNT, slots.size(), true)
            : moveItemStackTo(stack, 0, ObriZoBlockEntity.SLOT_COUNT, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(blockEntity, player);
    }
}
