/*
 * Copies picked attachments into the app's folders. copyTo streams the content from its supplier into
 * a file and stops with the given message once the size cap is passed; saveToStorage turns a copied
 * image into the JPEG the chat sends, scaled so its longer side is at most 2048 pixels.
 */
package app.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.agent.FileAttachment;

import dev.dalmedor.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class FileSaver {
    private static final int MAX_IMAGE_SIDE = 2048;

    private FileSaver() {
    }

    /** Copies the supplied stream into target; more than maxBytes throws with tooLargeMessage. */
    public static long copyTo(kotlin.jvm.functions.Function0 open, File target, long maxBytes, String tooLargeMessage,
            kotlin.jvm.functions.Function1 messages) throws IOException {
        InputStream input = (InputStream) open.invoke();
        if (input == null) {
            throw new IOException((String) messages.invoke(R.string.unsupported_file_type));
        }
        long total = 0;
        try (InputStream in = input; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                total += read;
                if (total > maxBytes) {
                    throw new IllegalStateException(tooLargeMessage);
                }
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            throw e;
        }
        return total;
    }

    /** Decodes the copied image, scales it down if needed and stores it as JPEG in dir. */
    public static FileAttachment saveToStorage(File source, String name, String safeName, File dir,
            kotlin.jvm.functions.Function1 messages) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException((String) messages.invoke(R.string.unsupported_file_type));
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_IMAGE_SIDE) {
            float scale = MAX_IMAGE_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        dir.mkdirs();
        String base = safeName.contains(".") ? safeName.substring(0, safeName.lastIndexOf('.')) : safeName;
        File target = new File(dir, UUID.randomUUID() + "-" + base + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException((String) messages.invoke(R.string.unsupported_file_type));
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return new FileAttachment(target, name, "image/jpeg");
    }
}
