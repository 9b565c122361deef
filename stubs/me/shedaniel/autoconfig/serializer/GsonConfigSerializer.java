// Stand-in for AutoConfig's GsonConfigSerializer: reads config/<name>.json under the working directory
// with Gson, writing the defaults there first when the file is missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path file;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.file = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public T load() {
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(configClass.getDeclaredConstructor().newInstance()));
            }
            // Malformed JSON throws Gson's unchecked parse exception here. The library's
            // serializer wraps read and parse failures in its SerializationException.
            return GSON.fromJson(Files.readString(file), configClass);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
