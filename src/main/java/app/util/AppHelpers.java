/*
 * Collects static helpers used across the app: building a channel from a capacity code, setting up
 * density and text layout, formatting hex and parsing unsigned numbers, reading bounded JSON
 * fields, deleting through an ActionHandler, looking up a contact, reading font metadata, and
 * pushing arguments into ActionProgress. Three vector icons are built on first request and kept in
 * static fields, so later calls return the same ImageVector. Methods that can hit checked I/O
 * errors pass every throwable to rethrowUnchecked, so callers get the original exception with no
 * throws clause. The one instance method chains Play Services Tasks and depends on the subclass's
 * requestRecaptchaToken for its fallback path.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract;

import app.talvalix.text.PromptHost;
import app.vector.PathCommands;
import app.voice.MiriActionRunner;

import backend.BackendConfig;

import channels.BufferOverflow;
import channels.BufferedChannel;
import channels.Channel;
import channels.ChannelDefaults;

import checks.ActionState;
import checks.ArgChecks;

import closeables.CloseHelper;

import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import compat.ContextCompat;
import compat.ResultKt;

import core.FailureResult;
import core.UInt;
import core.ULong;

import cursors.CursorCallback;

import database.DbWrapper;

import dev.dalmedor.app.AgentApplication;

import emoji.FontMetadata;

import font.ActionRecord;
import font.ControlMode;
import font.DensityFunction;
import font.PaintHolder;

import fontscale.FontScaleCache;
import fontscale.FontScaleEntry;

import functions.UnaryFunction;

import graphics.ColorBlack;
import graphics.SolidColorBrush;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonArray;
import json.JsonElement;
import json.JsonElementKt;
import json.JsonObject;
import json.JsonPrimitive;

import lists.EmptyListKt;

import messages.Aligner;

import numbers.CircularCounter;

import ops.ActionProgress;

import paragraph.ParagraphSpec;

import paths.PathFactory;

import policy.LearningPolicy;

import prefs.PreferenceStore;

import refs.AudioPlayer;

import runtime.ComposeRuntime;

import sequences.GeneratedSequence;
import sequences.OnceSequence;
import sequences.SequenceUtils;

import signin.SignInContinuation;

import storage.ActionHandler;
import storage.StatusState;

import strings.HexTable;
import strings.StringUtils;

import text.ChatSession;
import text.TextLayout;

import units.Density;
import units.FontResolver;
import units.LinearFontScale;

import variation.FontVariation;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

public abstract class AppHelpers {
    public static ImageVector firstCachedIcon;
    public static ImageVector secondCachedIcon;
    /**
     * Stays null until the first getCallIcon call stores the built vector; every later call
     * returns that same instance.
     */
    public static ImageVector callIcon;
    public static ImageVector fourthCachedIcon;
    public static ImageVector fifthCachedIcon;
    public static ImageVector imageIcon;
    public static ImageVector markChatReadIcon;
    public static ImageVector eighthCachedIcon;
    public static ImageVector ninthCachedIcon;
    public static ImageVector tenthCachedIcon;
    public static ImageVector eleventhCachedIcon;
    public static ImageVector twelfthCachedIcon;

    /**
     * Bit 1 of i2 resets the capacity to 0 and bit 2 resets the overflow policy to SUSPEND,
     * whatever was passed. For example, (5, 0, DROP_OLDEST) gives BufferedChannel(5, DROP_OLDEST),
     * and (7, 3, DROP_OLDEST) gives a plain Channel(0).
     */
    public static Channel createChannel(int i, int i2, BufferOverflow bufferOverflow) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // -2 selects the shared default capacity, but only with SUSPEND; any other policy falls
        // back to a one-slot buffered channel.
        if (i == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new Channel(ChannelDefaults.defaultCapacity, null);
            }
            return new BufferedChannel(1, bufferOverflow, null);
        }
        // -1 is the conflated case: it is built as a one-slot channel that drops the oldest value,
        // and it rejects every explicit policy except SUSPEND.
        if (i == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        }
        // Capacity 0 with a non-suspending policy still needs one slot, because there must be
        // somewhere to hold the value that gets dropped or replaced.
        if (i == 0) {
            return bufferOverflow == BufferOverflow.SUSPEND ? new Channel(0, null) : new BufferedChannel(1, bufferOverflow, null);
        }
        // The maximum capacity never overflows, so the policy argument is ignored here.
        if (i == Integer.MAX_VALUE) {
            return new Channel(Integer.MAX_VALUE, null);
        }
        return bufferOverflow == BufferOverflow.SUSPEND ? new Channel(i, null) : new BufferedChannel(i, bufferOverflow, null);
    }

    /**
     * The scale and fontScale both come from the same Resources, so the result reflects the
     * configuration at call time.
     */
    public static final Density createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FontScaleEntry orCreateEntry = FontScaleCache.forScale(f);
        // When the cache has no entry for this scale, a linear mapping at the same factor is used
        // instead.
        if (orCreateEntry == null) {
            orCreateEntry = new LinearFontScale(f);
        }
        return new Density(context.getResources().getDisplayMetrics().density, f, orCreateEntry);
    }

    public static TextLayout createTextLayout(String str, ChatSession chatSession, long j, FontResolver fontResolver, ControlMode controlMode, EmptyListKt emptyListKt, int i, int i2) {
        EmptyListKt emptyListKt2 = EmptyListKt.EMPTY;
        // Bit 32 of i2 swaps the passed list for EMPTY. The second list given to ParagraphSpec is
        // always EMPTY.
        EmptyListKt emptyListKt3 = (i2 & 32) != 0 ? emptyListKt2 : emptyListKt;
        return new TextLayout(new ParagraphSpec(str, chatSession, emptyListKt3, emptyListKt2, controlMode, fontResolver), i, false, j);
    }

    public static final void checkHyphenAt(int i, String str) {
        // An index outside the string fails inside charAt before this check can report anything.
        if (str.charAt(i) != '-') {
            StringBuilder m = Aligner.buildMessage(i, "Expected '-' (hyphen) at index ", ", but was '");
            m.append(str.charAt(i));
            m.append('\'');
            throw new IllegalArgumentException(m.toString().toString());
        }
    }

    /**
     * Writes the low i2 bytes of j as 2*i2 characters into bArr[i .. i+2*i2-1], starting at the
     * right end. For example, with i=0 and i2=2, the lowest byte fills bArr[2] and bArr[3] and the
     * next byte fills bArr[0] and bArr[1], so the most significant byte reads first.
     */
    public static final void writeHexDigits(long j, byte[] bArr, int i, int i2) {
        int i3 = i + (i2 * 2);
        for (int i4 = 0; i4 < i2; i4++) {
            // Each table entry holds two hex characters, high one in the upper byte
            int i5 = HexTable.table[(int) (j & 255)];
            bArr[i3 - 1] = (byte) i5;
            i3 -= 2;
            bArr[i3] = (byte) (i5 >> 8);
            j >>= 8;
        }
    }

    /**
     * Throws ClassCastException unless promptHost is actually a VoiceActionRunner.
     */
    public static void clearListener(PromptHost promptHost) {
        ((MiriActionRunner) promptHost).setResultListener(null);
    }

    /**
     * A long[] comes back as the same array instance. An int[] is widened into a new array. Null
     * and any other type give null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (!(serializable instanceof int[])) {
            if (serializable instanceof long[]) {
                return (long[]) serializable;
            }
            return null;
        }
        int[] iArr = (int[]) serializable;
        long[] jArr = new long[iArr.length];
        for (int i = 0; i < iArr.length; i++) {
            jArr[i] = iArr[i];
        }
        return jArr;
    }

    /**
     * Empties the directory depth first: each subdirectory's contents go before the subdirectory
     * itself. The statusState passed in is listed but never deleted.
     */
    public static final void deleteRecursively(ActionHandler actionHandler, StatusState statusState) {
        try {
            List list;
            try {
                list = actionHandler.list(statusState);
            } catch (Exception e) {
                // A missing directory leaves nothing to delete
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }
            IOException iOException = null;
            // An IOException on one child doesn't stop the loop, so as many siblings as possible
            // are removed. Any other exception aborts at once.
            for (StatusState statusState2 : (List<StatusState>) list) {
                try {
                    if (actionHandler.stat(statusState2).isDirectory) {
                        deleteRecursively(actionHandler, statusState2);
                    }
                    // This runs after the recursion so a directory is already empty when delete is
                    // called on it.
                    actionHandler.delete(statusState2);
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // Keep deleting and report the first failure at the end
                    if (iOException == null) {
                        iOException = (IOException) e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable throwable) {
            // Lets the checked IOException reach the caller unchanged without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns true only if some contact whose number matches phone has a display name exactly
     * equal to name. The comparison is case-sensitive.
     */
    public static boolean containsContactName(AgentApplication agentApplication, String name, String phone) {
        ArgChecks.checkNotNullParameter(name, "name");
        ArgChecks.checkNotNullParameter(phone, "phone");
        // Without the contacts permission, the answer is false rather than an error.
        if (ContextCompat.checkSelfPermission(agentApplication, "android.permission.READ_CONTACTS") != 0) {
            return false;
        }
        // Encoding the phone number keeps characters such as '+' or '#' from breaking the lookup
        // path.
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        boolean found = false;
        Object result;
        try {
            Cursor query = agentApplication.getContentResolver().query(withAppendedPath, new String[]{"display_name"}, null, null, null);
            if (query != null) {
                try {
                    CursorCallback cursorCallback = new CursorCallback(query, 4);
                    // Rows are read lazily, one name per step, and the sequence can be iterated
                    // only once; the loop breaks at the first match so later rows are never read.
                    Iterator it = ((OnceSequence) SequenceUtils.constrainOnce(new GeneratedSequence(2, cursorCallback, new ActionState(cursorCallback, 1)))).iterator();
                    while (it.hasNext()) {
                        if (ArgChecks.areEqual((String) it.next(), name)) {
                            found = true;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // The cursor is closed on failure as well as on success. The rethrown error is
                    // then caught below and turned into a failure result.
                    CloseHelper.closeFinally(query, th);
                    throw th;
                }
                CloseHelper.closeFinally(query, null);
            }
            result = found;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        // Any failure, from the query, the iteration or the close, is reported as false, the same
        // answer as not found.
        return (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
    }

    /**
     * Builds the outlined call icon on the first call in black fill, stores it in callIcon, and
     * returns the cached vector afterwards.
     */
    public static final ImageVector getCallIcon() {
        ImageVector imageVector = callIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The name identifies the vector, and all four size arguments are 24.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultBlendMode = ImageVectorDefaults.defaultBlendMode;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorBlack.value);
        PathCommands pathCommands = PathFactory.startAt(6.54f, 5.0f);
        pathCommands.curveTo(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f);
        pathCommands.relMoveTo(-1.2f, 1.2f);
        pathCommands.curveTo(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f);
        pathCommands.verticalTo(1.51f);
        pathCommands.relLineTo(9.86f, 12.02f);
        pathCommands.curveTo(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f);
        pathCommands.relVerticalTo(1.49f);
        pathCommands.curveTo(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f);
        pathCommands.relMoveTo(1.2f, -1.19f);
        pathCommands.lineTo(7.5f, 3.0f);
        pathCommands.horizontalTo(4.0f);
        pathCommands.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathCommands.curveTo(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f);
        pathCommands.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathCommands.relVerticalTo(-3.49f);
        pathCommands.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathCommands.curveTo(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f);
        pathCommands.curveTo(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f);
        pathCommands.curveTo(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f);
        pathCommands.relMoveTo(-2.2f, 2.2f);
        pathCommands.curveTo(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f);
        pathCommands.relMoveTo(2.2f, -2.2f);
        pathCommands.curveTo(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f);
        pathCommands.cubicTo(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f);
        pathCommands.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathCommands.close();
        ImageVectorBuilder.addPath(builder, pathCommands.segments, "", solidColorBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = builder.build();
        callIcon = build;
        return build;
    }

    /**
     * Same lazy build-and-cache pattern as getCallIcon, kept in imageIcon.
     */
    public static final ImageVector getImageIcon() {
        ImageVector imageVector = imageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultBlendMode = ImageVectorDefaults.defaultBlendMode;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorBlack.value);
        PathCommands pathCommands = new PathCommands();
        pathCommands.lineTo(19.0f, 5.0f);
        pathCommands.relVerticalTo(14.0f);
        pathCommands.moveTo(5.0f, 19.0f);
        pathCommands.moveTo(5.0f, 5.0f);
        pathCommands.verticalTo(14.0f);
        pathCommands.relLineTo(0.0f, -2.0f);
        pathCommands.moveTo(5.0f, 3.0f);
        pathCommands.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathCommands.relVerticalTo(14.0f);
        pathCommands.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathCommands.verticalTo(14.0f);
        pathCommands.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathCommands.moveTo(21.0f, 5.0f);
        pathCommands.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathCommands.close();
        pathCommands.lineTo(14.14f, 11.86f);
        pathCommands.relMoveTo(-3.0f, 3.87f);
        pathCommands.moveTo(9.0f, 13.14f);
        pathCommands.moveTo(6.0f, 17.0f);
        pathCommands.verticalTo(12.0f);
        pathCommands.relMoveTo(-3.86f, -5.14f);
        pathCommands.close();
        ImageVectorBuilder.addPath(builder, pathCommands.segments, "", solidColorBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = builder.build();
        imageIcon = build;
        return build;
    }

    /**
     * Same lazy build-and-cache pattern, kept in markChatReadIcon.
     */
    public static final ImageVector getMarkChatReadIcon() {
        ImageVector imageVector = markChatReadIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkChatRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultBlendMode = ImageVectorDefaults.defaultBlendMode;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorBlack.value);
        PathCommands pathCommands = new PathCommands();
        pathCommands.lineTo(12.0f, 18.0f);
        pathCommands.relMoveTo(-6.0f, 0.0f);
        pathCommands.relMoveTo(-4.0f, 4.0f);
        pathCommands.relHorizontalTo(4.0f);
        pathCommands.curveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathCommands.verticalTo(16.0f);
        pathCommands.curveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathCommands.relVerticalTo(7.0f);
        pathCommands.relMoveTo(-2.0f, 0.0f);
        pathCommands.relHorizontalTo(4.0f);
        pathCommands.horizontalTo(4.0f);
        pathCommands.relVerticalTo(12.0f);
        pathCommands.relMoveTo(8.0f, 0.0f);
        pathCommands.relHorizontalTo(18.0f);
        pathCommands.close();
        pathCommands.lineTo(23.0f, 14.34f);
        pathCommands.relMoveTo(-1.41f, -1.41f);
        pathCommands.relMoveTo(-4.24f, 4.24f);
        pathCommands.relMoveTo(-2.12f, -2.12f);
        pathCommands.relMoveTo(-1.41f, 1.41f);
        pathCommands.moveTo(17.34f, 20.0f);
        pathCommands.moveTo(23.0f, 14.34f);
        pathCommands.close();
        ImageVectorBuilder.addPath(builder, pathCommands.segments, "", solidColorBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = builder.build();
        markChatReadIcon = build;
        return build;
    }

    /**
     * Keeps one DbWrapper on refHolder and replaces it whenever the database passed in differs
     * from the one it wraps. Repeated calls with the same database return the same wrapper.
     */
    public static DbWrapper getOrCreateDb(AudioPlayer refHolder, SQLiteDatabase sQLiteDatabase) {
        ArgChecks.checkNotNullParameter(refHolder, "refHolder");
        ArgChecks.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");
        DbWrapper dbWrapper = (DbWrapper) refHolder.cachedDb;
        if (dbWrapper == null || !ArgChecks.areEqual(dbWrapper.db, sQLiteDatabase)) {
            dbWrapper = new DbWrapper(sQLiteDatabase);
            refHolder.cachedDb = dbWrapper;
        }
        return dbWrapper;
    }

    public static final Integer getBoundedInt(String str, JsonObject jsonObject) {
        JsonPrimitive jsonPrimitive;
        Object m = jsonObject.get(str);
        if (!(m instanceof JsonPrimitive)) {
            m = null;
        }
        JsonPrimitive jsonPrimitive2 = (JsonPrimitive) m;
        // A quoted value is rejected even if it holds digits, so "5" as a JSON string gives null
        // while 5 as a number passes.
        if (jsonPrimitive2 == null || (jsonPrimitive = (JsonPrimitive) (jsonPrimitive2.isString() ? null : jsonPrimitive2)) == null) {
            return null;
        }
        Integer intOrNull = JsonElementKt.intOrNull(jsonPrimitive);
        if (intOrNull == null) {
            return null;
        }
        int intValue = intOrNull.intValue();
        // Only 0 through 1000 inclusive are accepted. For example, 1000 is returned, while 1001
        // and -1 give null.
        if (intValue < 0 || intValue >= 1001) {
            return null;
        }
        return intOrNull;
    }

    /**
     * Returns null when the key is missing or not an array. An array with no matching strings
     * gives an empty list, not null.
     */
    public static final ArrayList filterStringArray(JsonObject jsonObject, String str, UnaryFunction predicate) {
        Object m = jsonObject.get(str);
        if (!(m instanceof JsonArray)) {
            m = null;
        }
        JsonArray jsonArray2 = (JsonArray) m;
        if (jsonArray2 == null) {
            return null;
        }
        ArrayList strings = new ArrayList();
        for (JsonElement element : (List<JsonElement>) jsonArray2.content) {
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            // Numbers, booleans, objects and nested arrays are skipped silently; only string
            // primitives are kept.
            String content = primitive != null && primitive.isString() ? primitive.getContent() : null;
            if (content != null) {
                strings.add(content);
            }
        }
        // The predicate runs only on the kept strings, and their array order is preserved.
        ArrayList arrayList = new ArrayList();
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) predicate.invoke(next)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Finds the meta table in the font's table directory, then the emoji data map inside it, and
     * returns a FontMetadata positioned at the root of that data. Any failure is thrown as
     * IOException through rethrowUnchecked.
     */
    public static FontMetadata readFontTable(MappedByteBuffer mappedByteBuffer) {
        try {
            // Working on a duplicate leaves the mapped buffer's own position and byte order
            // untouched. The first skip passes over the four-byte version field.
            ByteBuffer buffer = mappedByteBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) buffer).position(buffer.position() + 4);
            int tableCount = buffer.getShort() & 0xffff;
            // More than 100 tables is treated as unreadable rather than scanned.
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) buffer).position(buffer.position() + 6);
            // -1 marks "meta not found", which can't be confused with a real offset because
            // offsets are read as unsigned values.
            long metaOffset = -1L;
            for (int i = 0; i < tableCount; i++) {
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                // Each directory record is 16 bytes: tag, a skipped field, the offset, and another
                // skipped field.
                long offset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // 'meta' table tag
                if (tag == 1835365473) {
                    metaOffset = offset;
                    break;
                }
            }
            if (metaOffset != -1L) {
                // Seeking by the difference from the current position amounts to an absolute seek
                // to metaOffset. The next 12-byte skip passes the header fields that come before
                // the map count.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                // Each data map record is 12 bytes: tag, an offset relative to the meta table, and
                // a third field that is read and discarded.
                long mapCount = buffer.getInt() & 0xffffffffL;
                for (int i = 0; i < mapCount; i++) {
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // 'Emji' or 'emji' data tag
                    if (tag != 1164798569 && tag != 1701669481) {
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    // Only the first matching map is used; the rest are never read.
                    FontMetadata fontMetadata = new FontMetadata();
                    // The data in the map is read little-endian, unlike the big-endian table
                    // directory.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int is an offset from its own position to the root.
                    int rootOffset = buffer.getInt(buffer.position());
                    int rootPosition = buffer.position() + rootOffset;
                    fontMetadata.buffer = buffer;
                    fontMetadata.rootPosition = rootPosition;
                    // The root stores a signed distance back to its vtable, whose first short is
                    // the vtable size.
                    int vtablePosition = fontMetadata.vtablePosition = rootPosition - buffer.getInt(rootPosition);
                    fontMetadata.vtableSize = ((ByteBuffer) fontMetadata.buffer).getShort(vtablePosition);
                    return fontMetadata;
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null for a null typeface and the same typeface when there are no axes. Otherwise it
     * returns the typeface the Paint produces after the variation settings are applied.
     */
    public static final Typeface applyFontVariations(Typeface typeface, ActionRecord actionRecord, final Context context) {
        if (typeface == null) {
            return null;
        }
        ArrayList list = actionRecord.axes;
        if (list.isEmpty()) {
            return typeface;
        }
        // One Paint per thread is reused, so concurrent callers never share a Paint and no
        // allocation happens after the first call on a thread.
        ThreadLocal threadLocal = PaintHolder.paints;
        Paint paint = (Paint) threadLocal.get();
        if (paint == null) {
            paint = new Paint();
            threadLocal.set(paint);
        }
        paint.setTypeface(typeface);
        Density density = createDensity(context);
        // The density comes from the current context so that settings built from its values follow
        // the live font scale.
        paint.setFontVariationSettings(FontVariation.buildSettings(list, null, new DensityFunction(density, 0), 31));
        return paint.getTypeface();
    }

    /**
     * Each int argument index may be pushed once per ActionProgress; pushedInts holds one bit per
     * index, so indices must stay below 32 because Java masks the shift count to five bits.
     */
    public static final void pushIntArgument(ActionProgress actionProgress, int index, int value) {
        int i = 1 << index;
        int i2 = actionProgress.pushedInts;
        if ((i2 & i) != 0) {
            ComposeRuntime.fail("Already pushed argument " + actionProgress.signature().intArgName(index));
            throw null;
        }
        actionProgress.pushedInts = i | i2;
        // The signature's int slots end at intBase. For example, with intBase 10, intCount 3 and
        // index 1, the value lands in intArgs[8].
        actionProgress.intArgs[(actionProgress.intBase - actionProgress.signature().intCount) + index] = value;
    }

    /**
     * Same once-per-index rule and slot arithmetic as pushIntArgument, applied to the object
     * bitmask and object array.
     */
    public static final void pushObjectArgument(ActionProgress actionProgress, int index, Object value) {
        int i = 1 << index;
        int i2 = actionProgress.pushedObjects;
        if ((i2 & i) != 0) {
            ComposeRuntime.fail("Already pushed argument " + actionProgress.signature().objectArgName(index));
            throw null;
        }
        actionProgress.pushedObjects = i | i2;
        actionProgress.objectArgs[(actionProgress.objectBase - actionProgress.signature().objectCount) + index] = value;
    }

    /**
     * Parses a base-10 unsigned 32-bit value and returns null on empty input, a bare or non-'+'
     * sign, any non-digit, or overflow.
     */
    public static final UInt parseUnsignedInt(String str) {
        CircularCounter.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // Any first character below '0' counts as a sign, and only '+' followed by at least one
        // more character is allowed. '-' and a lone "+" give null.
        int i = ArgChecks.compare(charAt, 48) < 0 ? 1 : 0;
        if (i != 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        // The loop starts with a small limit and raises it once, to the unsigned maximum divided
        // by 10, only when a value passes it. Passing the raised limit means the next multiply
        // would overflow.
        int i2 = 119304647;
        int i3 = 0;
        for (int i4 = i; i4 < length; i4++) {
            int digit = Character.digit((int) str.charAt(i4), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(i3, i2) > 0) {
                if (i2 != 119304647) {
                    return null;
                }
                i2 = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(i3, i2) > 0) {
                    return null;
                }
            }
            // Adding the digit can still wrap. For example, "4294967296" reaches 4294967290 and
            // adding 6 wraps to 0, which is below the product, so null is returned, while
            // "4294967295" fits.
            int i5 = i3 * 10;
            i3 = i5 + digit;
            if (Integer.compareUnsigned(i3, i5) < 0) {
                return null;
            }
        }
        return new UInt(i3);
    }

    /**
     * The same algorithm as parseUnsignedInt over 64 bits. "18446744073709551615" parses, and one
     * more than that wraps on the last addition and gives null.
     */
    public static final ULong parseUnsignedLong(String str) {
        ArgChecks.checkNotNullParameter(str, "<this>");
        CircularCounter.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int i = ArgChecks.compare(charAt, 48) < 0 ? 1 : 0;
        if (i != 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        long j = 512409557603043100L;
        long j2 = 0;
        for (int i2 = i; i2 < length; i2++) {
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(j2, j) > 0) {
                if (j != 512409557603043100L) {
                    return null;
                }
                j = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(j2, j) > 0) {
                    return null;
                }
            }
            long j3 = j2 * 10;
            // Masking widens the digit as an unsigned value before it is added.
            j2 = j3 + (digit & 4294967295L);
            if (Long.compareUnsigned(j2, j3) < 0) {
                return null;
            }
        }
        return new ULong(j2);
    }

    /**
     * True only when the message names the realtime calls path and also contains 404 or 403. For
     * example, "realtime/calls ... 403" matches, while "404" without the path does not.
     */
    public static final boolean isRealtimeCallError(String message) {
        ArgChecks.checkNotNullParameter(message, "message");
        return StringUtils.contains(message, "realtime/calls", false) && (StringUtils.contains(message, "404", false) || StringUtils.contains(message, "403", false));
    }

    /**
     * Takes one of two paths. When the auth's policy reports the email/password provider, it sends
     * the sign-in link and then chains preferenceStore and a SignInContinuation. Otherwise it
     * requests a token from the subclass and continues with a BackendConfig.
     */
    public Task validateEmailWithRecaptcha(FirebaseAuth firebaseAuth, String str, RecaptchaAction recaptchaAction) {
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.owner = this;
        LearningPolicy learningPolicy;
        // Both reads happen under the owning object's lock, so a config being replaced on another
        // thread is not seen half-written.
        synchronized (firebaseAuth) {
            learningPolicy = firebaseAuth.j;
        }
        if (learningPolicy != null) {
            boolean emailProviderEnabled;
            synchronized (learningPolicy.lock) {
                zzagm config = (zzagm) learningPolicy.config;
                emailProviderEnabled = config != null && config.zzc("EMAIL_PASSWORD_PROVIDER");
            }
            if (emailProviderEnabled) {
                // A null policy or a false flag skips this branch and falls through to the token
                // path.
                Task task = learningPolicy.sendSignInLink(str, Boolean.FALSE, recaptchaAction);
                SignInContinuation signInContinuation = new SignInContinuation(str, learningPolicy, recaptchaAction, preferenceStore);
                // continueWithTask runs each step after the previous task finishes, so
                // preferenceStore sees the send result before signInContinuation runs.
                return task.continueWithTask(preferenceStore).continueWithTask(signInContinuation);
            }
        }
        // Here the token is requested with a null argument, and BackendConfig receives everything
        // it needs to continue from the token task's result.
        Task task = requestRecaptchaToken(null);
        BackendConfig backendConfig = new BackendConfig();
        backendConfig.recaptchaAction = recaptchaAction;
        backendConfig.firebaseAuth = firebaseAuth;
        backendConfig.email = str;
        backendConfig.continuation = preferenceStore;
        return task.continueWithTask(backendConfig);
    }

    /**
     * Subclasses supply the token request that the fallback path of validateEmailWithRecaptcha
     * starts from.
     */
    public abstract Task requestRecaptchaToken(String str);

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // This never returns normally. The unchecked cast is erased at runtime, so the original
        // throwable propagates as it is, and the RuntimeException return type lets callers write
        // throw rethrowUnchecked(...) so Java sees the branch end.
        throw (T) thrown;
    }
}
