package com.quavafen.data;

import com.quavafen.QuavaFen;
import com.quavafen.config.StaminaConfig;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

/**
 * Stores stamina data for Ghast entities using Fabric's data attachment API.
 *
 * This system provides:
 * - Automatic persistence to disk when the Ghast is saved
 * - Data stored on the entity itself, so it goes away with the entity
 */
public class GhastStaminaData {

    /**
     * Data class holding all stamina-related information for a Ghast entity.
     * Uses a record for immutability and built-in codec support for persistence.
     */
    public record StaminaData(float stamina, long lastFedTime) {
        /**
         * Codec for serializing/deserializing StaminaData.
         * Used for disk persistence.
         */
        public static final Codec<StaminaData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("stamina").forGetter(StaminaData::stamina),
            Codec.LONG.fieldOf("lastFedTime").forGetter(StaminaData::lastFedTime)
        ).apply(instance, StaminaData::new));

        /**
         * Creates initial stamina data with the configured starting stamina.
         */
        public static StaminaData initial() {
            // Reads config on each call, so the initial value follows whatever instance is set at
            // creation time; lastFedTime 0 means never fed.
            return new StaminaData(
                StaminaConfig.getInitialStamina(),
                0L
            );
        }

        /**
         * Creates a copy with new stamina value, clamped to valid range.
         */
        public StaminaData withStamina(float newStamina) {
            // Clamps into 0 to maxStamina at write time; stored values above a later-lowered max
            // stay until the next write.
            float clamped = Math.max(0.0f, Math.min(newStamina,
                StaminaConfig.getMaxStamina()));
            // Returns a new record; callers must store it with setAttached, as the old value is
            // never changed in place.
            return new StaminaData(clamped, this.lastFedTime);
        }

        /**
         * Creates a copy with updated fed time.
         */
        public StaminaData withLastFedTime(long newTime) {
            // Keeps stamina as is without reclamping.
            return new StaminaData(this.stamina, newTime);
        }
    }

    /**
     * The attachment type for stamina data on entities.
     *
     * Features:
     * - persistent(): Automatically saves to disk when the entity is saved
     * - copyOnDeath(): Preserves stamina when the entity dies
     * - initializer(): Provides default values for new entities
     */
    public static final AttachmentType<StaminaData> STAMINA_ATTACHMENT = AttachmentRegistry.create(
        class_2960.method_60655("quavafen", "stamina"),
        builder -> builder
            .initializer(StaminaData::initial)
            .persistent(StaminaData.CODEC)
            .copyOnDeath()
    );

    /**
     * Registers the stamina attachment type.
     * Called during mod initialization.
     */
    public static void register() {
        // The attachment is created when this class loads; calling this method forces that load
        // during init.
        QuavaFen.LOGGER.info("Registered stamina data attachment with automatic persistence");
    }

    /**
     * Retrieves the current stamina value for an entity.
     * Returns the configured initial stamina value if no data has been set.
     */
    public static float getStamina(class_1297 entity) {
        // getAttached returns null when nothing is set, and does not create the attachment.
        StaminaData data = entity.getAttached(STAMINA_ATTACHMENT);
        // Fallback equals the value the initializer would store, so reads stay consistent before
        // first write.
        return data != null ? data.stamina() : StaminaConfig.getInitialStamina();
    }

    /**
     * Sets the stamina value for an entity, clamping to valid range.
     */
    public static void setStamina(class_1297 entity, float stamina) {
        // getAttachedOrCreate runs the initializer first, so lastFedTime is kept from existing
        // data or starts at 0.
        StaminaData current = entity.getAttachedOrCreate(STAMINA_ATTACHMENT);
        entity.setAttached(STAMINA_ATTACHMENT, current.withStamina(stamina));
    }

    /**
     * Modifies stamina by a delta amount, clamping to valid range.
     * Positive values restore stamina, negative values decrease it.
     */
    public static void modifyStamina(class_1297 entity, float delta) {
        // Read then write is not atomic; calls must stay on one thread per entity.
        float current = getStamina(entity);
        // A delta past either bound is absorbed by the clamp, e.g. 95 + 20 with max 100 stores
        // 100.
        setStamina(entity, current + delta);
    }

    /**
     * Checks if an entity has stamina data attached.
     */
    public static boolean hasStamina(class_1297 entity) {
        return entity.hasAttached(STAMINA_ATTACHMENT);
    }

    /**
     * Initializes stamina data for an entity with default values
     * if it has none yet.
     */
    public static void initializeStamina(class_1297 entity) {
        // Leaves existing stamina untouched, so calling this on every load does not reset a Ghast.
        if (!hasStamina(entity)) {
            entity.setAttached(STAMINA_ATTACHMENT, StaminaData.initial());
        }
    }

    /**
     * Sets the last fed time for an entity.
     *
     * @param entity The entity
     * @param time The game time in ticks when the entity was last fed
     */
    public static void setLastFedTime(class_1297 entity, long time) {
        StaminaData current = entity.getAttachedOrCreate(STAMINA_ATTACHMENT);
        entity.setAttached(STAMINA_ATTACHMENT, current.withLastFedTime(time));
    }

    /**
     * Gets the last fed time for an entity.
     *
     * @param entity The entity
     * @return The game time in ticks when the entity was last fed, or 0 if never fed
     */
    public static long getLastFedTime(class_1297 entity) {
        StaminaData data = entity.getAttached(STAMINA_ATTACHMENT);
        // 0 doubles as the never-fed marker, matching the value set by StaminaData.initial.
        return data != null ? data.lastFedTime() : 0L;
    }

    /**
     * Removes stamina data for an entity.
     * Note: This is a no-op, as the data lives in the entity's attachment.
     */
    public static void removeEntity(int entityId) {
    }
}
