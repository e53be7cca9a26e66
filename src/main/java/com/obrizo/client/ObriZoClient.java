package com.obrizo.client;

import com.obrizo.menu.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client-only subscriber that binds the menu type to ObriZoScreen, so opening the menu shows
 * that screen.
 */
@EventBusSubscriber(modid = "obrizo", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ObriZoClient {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.DISC_SHELF.get(), ObriZoScreen::new);
    }
}
