// Stand-in for ActivityResultContracts.PickVisualMedia.ImageOnly (invented name).
package app.picker;

public final class ImageOnly extends f.c_2 {
    public static final ImageOnly INSTANCE = new ImageOnly();

    private ImageOnly() {
        super(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }
}
