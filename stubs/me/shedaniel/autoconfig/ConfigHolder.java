// Stand-in for AutoConfig's ConfigHolder: holds a registered config's loaded instance.
package me.shedaniel.autoconfig;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }
}
