/*
 * The main screen MainActivity sets as its content: the given root composable of the activity
 * (app.tasks.MainScreenContent: theme, keep-screen-on and disclosure effects, the action panel and
 * the themed app content) run on the composer of the frame being composed.
 */
package main

import app.tasks.MainScreenContent
import dev.dalmedor.app.MainActivity

fun MainScreen(activity: MainActivity) {
    // The Java composable takes (composer, changed); 0 means nothing is known to be unchanged.
    MainScreenContent(activity).invoke(N.p_2.current(), 0)
}
