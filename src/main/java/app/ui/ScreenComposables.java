/*
 * Holds three V.b_2 slots built once when the class loads, each wrapping one ScreenLambdas entry
 * (rowContent, pageContent, controlsContent) with a fixed key and false.
 */
package app.ui;

public abstract class ScreenComposables {

    public static final V.b_2 rowContentSlot;
    public static final V.b_2 pageSlot;
    public static final V.b_2 controlsSlot;

    static {
        ScreenLambdas rc = ScreenLambdas.rowContent;
        rowContentSlot = new V.b_2(499781691, rc, false);
        ScreenLambdas pg = ScreenLambdas.pageContent;
        pageSlot = new V.b_2(871175602, pg, false);
        ScreenLambdas cs = ScreenLambdas.controlsContent;
        controlsSlot = new V.b_2(690539890, cs, false);
    }
}
