/*
 * Holds two shared composable lambda values, each built once from a fixed key and a
 * SharedComposableBodies body.
 */
package app.ui;

import V.b_2;

public abstract class SharedComposables {
    public static final b_2 lambda$1302999160 = new b_2(1302999160, SharedComposableBodies.FIRST_CONTENT, false);
    public static final b_2 lambda$193213976 = new b_2(-193213976, SharedComposableBodies.SECOND_CONTENT, false);
}
