// Stand-in for AutoConfig's ConfigEntry annotations: a field's category in the config screen.
package me.shedaniel.autoconfig.annotation;

public class ConfigEntry {
    public @interface Category {
        String value();
    }
}
