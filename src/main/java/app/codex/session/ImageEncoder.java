/*
 * Turns up to four image files into base64 JPEG data URIs, as a coroutine body that never
 * suspends. For each file it reads only the dimensions, decodes a subsampled bitmap, then looks
 * for an encoding that fits that image's share of the byte budget. At each size it tries three
 * JPEG qualities and then shrinks the longest side by a quarter, down to 480 pixels. Bitmaps it
 * creates are recycled in finally blocks, so their memory is released even when encoding throws.
 */
package app.codex.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageEncoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List files;

    public ImageEncoder(List list, Continuation continuation) {
        super(2, continuation);
        this.files = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same file list; invoke then runs its body
        // once with Unit.
        return new ImageEncoder(this.files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageEncoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value. The body has no suspension points, so
        // this check runs once, on entry.
        ResultKt.throwOnFailure(obj);
        List files = this.files;

        Intrinsics.checkNotNullParameter(files, "files");
        // Five or more files are rejected before any decoding. The budget below splits 573440
        // bytes evenly, so each of two files gets 286720 bytes. An empty list divides by 1 and
        // returns an empty list.
        if (files.size() > 4) {
            throw new IllegalArgumentException("A message to the Miri server can carry up to 4 images.");
        }
        // The total payload budget is shared evenly between the images.
        int budget = 573440 / Math.max(1, files.size());

        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (File file : (List<File>) files) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            // Non-positive sizes mean the file could not be read as an image.
            bounds.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IllegalStateException("Could not read the image.");
            }

            // The sample size doubles while half the longest side is still at least 1600. For a
            // 6000-pixel side, 6000/2 = 3000 gives sample 2, then 6000/4 = 1500 stops it, so the
            // decode is about 3000 pixels.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1600) sample *= 2;

            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            Bitmap original = BitmapFactory.decodeFile(file.getPath(), decode);
            // decodeFile returns null on failure, so a file whose bounds were read can still fail
            // here.
            if (original == null) {
                throw new IllegalStateException("Could not read the image.");
            }

            byte[] bytes;
            try {
                // Starts at 1600, or at the decoded longest side if that is smaller, so small
                // images are never scaled up.
                int limit = Math.min(1600, Math.max(original.getWidth(), original.getHeight()));
                // Try decreasing JPEG qualities, then shrink the image until it fits the budget.
                encode:
                for (; ; ) {
                    float downscale = (float) limit / Math.max(original.getWidth(), original.getHeight());
                    Bitmap encodeSource;
                    // At a factor of 1 or more the decoded bitmap is encoded as is. Otherwise a
                    // filtered, scaled copy is made, with each side at least 1 pixel.
                    if (downscale >= 1f) {
                        encodeSource = original;
                    } else {
                        int scaledWidth = Math.max(1, (int) (original.getWidth() * downscale));
                        int scaledHeight = Math.max(1, (int) (original.getHeight() * downscale));
                        encodeSource = Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true);
                        Intrinsics.checkNotNullExpressionValue(encodeSource, "createScaledBitmap(...)");
                    }
                    try {
                        // The first quality whose output fits the budget wins and leaves both
                        // loops. If none fits, the size shrinks.
                        for (int quality : new int[]{85, 70, 55}) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            if (!encodeSource.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                                throw new IllegalStateException("Could not compress the image.");
                            }
                            if (out.size() <= budget) {
                                bytes = out.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                                break encode;
                            }
                        }
                    } finally {
                        // Only the scaled copy is recycled here. The decoded bitmap is still
                        // needed for the next, smaller attempt, and the outer finally recycles it.
                        if (encodeSource != original) encodeSource.recycle();
                    }
                    // Throws once an attempt at 480 pixels still does not fit. Otherwise the limit
                    // shrinks by a quarter with a floor of 480: 1600, 1200, 900, 675, 506, 480.
                    if (limit <= 480) {
                        throw new IllegalStateException("The image is too large to send to the Miri server.");
                    }
                    limit = Math.max(480, limit * 3 / 4);
                }
            } finally {
                original.recycle();
            }

            // Flag 2 is Base64.NO_WRAP, so the data URI has no line breaks.
            results.add("data:image/jpeg;base64," + Base64.encodeToString(bytes, 2));
        }
        // Results keep the order of the input files.
        return results;
    }
}
