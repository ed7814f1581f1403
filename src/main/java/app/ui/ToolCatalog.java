/*
 * Text helpers the chat's message and composer views share. isRtlText tells whether a line reads
 * right to left: the first character with a strong direction decides, as Unicode's paragraph
 * rule does; a line with no strong character is not right to left.
 */
package app.ui;

public final class ToolCatalog {
    public static final ToolCatalog INSTANCE = new ToolCatalog();

    private ToolCatalog() {
    }

    public static boolean isRtlText(String text) {
        J5.l_2.e(text, "text");
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            byte direction = Character.getDirectionality(codePoint);
            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                    || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return true;
            }
            if (direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The weather tool's settings panel: one switch row for the briefing's weather (title and
     * summary as the briefing settings show them), changed through WeatherSwitch.
     */
    public static final void Panel(app.voice.DailyBriefingConfig settings, I5.c_2 onChange, N.p_2 composer, int changed) {
        PermissionScreens.switchRow(s.x_2.a, S3.u0.W(2131755125, composer), S3.u0.W(2131755126, composer),
                settings.includeWeather, new WeatherSwitch(onChange), composer, 0);
    }
}
