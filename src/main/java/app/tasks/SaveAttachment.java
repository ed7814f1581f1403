/*
 * Runs as a coroutine body that copies an attachment from a stream supplier to a file, under a
 * size cap, and returns where it ended up. The given name is sanitized first and used as the
 * display name. Kind 0 is copied to a temporary file under storageDir and handed to
 * FileSaver.saveToStorage, and the temporary file is deleted either way. Kinds 1 and 2 are copied
 * into cacheDir under a UUID-prefixed name and returned as an AttachmentResult. DOCUMENT also gets
 * an extension chosen from the mime type, and TEXT is rejected if its start looks binary.
 */
package app.tasks;

import app.files.FileSaver;
import app.ui.ActionCards;
import app.ui.AttachmentKind;
import dev.dalmedor.app.R;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.agent.MainViewModel;

public final class SaveAttachment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentKind type;

    public final String fileName;

    public final String mimeType;

    /**
     * Final home for kind 1 and 2 copies; kind 0 passes it on to saveToStorage.
     */
    public final File cacheDir;

    /**
     * Holds only the short-lived temporary copy for kind 0.
     */
    public final File storageDir;

    /**
     * Stream supplier handed to FileSaver.copyTo as the copy source.
     */
    public final Function0 openStream;

    public final MainViewModel repository;

    /**
     * Arity 2 matches the Function2 contract of invoke.
     */
    public SaveAttachment(AttachmentKind attachmentKind, String str, String str2, File file, File file2, Function0 actionCallback, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.type = attachmentKind;
        this.fileName = str;
        this.mimeType = str2;
        this.cacheDir = file;
        this.storageDir = file2;
        this.openStream = actionCallback;
        this.repository = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured arguments bound to the new continuation,
        // so each run has its own state.
        return new SaveAttachment(this.type, this.fileName, this.mimeType, this.cacheDir, this.storageDir, this.openStream, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAttachment) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            a1.d_2.o(obj);
            // Turns string resource ids into messages and is also passed to FileSaver for its own
            // use.
            IndexedInvoker actionRunner = new IndexedInvoker(repository, 1);
            AttachmentKind attachmentKind = type;
            String str = fileName;
            String str2 = mimeType;
            File file = cacheDir;
            File file2 = storageDir;
            Function0 actionCallback = openStream;
            // Everything but letters, digits, '.', '_', ' ' and '-' becomes '_'
            Pattern compile = Pattern.compile("[^\\p{L}\\p{N}._ -]");
            String sanitized = compile.matcher(str).replaceAll("_");
            // The sanitized name goes through S5.p_2.d1 with 100; if S5.p_2.H0 holds for the
            // result, the name "attachment" is used instead.
            String truncate = S5.p_2.d1(100, sanitized);
            if (S5.p_2.H0(truncate)) {
                truncate = "attachment";
            }
            switch (attachmentKind.ordinal()) {
                case 0:
                    file2.mkdirs();
                    // A random UUID name keeps concurrent saves from colliding in the shared
                    // directory.
                    File file3 = new File(file2, UUID.randomUUID().toString());
                    try {
                        // The cap of 52428800 bytes is 50 × 1024 × 1024. The too-large message is
                        // resolved before copying starts, and the finally block deletes the
                        // temporary file whether saving returns or throws.
                        FileSaver.copyTo(actionCallback, file3, 52428800L, (String) actionRunner.invoke(R.string.error_attachment_too_large), actionRunner);
                        return FileSaver.saveToStorage(file3, str, truncate, file, actionRunner);
                    } finally {
                        file3.delete();
                    }
                case 1:
                case 2:
                    if (attachmentKind == AttachmentKind.DOCUMENT) {
                        // The lowercased mime key picks the extension: "application/pdf" gives
                        // pdf, "application/msword" gives doc, and anything else, including an
                        // empty type, gives docx.
                        String lowerCase = S5.p_2.f1(S5.p_2.a1(str2, ';', str2)).toString().toLowerCase(Locale.ROOT);
                        truncate = ActionCards.imageFileName(truncate, lowerCase.equals("application/pdf") ? "pdf" : lowerCase.equals("application/msword") ? "doc" : "docx");
                    }
                    // The UUID prefix keeps two attachments with the same name apart; for example,
                    // "notes.txt" becomes "<uuid>-notes.txt".
                    File dir = new File(file, UUID.randomUUID() + "-" + truncate);
                    String tooLargeMessage;
                    try {
                        tooLargeMessage = (String) actionRunner.invoke(R.string.error_document_too_large);
                    } catch (Exception e) {
                        dir.delete();
                        throw e;
                    }
                    try {
                        // The cap of 6291456 bytes is 6 × 1024 × 1024.
                        FileSaver.copyTo(actionCallback, dir, 6291456L, tooLargeMessage, actionRunner);
                        if (attachmentKind == AttachmentKind.TEXT) {
                            FileInputStream fileBefore = new FileInputStream(dir);
                            byte[] header;
                            try {
                                byte[] bytes = new byte[8192];
                                int totalRead = 0;
                                // A single read may return fewer bytes than asked, so the loop
                                // keeps filling until 8192 bytes or end of stream. A 100-byte file
                                // leaves a 100-byte header.
                                while (totalRead < 8192) {
                                    int read = fileBefore.read(bytes, totalRead, 8192 - totalRead);
                                    if (read < 0) {
                                        break;
                                    }
                                    totalRead += read;
                                }
                                header = Arrays.copyOf(bytes, totalRead);
                            } catch (Throwable th) {
                                // On failure the stream and the pending throwable go to r6.b_2.f
                                // before the rethrow; on success the call at the next step passes
                                // null.
                                r6.b_2.f(fileBefore, th);
                                throw th;
                            }
                            r6.b_2.f(fileBefore, null);
                            // Text with a UTF-16 byte order mark may hold zero bytes; otherwise a zero byte means binary content
                            if (!(header.length >= 2) || !(((header[0] & 255) == 255 && (header[1] & 255) == 254) || ((header[0] & 255) == 254 && (header[1] & 255) == 255))) {
                                int length = header.length;
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        break;
                                    }
                                    if (header[i] != 0) {
                                        i++;
                                    } else {
                                        String message = actionRunner.invoke(R.string.error_binary_text_document).toString();
                                        throw new IllegalStateException(message);
                                    }
                                }
                            }
                        }
                    } catch (Exception e3) {
                        // Any failure, including the binary check, removes the copied file so no
                        // partial copy is left in cacheDir.
                        dir.delete();
                        throw e3;
                    }
                    // Holds the cache file, the original unsanitized name and the mime type
                    // exactly as given.
                    return new app.agent.FileAttachment(dir, str, str2);
                default:
                    throw new C0.e_2();
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged instead of wrapping them.
            throw rethrowUnchecked(th);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
