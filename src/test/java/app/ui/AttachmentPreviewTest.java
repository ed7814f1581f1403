package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttachmentPreviewTest {
    /** The preview of an attached photo shows the photo as an image, not as a tinted icon. */
    @Test
    public void previewShowsTheAttachedPhotoAsAnImage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        N.ComposeNode screen = new N.Frames(RuntimeEnvironment.getApplication(), (composer, changed) -> {
            ModelPickerKt.attachmentPreview(file, () -> kotlin.Unit.INSTANCE, (N.p_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }).frame();
        N.ComposeNode[] photo = new N.ComposeNode[1];
        screen.walk(n -> { if ("photo.png".equals(n.text)) photo[0] = n; });
        assertEquals(screen.print(), "Image", photo[0] == null ? null : photo[0].type);
    }
}
