/*
 * Coroutine body that turns a GeneratedImage event into a file under the directory
 * fileStore.threadDirectory gives for the thread. A saved file is reused only when it is an
 * existing regular file of at most 20971520 bytes. Otherwise the base64 text is size-checked,
 * decoded, checked for emptiness and written to images/<random UUID>.jpg or .png. The body has no
 * suspension point, and any throwable, checked ones included, leaves invokeSuspend as is.
 */
package app.agent2;

import java.io.File;
import java.util.Base64;
import java.util.UUID;

/**
 * Returns the saved file of a generated image, reusing its saved path when it lies inside the
 * thread's directory, otherwise decoding the base64 data into a new file there.
 */
public final class SaveGeneratedImage extends A5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final QueueProcessor $storage;
    public final String $threadId;
    /**
     * Typed as AgentEvent but cast to GeneratedImage in invokeSuspend, so any other event type
     * leads to a ClassCastException.
     */
    public final AgentEvent $image;

    public SaveGeneratedImage(QueueProcessor queueProcessor, String str, AgentEvent agentEvent, y5.Continuation continuation) {
        super(2, continuation);
        this.$storage = queueProcessor;
        this.$threadId = str;
        this.$image = agentEvent;
    }

    /**
     * Makes a fresh instance bound to the same storage, thread id and image, keeping obj as its
     * scope.
     */
    @Override
    public final y5.Continuation create(Object obj, y5.Continuation continuation) {
        String threadId = this.$threadId;
        AgentEvent image = this.$image;
        SaveGeneratedImage saveGeneratedImage = new SaveGeneratedImage(this.$storage, threadId, image, continuation);
        saveGeneratedImage.scope = obj;
        return saveGeneratedImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once, with Unit as the resume value.
        return ((SaveGeneratedImage) create((kotlinx.coroutines.CoroutineScope) obj, (y5.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            Z1.c_2.w(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            // getCanonicalFile resolves relative segments such as .., so the containment check
            // below compares real locations.
            File canonicalFile = this.$storage.fileStore.threadDirectory(this.$threadId).getCanonicalFile();
            AgentEvent event = this.$image;
            String str = ((GeneratedImage) event).savedPath;
            File file = null;
            if (str != null) {
                File savedFile = new File(str).getCanonicalFile();
                // Path.startsWith compares whole name elements, so a sibling directory such as
                // threads/a2 does not count as inside threads/a.
                if (savedFile != null && savedFile.toPath().startsWith(canonicalFile.toPath())
                        && savedFile.isFile() && savedFile.length() <= 20971520L) {
                    file = savedFile;
                }
            }
            if (file == null) {
                GeneratedImage generatedImage = (GeneratedImage) event;
                // The length is checked on the encoded text before decoding, so an oversized
                // string is rejected before its bytes are decoded. A string of 29360128 characters
                // decodes to at most 22020096 bytes.
                if (generatedImage.base64.length() > 29360128) {
                    throw new IllegalArgumentException("Generated image exceeds the preview limit.");
                }
                // The basic decoder throws IllegalArgumentException on any character outside the
                // base64 alphabet, line breaks included.
                byte[] bytes = Base64.getDecoder().decode(generatedImage.base64);
                kotlin.jvm.internal.Intrinsics.checkNotNull(bytes);
                if (bytes.length == 0) {
                    throw new IllegalArgumentException("Generated image is empty.");
                }
                // JPEG data starts with 0xFF 0xD8.
                String path = bytes.length > 2 && bytes[0] == -1 && bytes[1] == -40 ? "jpg" : "png";
                // A random UUID gives each decoded image its own file rather than overwriting an
                // earlier one.
                file = new File(canonicalFile, "images/" + UUID.randomUUID() + "." + path);
                File parentFile = file.getParentFile();
                kotlin.jvm.internal.Intrinsics.checkNotNull(parentFile);
                // Creates images/ and any missing parent directories before the bytes are written.
                parentFile.mkdirs();
                F5.m_2.D(file, bytes);
            }
            return file;
        } catch (Throwable thrown) {
            // Rethrows the same throwable without wrapping, so callers see the original
            // IOException or IllegalArgumentException.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions such as {@link java.io.IOException} unchanged. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a method that declares no checked exceptions throw any
        // Throwable.
        throw (T) thrown;
    }
}
