/*
 * Holds the settings in static fields: the delay before each sent click in milliseconds (85 by
 * default), whether a held key keeps casting, and a mouse-input toggle. The setters do no range
 * checks; only the config screen clamps the delay.
 */
package fenleren.lazywynnspellcaster.config;

public class Config {
    private static int keyDelay = 85;
    private static boolean buffer = true;
    private static boolean disableMouseInputs = false;

    public static int getKeyDelay() {
        return keyDelay;
    }

    public static boolean isBuffer() {
        return buffer;
    }

    public static boolean isDisableMouseInputs() {
        return disableMouseInputs;
    }

    public static void setBuffer(boolean b) {
        buffer = b;
    }

    public static void setDisableMouseInputs(boolean b) {
        disableMouseInputs = b;
    }

    public static void setKeyDelay(int keyDelay) {
        Config.keyDelay = keyDelay;
    }
}
