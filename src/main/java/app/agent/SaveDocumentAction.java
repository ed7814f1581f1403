/*
 * Copies content supplied by the open function into app storage and returns the saved result. It
 * first cleans the display name. For kind ordinal 0, it copies into a temporary file under
 * cacheDir, hands that file to saveBitmapToFile and always deletes the temporary copy. For
 * ordinals 1 and 2, it copies into dir under a random prefix. Documents get a MIME-based
 * extension, and text is checked for binary content. Failures delete the partial file and are
 * rethrown unchanged through sneakyThrow.
 */
package app.agent;

import app.miri.support.UiHelpersKt;
import app.ui.AppStateUtils;
import app.ui.AttachmentKind;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDocumentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File cacheDir;
    public final File dir;
    public final MainViewModel host;
    public final AttachmentKind kind;
    public final String mimeType;
    public final String name;
    public final Function0 open;

    public SaveDocumentAction(AttachmentKind attachmentKind, String str, String str2, File file, File file2, Function0 function0, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        kind = attachmentKind;
        name = str;
        mimeType = str2;
        dir = file;
        cacheDir = file2;
        open = function0;
        host = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Function0 function0 = open;
        MainViewModel mainViewModel = host;
        return new SaveDocumentAction(kind, name, mimeType, dir, cacheDir, function0, mainViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDocumentAction) create((CoroutineScope) obj, (Continuation<?>) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            StringResourceLambda stringResourceLambda
                = new StringResourceLambda(host, 1);
            AttachmentKind attachmentKind = kind;
            String str = name;
            Intrinsics.checkNotNullParameter(str, "name");
            String str2 = mimeType;
            Intrinsics.checkNotNullParameter(str2, "mimeType");
            File file = dir;
            File file2 = cacheDir;
            Function0 function0 = open;
            Intrinsics.checkNotNullParameter(function0, "open");
            // Every character other than a letter, a digit, '.', '_', space or '-' becomes '_';
            // for example "a/b:c.txt" becomes "a_b_c.txt".
            Pattern compile = Pattern.compile("[^\\p{L}\\p{N}._ -]");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaced = compile.matcher(str).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
            String truncate
                = R5.p_2.C0(100, replaced);
            // If R5.p_2.g0 reports true for the cleaned name, the fixed name "attachment" is used
            // instead.
            if (R5.p_2.g0(truncate)) {
                truncate = "attachment";
            }
            // Any ordinal above 2 throws NoWhenBranchMatchedException before anything is written.
            int ordinal = attachmentKind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (attachmentKind == AttachmentKind.DOCUMENT) {
                    String string = R5.p_2
                        .E0(R5.p_2.z0(str2,
                            ';', str2))
                        .toString();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps locale-specific case rules out of the MIME comparison.
                    String lowerCase = string
                        .toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Example: "Application/PDF" lowercases to "application/pdf" and gives "pdf".
                    // "application/msword" gives "doc", and every other MIME type gives "docx".
                    truncate
                        = AppStateUtils.replaceExtension(truncate, lowerCase
                                                        .equals("application/pdf") ? "pdf"
                                                        : lowerCase.equals("application/msword") ? "doc" : "docx");
                }
                // The random UUID prefix keeps two attachments with the same cleaned name from
                // overwriting each other in dir.
                File file3 = new File(file, UUID.randomUUID() + "-" + truncate);
                try {
                    // The number passed here, 6291456, equals 6 × 1024 × 1024.
                    UiHelpersKt.copyStreamToFile(function0, file3, 6291456L,
                            (String) stringResourceLambda.invoke(2131755401), stringResourceLambda);
                    if (attachmentKind == AttachmentKind.TEXT) {
                        // Text attachments must not look binary: no NUL byte in the first 8 KiB,
                        // unless the file starts with a UTF-16 byte order mark.
                        InputStream inputStream = new FileInputStream(file3);
                        byte[] head;
                        try {
                            byte[] buffer = new byte[8192];
                            int length;
                            int read;
                            // read may return fewer bytes than asked for, so the offset advances
                            // until 8192 bytes are read or the stream ends; a 3000-byte file
                            // yields a 3000-byte head.
                            for (length = 0; length < 8192; length += read) {
                                read = inputStream.read(buffer, length, 8192 - length);
                                if (read < 0) {
                                    break;
                                }
                            }
                            head = Arrays.copyOf(buffer, length);
                            Intrinsics.checkNotNullExpressionValue(head, "copyOf(...)");
                        } catch (Throwable readFailure) {
                            // closeFinally closes the stream and attaches any close failure to
                            // readFailure as suppressed, so the read error is the one rethrown.
                            CloseableKt.closeFinally(inputStream, readFailure);
                            throw readFailure;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        boolean utf16 = false;
                        // A file shorter than two bytes cannot carry a byte order mark, so it is
                        // scanned for zero bytes like any other file.
                        if (head.length >= 2) {
                            int first = head[0] & 0xff;
                            int second = head[1] & 0xff;
                            utf16 = first == 255 && second == 254 || first == 254 && second == 255;
                        }
                        if (!utf16) {
                            // A single zero byte anywhere in the head rejects the file; for
                            // example, bytes 41 00 42 fail unless the file starts with FF FE or FE
                            // FF.
                            for (int i = 0; i < head.length; i++) {
                                if (head[i] == 0) {
                                    Object message = stringResourceLambda.invoke(2131756027);
                                    throw new IllegalStateException(message.toString());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from the copy or the check removes the partial file before
                    // rethrowing, so a rejected attachment leaves nothing behind in dir.
                    file3.delete();
                    throw e;
                }
                // The attachment keeps the original unclean name and MIME type, while the file on
                // disk uses the cleaned, prefixed name.
                return new FileAttachment(file3, str, str2);
            } else {
                // The result of mkdirs is ignored; if the directory cannot be created, the copy
                // below fails instead.
                file2.mkdirs();
                String uuid = UUID.randomUUID().toString();
                File file4 = new File(file2, uuid);
                try {
                    // This branch passes 52428800, which equals 50 × 1024 × 1024, and a different
                    // message resource than the other branch.
                    UiHelpersKt.copyStreamToFile(function0, file4, 52428800L,
                            (String) stringResourceLambda.invoke(2131756018),
                            stringResourceLambda);
                    // The saved result comes from saveBitmapToFile, which receives the temporary
                    // copy, the original name, the cleaned name and the target dir.
                    return UiHelpersKt.saveBitmapToFile(file4, str, truncate,
                            file, stringResourceLambda);
                } finally {
                    // The temporary copy is deleted whether saving succeeds or throws.
                    file4.delete();
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves unchanged instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
