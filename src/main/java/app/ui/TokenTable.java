/*
 * Static table of twenty V.b_2 values, each built once at class load from its own int key, a
 * content object taken from a MemoryStore or SettingsStore static field, and a false flag. Tokens
 * 2, 3, 4, 17, 18 and 20 take their content from SettingsStore and the rest from MemoryStore.
 * Nothing else runs, so the table's only behaviour is what these constructor calls produce.
 */
package app.ui;

public abstract class TokenTable {
    public static final V.b_2 token1;
    public static final V.b_2 token2;
    public static final V.b_2 token3;

    public static final V.b_2 token4;

    public static final V.b_2 token5;
    public static final V.b_2 token6;
    public static final V.b_2 token7;
    public static final V.b_2 token8;
    public static final V.b_2 token9;
    public static final V.b_2 token10;

    public static final V.b_2 token11;
    public static final V.b_2 token12;
    public static final V.b_2 token13;
    public static final V.b_2 token14;
    public static final V.b_2 token15;
    public static final V.b_2 token16;

    public static final V.b_2 token17;
    public static final V.b_2 token18;
    public static final V.b_2 token19;

    public static final V.b_2 token20;

    static {
        // val1 is reused as scratch: each token is final and takes the value built just before it,
        // so moving an assignment away from its constructor call would pair a token with the wrong
        // content.
        MemoryStore content1 = MemoryStore.tableContent1;
        V.b_2 val1 = new V.b_2(-1002166612, content1, false);
        token1 = val1;
        SettingsStore content2 = SettingsStore.tableContent2;
        // Tokens 2 to 4 draw on SettingsStore in a row, and token 5 returns to MemoryStore.
        val1 = new V.b_2(-836611929, content2, false);
        token2 = val1;

        SettingsStore content3 = SettingsStore.tableContent3;


        val1 = new V.b_2(-1688624489, content3, false);
        token3 = val1;

        SettingsStore content4 = SettingsStore.tableContent4;
        val1 = new V.b_2(1448528745, content4, false);

        token4 = val1;
        MemoryStore content5 = MemoryStore.tableContent5;
        // Tokens 5 to 16 all take their content from MemoryStore fields with matching numbers.
        val1 = new V.b_2(822710882, content5, false);
        token5 = val1;
        MemoryStore content6 = MemoryStore.tableContent6;
        val1 = new V.b_2(1638058586, content6, false);

        token6 = val1;
        MemoryStore content7 = MemoryStore.tableContent7;

        val1 = new V.b_2(-62677513, content7, false);

        token7 = val1;

        MemoryStore content8 = MemoryStore.tableContent8;
        val1 = new V.b_2(2112977091, content8, false);
        token8 = val1;
        MemoryStore content9 = MemoryStore.tableContent9;
        val1 = new V.b_2(-206841568, content9, false);

        token9 = val1;

        MemoryStore content10 = MemoryStore.tableContent10;
        val1 = new V.b_2(-1230158366, content10, false);
        token10 = val1;
        MemoryStore content11 = MemoryStore.tableContent11;

        val1 = new V.b_2(744990271, content11, false);

        token11 = val1;
        MemoryStore content12 = MemoryStore.tableContent12;
        val1 = new V.b_2(1896140237, content12, false);


        token12 = val1;
        MemoryStore content13 = MemoryStore.tableContent13;

        val1 = new V.b_2(-278326527, content13, false);
        token13 = val1;
        MemoryStore content14 = MemoryStore.tableContent14;
        val1 = new V.b_2(1696822110, content14, false);
        token14 = val1;
        MemoryStore content15 = MemoryStore.tableContent15;
        val1 = new V.b_2(1091484586, content15, false);

        token15 = val1;
        MemoryStore content16 = MemoryStore.tableContent16;
        val1 = new V.b_2(-273329267, content16, false);

        token16 = val1;


        // Tokens 17 and 18 switch back to SettingsStore.
        SettingsStore content17 = SettingsStore.tableContent17;

        val1 = new V.b_2(-289474915, content17, false);
        token17 = val1;
        SettingsStore content18 = SettingsStore.tableContent18;
        val1 = new V.b_2(-719133221, content18, false);

        token18 = val1;
        // Token 19 is the last one taken from MemoryStore.
        MemoryStore content19 = MemoryStore.tableContent19;
        val1 = new V.b_2(-379148329, content19, false);

        token19 = val1;
        SettingsStore content20 = SettingsStore.tableContent20;
        // Token 20 is assigned last, after which every final field of the class has been set.
        val1 = new V.b_2(2044897354, content20, false);

        token20 = val1;
    }
}
