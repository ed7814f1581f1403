/*
 * Holds five V.b_2 values built once at class load, each made from an int key, a content object
 * from a MemoryStore or SettingsStore static field, and a false flag.
 */
package app.ui;

public abstract class ThemeTokens {

    public static final V.b_2 token0;

    public static final V.b_2 token1;
    public static final V.b_2 token2;
    public static final V.b_2 token3;
    public static final V.b_2 token4;

    static {
        // Reads MemoryStore and SettingsStore static fields while this class initialises, so each
        // token captures what those fields hold at that moment.
        MemoryStore content0 = MemoryStore.themeContent0;

        token0 = new V.b_2(529036697, content0, false);

        SettingsStore content1 = SettingsStore.themeContent1;
        V.b_2 val2 = new V.b_2(-68584876, content1, false);
        token1 = val2;

        SettingsStore content2 = SettingsStore.themeContent2;
        val2 = new V.b_2(-772657113, content2, false);
        token2 = val2;


        SettingsStore content3 = SettingsStore.themeContent3;

        token3 = new V.b_2(252697143, content3, false);
        MemoryStore content4 = MemoryStore.themeContent4;
        token4 = new V.b_2(-1160322036, content4, false);
    }
}
