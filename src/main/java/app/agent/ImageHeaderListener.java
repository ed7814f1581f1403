/*
 * Header callback for ImageDecoder that caps the decoded size and reports whether the source is a
 * PNG. Once the header is read, it sets a target size whose longer side is at most 2048 pixels,
 * chooses the software allocator (value 1) and writes the PNG test into the shared J5.t_2 holder.
 */
package app.agent;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final J5.t_2 result;

    public ImageHeaderListener(J5.t_2 result) {
        this.result = result;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        t5.j_2 pair;
        J5.l_2.e(decoder, "decoder");
        J5.l_2.e(info, "info");
        J5.l_2.e(source, "<unused var>");
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        int max = Math.max(width, height);
        // Scale down so that the longer side is at most 2048 pixels
        if (max <= 2048) {
            pair = new t5.j_2(width, height);
        } else {
            // Both sides use the same factor, so aspect ratio is kept, and each side stays at
            // least 1 pixel; 4096x1024 gives d=0.5 and a target of 2048x512.
            double d = 2048.0d / max;
            pair = new t5.j_2(Math.max(1, L5.a_2.L(width * d)), Math.max(1, L5.a_2.L(height * d)));
        }
        decoder.setTargetSize(((Number) pair.a).intValue(), ((Number) pair.b).intValue());
        decoder.setAllocator(1);
        // True only for the exact MIME type image/png.
        this.result.a = J5.l_2.a(info.getMimeType(), "image/png");
    }
}
