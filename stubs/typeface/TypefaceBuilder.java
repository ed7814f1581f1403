// Stand-in for androidx.core TypefaceCompat.buildTypeface (renamed); hands on to TypefaceCompat.createFromFontInfo.
package typeface;

public final class TypefaceBuilder {
    private TypefaceBuilder() {}
    public static android.graphics.Typeface build(android.content.Context context, fonts.FontInfo[] fonts) {
        return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, android.graphics.Typeface.NORMAL);
    }
}
