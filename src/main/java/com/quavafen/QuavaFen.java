/*
 * Runs once at mod startup to wire the stamina feature together: it loads StaminaConfig through
 * AutoConfig and installs it as the static instance that every StaminaConfig getter reads,
 * registers the item, the stamina attachment and the server-to-client StaminaSyncPayload type,
 * then hooks the feeding, stamina decay, speed, entity load and entity unload handlers. The config
 * is installed first so later code reads the file's values instead of the getters' fallback
 * literals. Both tick handlers listen on END_SERVER_TICK, so on each server tick decay runs before
 * speed, in registration order.
 */
package com.quavafen;

import com.quavafen.config.StaminaConfig;
import com.quavafen.data.GhastStaminaData;
import com.quavafen.event.FeedingHandler;
import com.quavafen.event.GhastAttractionHandler;
import com.quavafen.event.GhastSpeedHandler;
import com.quavafen.event.StaminaDecayHandler;
import com.quavafen.item.ModItems;
import com.quavafen.network.StaminaSyncPayload;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuavaFen implements ModInitializer {
    public static final String MOD_ID = "quavafen";
    public static final Logger LOGGER = LoggerFactory.getLogger(QuavaFen.class);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Happy Ghast Boost mod");

        // Register configuration
        AutoConfig.register(StaminaConfig.class, GsonConfigSerializer::new);
        StaminaConfig config = AutoConfig.getConfigHolder(StaminaConfig.class).getConfig();
        // Without this the static getters keep returning their hard-coded defaults even when the
        // config file holds other values.
        StaminaConfig.setInstance(config);
        LOGGER.info("Loaded stamina config");

        // Register items
        ModItems.register();

        // Register stamina attachment
        GhastStaminaData.register();

        // Register network payload
        PayloadTypeRegistry.playS2C().register(
                StaminaSyncPayload.TYPE,
                StaminaSyncPayload.STREAM_CODEC
        );

        // Register Ghast Kibble to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(content -> {
            // This runs each time this tab's entries are built, not once here, so the item is
            // appended whenever the tab is filled.
            content.method_45421(ModItems.GHAST_KIBBLE);
            LOGGER.debug("Added Ghast Kibble to Food and Drinks creative tab");
        });

        // Register entity interaction handler for feeding Ghasts
        UseEntityCallback.EVENT.register(new FeedingHandler());

        // Register server tick handler for stamina decay
        ServerTickEvents.END_SERVER_TICK.register(new StaminaDecayHandler());

        // Register server tick handler for speed effects
        ServerTickEvents.END_SERVER_TICK.register(new GhastSpeedHandler());

        // Register entity load handler for attraction effect
        ServerEntityEvents.ENTITY_LOAD.register(new GhastAttractionHandler());

        // Register entity unload handler
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // Passes the entity's int id on unload; stamina itself sits in the entity's
            // attachment, so nothing else is cleared here.
            GhastStaminaData.removeEntity(entity.method_5628());
        });

        LOGGER.info("Happy Ghast Boost mod initialized successfully");
    }
}
