/*
 * Publishes a local image file to the shared MediaStore images collection under Pictures/Miri and
 * returns the new content Uri. The MIME type comes from the file's extension, and unsupported
 * extensions are rejected before anything is inserted. The row is inserted as pending, filled with
 * the file's bytes, and then marked not pending. Any failure after the insert removes the row
 * before the error is rethrown.
 */
package app.agent;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveImageToGalleryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final MainViewModel host;

    public SaveImageToGalleryAction(MainViewModel mainViewModel, File file, Continuation continuation) {
        super(2, continuation);
        host = mainViewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveImageToGalleryAction(host, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToGalleryAction) create((CoroutineScope) obj, (Continuation<?>) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The application context is used for strings and the content resolver, so no activity
            // is held while the copy runs.
            Context appContext = host.getApplication();
            File file = this.file;
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The result of R5.p_2.y0 on the file name, with '.' and an empty default, is
            // lowercased with Locale.ROOT so that an input such as "JPG" becomes "jpg".
            String lowerCase = R5.p_2
                .y0(name, '.'
                    , "")
                .toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String str;
            // "jpg" and "jpeg" both map to image/jpeg. Any value not listed leaves str null.
            switch (lowerCase) {
                case "gif":
                    str = "image/gif";
                    break;
                case "jpg":
                    str = "image/jpeg";
                    break;
                case "png":
                    str = "image/png";
                    break;
                case "jpeg":
                    str = "image/jpeg";
                    break;
                case "webp":
                    str = "image/webp";
                    break;
                default:
                    str = null;
                    break;
            }
            // Unsupported types fail with IllegalArgumentException before the resolver is touched,
            // so no gallery row exists to clean up.
            if (str == null) {
                String string = appContext
                    .getString(2131756014);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                throw new IllegalArgumentException(string.toString());
            }
            ContentResolver contentResolver = appContext.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", file.getName());
            contentValues.put("mime_type", str);
            contentValues.put("relative_path",
                    Environment.DIRECTORY_PICTURES + "/Miri");
            // datetaken is filled from the file's last-modified time in milliseconds since the
            // epoch.
            contentValues.put("datetaken",
                    Long.valueOf(file.lastModified()));
            // Marking the row pending keeps it hidden from other apps until the bytes are written
            // and the flag is cleared below.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);
            // A null Uri means no row was created, so there is nothing to delete before throwing.
            if (insert == null) {
                String string2 = appContext
                    .getString(2131756015);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                throw new IllegalStateException(string2.toString());
            }
            try {
                // openOutputStream may return null; that case throws the same message, and the
                // outer catch removes the inserted row.
                OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(insert);
                if (outputStreamOpenOutputStream == null) {
                    String string3 = appContext
                        .getString(2131756015);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    throw new IllegalStateException(string3.toString());
                }
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // The file is streamed in 8192-byte chunks, so it is never held whole in
                        // memory.
                        ByteStreamsKt.copyTo(fileInputStream, outputStreamOpenOutputStream, 8192);
                    } catch (Throwable copyFailure) {
                        // Each closeFinally closes its stream and attaches any close error as
                        // suppressed to the failure already in flight; the inner stream closes
                        // before the outer one.
                        CloseableKt.closeFinally(fileInputStream, copyFailure);
                        throw copyFailure;
                    }
                    CloseableKt.closeFinally(fileInputStream, null);
                } catch (Throwable writeFailure) {
                    CloseableKt.closeFinally(outputStreamOpenOutputStream, writeFailure);
                    throw writeFailure;
                }
                CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
                ContentValues contentValues2 = new ContentValues();
                // Setting is_pending to 0 publishes the entry. An exception from this update also
                // lands in the catch and deletes the row.
                contentValues2.put("is_pending", Integer.valueOf(0));
                contentResolver.update(insert, contentValues2, null, null);
                return insert;
            } catch (Throwable th) {
                // Remove the half-written gallery entry; a failure here is ignored.
                try {
                    contentResolver.delete(insert, null, null);
                } catch (Throwable th2) {
                    // Wrapping the delete failure in a discarded result keeps it from replacing
                    // the original error.
                    ResultKt.createFailure(th2);
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException leave unchanged, without a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any throwable be thrown without a declaration.
        throw (T) thrown;
    }
}
