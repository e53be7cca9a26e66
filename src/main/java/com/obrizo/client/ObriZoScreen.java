/*
 * Draws the disc shelf menu's background on the client; the inherited container screen places the
 * menu's slots and draws their items over this one texture.
 */
package com.obrizo.client;

import com.obrizo.menu.ObriZoMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ObriZoScreen extends AbstractContainerScreen<ObriZoMenu> {

    /**
     * Resolved from the mod's assets, under the "obrizo" namespace.
     */
    private static final ResourceLocation TEXTURE =
        ResourceLocation.fromNamespaceAndPath("obrizo", "textures/gui/disc_shelf.png");

    public ObriZoScreen(ObriZoMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Copies the texture's top-left region, at the inherited image size, to the screen's
        // corner, so the menu's slot positions line up with the artwork.
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
