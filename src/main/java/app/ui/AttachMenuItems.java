package app.ui;

import subscription.ImageQuota;

/**
 * Items of the attach menu in ModelSheetKt.ToggleRow: take photo, photos, file and create image.
 * Every item closes the menu before its action runs. The image item shows the images used of the
 * quota when one is known.
 */
public final class AttachMenuItems implements kotlin.jvm.functions.Function3 {
    public final I5.a_2 onTakePhoto;
    public final I5.a_2 onPhotos;
    public final I5.a_2 onFile;
    public final ImageQuota quota;
    public final I5.a_2 onImage;
    public final N.b0_2 expanded;

    public AttachMenuItems(I5.a_2 onTakePhoto, I5.a_2 onPhotos, I5.a_2 onFile, ImageQuota quota, I5.a_2 onImage,
            N.b0_2 expanded) {
        this.onTakePhoto = onTakePhoto;
        this.onPhotos = onPhotos;
        this.onFile = onFile;
        this.quota = quota;
        this.onImage = onImage;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        item(0, "Take photo", onTakePhoto, composer);
        item(1, "Photos", onPhotos, composer);
        item(2, "File", onFile, composer);
        String image = q6.b_2.K(2131755223, composer);
        if (quota != null && quota.limit != null) {
            image = image + " (" + quota.used + "/" + quota.limit + ")";
        }
        item(3, image, onImage, composer);
        return t5.z_2.a;
    }

    private void item(int key, String label, I5.a_2 action, N.p_2 composer) {
        I5.a_2 onClick = () -> {
            ModelSheetKt.setExpanded(expanded, false);
            action.invoke();
            return t5.z_2.a;
        };
        I5.e_2 text = (c, ch) -> {
            K.f4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.p_2) c, 0, 0,
                    131070);
            return t5.z_2.a;
        };
        K.p_2.b(new V.b_2(key, text, false), onClick, null, null, null, true, null, null, null, composer, 0, 500);
    }
}
