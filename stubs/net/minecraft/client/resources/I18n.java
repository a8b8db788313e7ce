// Stand-in for the game's I18n: translates with stubs/en_US.lang, which holds only the keys the project uses.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class I18n {
    private static final Properties LANG = new Properties();

    static {
        try {
            LANG.load(new InputStreamReader(I18n.class.getResourceAsStream("/en_US.lang"), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String format(String key, Object... args) {
        return String.format(LANG.getProperty(key, key), args);
    }
}
