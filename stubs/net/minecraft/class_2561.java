// Stand-in for Minecraft's text: literal, or translated through assets/<namespace>/lang/en_us.json
// on the classpath, the namespace being the key's first part (the key itself when not found).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    /**
     * Reads the language file anew on every call and fills in the args with String.format at once,
     * whereas Minecraft resolves the key through its loaded language.
     */
    public static class_2561 method_43469(String key, Object... args) {
        String lang = "/assets/" + key.substring(0, Math.max(0, key.indexOf('.'))) + "/lang/en_us.json";
        try (InputStream in = class_2561.class.getResourceAsStream(lang)) {
            JsonObject texts = in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new class_2561(texts.has(key) ? String.format(texts.get(key).getAsString(), args) : key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
