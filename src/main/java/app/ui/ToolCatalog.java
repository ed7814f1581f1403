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
}
