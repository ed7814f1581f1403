/*
 * Maps one PDF text-content element to its text; PdfPageReader applies it to every element of a
 * page when joining them.
 */
package app.miri;

import android.graphics.pdf.content.PdfPageTextContent;

public final class PageTextExtractor implements I5.c_2 {
    @Override
    public final Object invoke(Object obj) {
        PdfPageTextContent it = (PdfPageTextContent) obj;
        java.lang.String text = it.getText();
        J5.l_2.d(text, "getText(...)");
        return text;
    }
}
