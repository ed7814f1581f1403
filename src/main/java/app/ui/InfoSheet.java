/*
 * The parts of an information bottom sheet: its title, its text and an action link, each drawn
 * with the title, subtitle and action button the weather screens use.
 */
package app.ui;

public final class InfoSheet {
    private InfoSheet() {
    }

    public static final void SheetTitle(String text, N.p_2 composer, int changed) {
        WeatherScreens.title(text, composer, changed & 14);
    }

    public static final void SheetText(String text, N.p_2 composer, int changed) {
        WeatherScreens.subtitle(text, composer, changed & 14);
    }

    public static final void SheetAction(String label, J5.a_2 onClick, N.p_2 composer, int changed) {
        WeatherScreens.actionButton(label, onClick, composer, changed & 126);
    }
}
