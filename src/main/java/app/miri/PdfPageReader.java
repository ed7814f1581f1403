/*
 * Reads one page of an open PdfRenderer, chosen by pageIndex. Mode 0 renders the page to JPEG
 * bytes; any other mode returns its text contents joined by newlines through PageTextExtractor. In
 * both modes the page is then handed to q6.b_2.m, with the throwable on failure and null on
 * success, and the throwable is rethrown.
 */
package app.miri;

public final class PdfPageReader implements I5.c_2 {
    public final int mode;
    public final int pageIndex;

    /**
     * The first argument is the page index and the second is the mode, the reverse of the field
     * order.
     */
    public PdfPageReader(int i, int i2) {
        this.mode = i2;
        this.pageIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                android.graphics.pdf.PdfRenderer pdf = (android.graphics.pdf.PdfRenderer) obj;
                J5.l_2.e(pdf, "pdf");
                android.graphics.pdf.PdfRenderer.Page page = pdf.openPage(this.pageIndex);
                byte[] byteArray;
                try {
                    // Scale the longer side to 1600 pixels.
                    float scale = 1600.0f / java.lang.Math.max(page.getWidth(), page.getHeight());
                    int width = (int) (page.getWidth() * scale);
                    // Truncation can give 0 for a very thin page, and createBitmap rejects 0, so
                    // width and height are kept at 1 or more.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = (int) (page.getHeight() * scale);
                    if (height < 1) {
                        height = 1;
                    }
                    android.graphics.Bitmap createBitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
                    J5.l_2.d(createBitmap, "createBitmap(...)");
                    try {
                        // -1 is opaque white in ARGB, so the page background is white before
                        // rendering.
                        createBitmap.eraseColor(-1);
                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                        matrix.setScale(scale, scale);
                        // Render mode 1 is the display mode; the same scale matrix maps page
                        // points onto the bitmap.
                        page.render(createBitmap, null, matrix, 1);
                        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                        // JPEG at quality 80; the bitmap is recycled in finally whether
                        // compression succeeds or not.
                        createBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
                        byteArray = out.toByteArray();
                        J5.l_2.d(byteArray, "toByteArray(...)");
                    } finally {
                        createBitmap.recycle();
                    }
                } catch (Throwable th) {
                    q6.b_2.m(page, th);
                    throw th;
                }
                q6.b_2.m(page, null);
                return byteArray;
            default:
                android.graphics.pdf.PdfRenderer textPdf = (android.graphics.pdf.PdfRenderer) obj;
                J5.l_2.e(textPdf, "pdf");
                android.graphics.pdf.PdfRenderer.Page textPage = textPdf.openPage(this.pageIndex);
                String text;
                try {
                    java.util.List textContents = textPage.getTextContents();
                    J5.l_2.d(textContents, "getTextContents(...)");
                    // Each element is mapped with PageTextExtractor, and "\n" is passed in as the
                    // separator.
                    text = u5.m_2.o0(textContents, "\n", null, null, new PageTextExtractor(), 30);
                } catch (Throwable th) {
                    q6.b_2.m(textPage, th);
                    throw th;
                }
                q6.b_2.m(textPage, null);
                return text;
        }
    }
}
