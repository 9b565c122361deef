/*
 * Holds the stamina and speed tuning values that AutoConfig saves under the name quavafen; static
 * getters read the instance passed to setInstance and, while it is null, return literals equal to
 * the field defaults.
 */
package com.quavafen.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "quavafen")
public class StaminaConfig implements ConfigData {
    /**
     * Stamina lost each second (every 20 server ticks) while ridden; 0.2 drains 100 points in
     * 500 seconds.
     */
    @ConfigEntry.Category("stamina")
    public double decayRate = 0.2;

    /**
     * Upper clamp for stored stamina and the scale of the HUD bar: each of its 10 icons covers
     * maxStamina / 10, so 100 gives 10 points per icon.
     */
    @ConfigEntry.Category("stamina")
    public int maxStamina = 100;

    /**
     * Stamina of a fresh attachment, and what getStamina returns when none is attached.
     */
    @ConfigEntry.Category("stamina")
    public int initialStamina = 0;

    /**
     * With the default max, 20 equals two full icons of the bar.
     */
    @ConfigEntry.Category("stamina")
    public int foodRestoreAmount = 20;

    // Speed configuration
    @ConfigEntry.Category("speed")
    public double baseSpeed = 0.05;  // Minimum speed

    @ConfigEntry.Category("speed")
    public double maxSpeed = 0.125;  // Maximum speed (2.5x base speed)

    @ConfigEntry.Category("speed")
    public double curveStrength = 2.0;  // Curve steepness

    private static StaminaConfig instance;

    public static void setInstance(StaminaConfig config) {
        instance = config;
    }

    public static double getDecayRate() {
        return instance != null ? instance.decayRate : 0.2;
    }

    public static int getMaxStamina() {
        return instance != null ? instance.maxStamina : 100;
    }

    public static int getInitialStamina() {
        return instance != null ? instance.initialStamina : 0;
    }

    public static int getFoodRestoreAmount() {
        return instance != null ? instance.foodRestoreAmount : 20;
    }

    public static double getBaseSpeed() {
        return instance != null ? instance.baseSpeed : 0.05;
    }

    public static double getMaxSpeed() {
        return instance != null ? instance.maxSpeed : 0.125;
    }

    public static double getCurveStrength() {
        return instance != null ? instance.curveStrength : 2.0;
    }
}
