/*
 * Turns a generated image into a file inside the owner's data directory. It reuses a file the
 * image already points to, or it decodes the image's Base64 text into a new file. create copies
 * the constructor arguments and stores the scope, and invoke then runs the body once. Every
 * failure, checked or not, leaves invokeSuspend unchanged through rethrow.
 */
package app.talvalix.text;

import java.io.File;
import java.util.Base64;
import java.util.UUID;

/** Coroutine body that stores a generated image under the data directory and returns its file. */
public final class SaveGeneratedImage extends B5.i_2 implements J5.e_2 {
    public Object scope;
    public final String dataDir;
    public final ImageSource image;
    public final MailClient owner;

    public SaveGeneratedImage(MailClient mailClient, String dataDir, ImageSource imageSource, z5.c_2 continuation) {
        super(2, continuation);
        this.owner = mailClient;
        this.dataDir = dataDir;
        this.image = imageSource;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        SaveGeneratedImage saveGeneratedImage = new SaveGeneratedImage(this.owner, this.dataDir, this.image, continuation);
        saveGeneratedImage.scope = obj;
        return saveGeneratedImage;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveGeneratedImage) create(coroutineScope, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            a1.d_2.o(obj);
            V5.B_2 coroutineScope = (V5.B_2) this.scope;
            // Canonical form resolves links and ".." segments, so the prefix test below compares
            // real locations.
            File absoluteFile = this.owner.storage.resolve(this.dataDir).getCanonicalFile();
            ImageSource image = this.image;
            File file = null;
            // The image must be a GeneratedImage, because any other ImageSource fails this cast.
            String p = ((GeneratedImage) image).path;
            if (p != null) {
                File file2 = new File(p).getCanonicalFile();
                // Reuse an existing file only when it lies inside the data directory and is small enough.
                if (file2 != null && file2.toPath().startsWith(absoluteFile.toPath()) && file2.isFile() && file2.length() <= 20971520) {
                    file = file2;
                }
            }
            if (file == null) {
                // The limit is checked on the encoded text before decoding, so oversized input is
                // rejected before its bytes are allocated. Base64.getDecoder throws
                // IllegalArgumentException on malformed text.
                if (((GeneratedImage) image).base64.length() <= 29360128) {
                    byte[] decode = Base64.getDecoder().decode(((GeneratedImage) image).base64);
                    if (decode.length != 0) {
                        // A random UUID gives each save a new name under images/. The extension is
                        // jpg only when there are more than two bytes and the first two are -1 and
                        // -40, otherwise png, so a two-byte image is always png.
                        File image2 = new File(absoluteFile, "images/" + UUID.randomUUID() + "." + (decode.length > 2 && decode[0] == (byte) -1 && decode[1] == (byte) -40 ? "jpg" : "png"));
                        File file3 = image2.getParentFile();
                        file3.mkdirs();
                        G5.m_2.Y(image2, decode);
                        return image2;
                    } else {
                        throw new IllegalArgumentException("Generated image is empty.");
                    }
                } else {
                    throw new IllegalArgumentException("Generated image exceeds the preview limit.");
                }
            } else {
                return file;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
