/*
 * Copies a local image file into the shared Pictures collection under a Miri folder and returns
 * the new content Uri. The MIME type is chosen from a lowercased string derived from the file
 * name, and unlisted values fail before anything is written. The entry is inserted as pending,
 * filled from the file's stream, then marked not pending. If any step after the insert throws, the
 * entry is deleted and the original failure is rethrown.
 */
package app.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import dev.dalmedor.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;
import app.agent.MainViewModel;

/**
 * create builds a fresh instance with the same viewModel and file for each call, and invoke runs
 * that instance's invokeSuspend.
 */
public final class MediaSaver extends B5.i_2 implements J5.e_2 {
    public final MainViewModel viewModel;
    public final File file;

    public MediaSaver(MainViewModel viewModel, File file, z5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new MediaSaver(viewModel, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MediaSaver) create((V5.B_2) obj, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        // a1.d_2.o receives the incoming result before any work. The body has no suspension
        // points, so it runs straight through to a Uri or a throw.
        a1.d_2.o(obj);
        Context context = app.agent.MainViewModelCommandsKt.appContext(viewModel);
        File file = this.file;
        String name = file.getName();
        K5.l_2.d(name, "getName(...)");
        String lowerCase = S5.p_2.Z0(name, '.', "").toLowerCase(Locale.ROOT);
        K5.l_2.d(lowerCase, "toLowerCase(...)");
        String str = null;
        // Matching is done on the lowercased value, so JPG and jpg both give image/jpeg. Any value
        // not listed leaves str null.
        switch (lowerCase) {
            case "jpg":
            case "jpeg":
                str = "image/jpeg";
                break;
            case "png":
                str = "image/png";
                break;
            case "webp":
                str = "image/webp";
                break;
            case "gif":
                str = "image/gif";
                break;
        }
        // Rejected types throw before insert, so no MediaStore entry is created for them.
        if (str == null) {
            String string = context.getString(R.string.backup_bad_media);
            K5.l_2.d(string, "getString(...)");
            throw new IllegalArgumentException(string.toString());
        }

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("mime_type", str);
        // relative_path places the entry under Pictures/Miri, and datetaken reuses the file's
        // last-modified time in milliseconds.
        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Miri");
        values.put("datetaken", Long.valueOf(file.lastModified()));
        // Hidden from other apps until the copy is complete
        values.put("is_pending", Integer.valueOf(1));
        // insert can return null when the provider refuses the entry. That throw sits outside the
        // try, so there is nothing to delete.
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            String string2 = context.getString(R.string.backup_save_media_failed);
            K5.l_2.d(string2, "getString(...)");
            throw new IllegalStateException(string2.toString());
        }
        try {
            // openOutputStream can return null. This throw is inside the try, so the inserted
            // entry is still deleted.
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                String string3 = context.getString(R.string.backup_save_media_failed);
                K5.l_2.d(string3, "getString(...)");
                throw new IllegalStateException(string3.toString());
            }
            // Each stream is handed to r6.b_2.f exactly once on every path, inner stream first,
            // with the pending failure or null on success.
            try {
                final FileInputStream inputStream = new FileInputStream(file);
                try {
                    p0.c_2.g(inputStream, outputStream, 8192);
                } catch (Throwable th) {
                    r6.b_2.f(inputStream, th);
                    throw th;
                }
                r6.b_2.f(inputStream, null);
            } catch (Throwable th) {
                r6.b_2.f(outputStream, th);
                throw th;
            }
            r6.b_2.f(outputStream, null);
            // is_pending is cleared only after both streams are finished. If this update throws,
            // the catch below still deletes the entry.
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_pending", Integer.valueOf(0));
            contentResolver.update(uri, contentValues, null, null);
            return uri;
        } catch (Throwable th) {
            // Remove the half-written entry before passing the failure on
            try {
                contentResolver.delete(uri, null, null);
            } catch (Throwable th2) {
                a1.d_2.h(th2);
            }
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
