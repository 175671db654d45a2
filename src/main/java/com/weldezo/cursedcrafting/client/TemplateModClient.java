package com.weldezo.cursedcrafting.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Nothing runs client-side: the command and recipe scan are set up in the common initializer.
 */
public class TemplateModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // No client-side code needed yet
    }
}
