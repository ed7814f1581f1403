/*
 * One Function0 class bundles many unrelated zero-argument actions, picked by the kind code given
 * at construction, with target holding the object that action works on. invoke casts target to the
 * type its case expects, so a kind paired with the wrong target fails with ClassCastException. Any
 * throwable, checked ones included, leaves invoke unchanged through sneakyThrow. Cases range from
 * opening files and finishing broadcasts to building Compose state, accepting loopback socket
 * connections, building serial descriptors and decoding a bitmap with EXIF-based rotation and
 * sampling.
 */
package app.agent;

import app.agent.notify.AgentNotifications;
import app.agent2.ChatSession;
import app.agent2.SourceMetadata;
import app.agent2.WorkflowRunner;
import app.agent3.Helpers;
import app.agent3.IdGenerator;
import app.miri.FileNameFilter;
import app.miri.WakeWordAudioMonitor;
import app.miri.WakeWordRecorder;
import app.node.Composables;
import app.node.DerivedState;
import app.node.EmptyMarker;
import app.runtime.setup.SocketPump;
import app.tunnel.TunnelListener;
import app.ui.AgentUiState;
import app.ui.ChatLayoutSlots;
import app.ui.TrailTracker;
import app.watch.WatchController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;

import com.microsoft.cognitiveservices.speech.KeywordRecognitionModel;

import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.miri.MiriCarBluetoothReceiver;

import buffers.BufferedStream;
import buffers.Buffers;
import buffers.ByteSource;
import buffers.PeekSource;
import buffers.SourceInputStream;
import concurrent.CoroutineLauncher;
import core.Unit;
import coroutines.EmptyCoroutineContext;
import decode.BitmapDecoder;
import decode.CatchingSource;
import decode.DecodeResult;
import decode.DecodeUtils;
import decode.ExifData;
import decode.ExifStream;
import decode.ExifUtils;
import decode.ImageSource;
import decode.ResourceMetadata;
import descriptors.ContextDescriptor;
import descriptors.DescriptorImpl;
import descriptors.ObjectKind;
import descriptors.OpenPolymorphicKind;
import descriptors.SerialDescriptor;
import errors.NoWhenBranchMatchedException;
import exif.ExifReader;
import exif.ExifValue;
import functions.Function0;
import imageloader.RealLoader;
import jvm.DispatchLambda;
import jvm.Intrinsics;
import kio.Closeables;
import layout.MeasureResult;
import lazylist.ListItem;
import lazylist.ListLayoutInfo;
import lazylist.ListState;
import material.SheetState;
import material.SheetValue;
import platform.UriOpener;
import reflect.ClassRef;
import reflect.TypeRef;
import request.CacheHandle;
import request.DecodeOptions;
import results.ResultUtils;
import serialinternal.Descriptors;
import serialinternal.ObjectSerializer;
import serializers.PolymorphicSerializer;
import size.ScaleMode;
import size.TargetSize;
import sizeutil.SizeUtils;
import strings.StringBuilders;
import unit.IntSizes;
import wearable.WearableApis;
import wearable.WearableOptions;
import wearableapi.WearableClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DispatchThunk implements Function0 {
    /**
     * Chooses the branch in invoke; values 0 to 25 have their own case, and any other value treats
     * target as an Iterable.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; each case casts it to its own type, and only case 11 accepts
     * null.
     */
    public final Object target;

    public DispatchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits inside the try so that checked exceptions, such as
        // FileNotFoundException from case 0 or IOException and NameNotFoundException from case 5,
        // can leave a method that declares none.
        try {
            switch (this.kind) {
                case 0: {
                    File assetFile = (File) this.target;
                    // A new stream is opened on every call and closing it is up to the caller; a
                    // missing file throws FileNotFoundException.
                    return new FileInputStream(assetFile);
                }
                case 1: {
                    RemoteSessionManager manager = (RemoteSessionManager) this.target;
                    // Blocks the calling thread until the InvokeTaskJob coroutine completes, then
                    // casts its result to String.
                    return (String) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new InvokeTaskJob(manager, null));
                }
                case 2:
                    // Returns the captured object itself, so this kind acts as a constant
                    // supplier.
                    return this.target;
                // Ends the asynchronous broadcast kept open through its PendingResult; Android
                // rejects a second finish on the same result.
                case 3: {
                    int i = MiriCarBluetoothReceiver.FLAG_NONE;
                    ((BroadcastReceiver.PendingResult) this.target).finish();
                    return Unit.INSTANCE;
                }
                case 4: {
                    Cursor cursor = (Cursor) this.target;
                    // Each call advances the cursor one row and reads column 0, so repeated calls
                    // walk the rows and give null once they run out; the cursor is not closed
                    // here.
                    if (cursor.moveToNext()) {
                        return cursor.getString(0);
                    }
                    return null;
                }
                case 5: {
                    WakeWordAudioMonitor wakeWordAudioMonitor = (WakeWordAudioMonitor) this.target;
                    Context service = wakeWordAudioMonitor.service;
                    PackageManager packageManager = service.getPackageManager();
                    String packageName = service.getPackageName();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    long longVersionCode = packageInfo.getLongVersionCode();
                    File noBackupFilesDir = service.getNoBackupFilesDir();
                    // The cached model's name embeds the app's version code, so version 42 looks
                    // for hey_miri_42.table and an app update makes the old file a miss.
                    StringBuilder sb2 = new StringBuilder("hey_miri_");
                    sb2.append(longVersionCode);
                    sb2.append(".table");
                    File file = new File(noBackupFilesDir, sb2.toString());
                    // On a miss, files matched by FileNameFilter(0) are deleted first; listFiles
                    // returns null when the directory can't be listed, which is why the loop is
                    // guarded.
                    if (!file.exists()) {
                        File[] listFiles = service.getNoBackupFilesDir().listFiles(new FileNameFilter(0));
                        if (listFiles != null) {
                            for (File file2 : listFiles) {
                                file2.delete();
                            }
                        }
                        // The asset is copied to a .tmp sibling and only then renamed to the final
                        // name, so an interrupted copy leaves no file under the final name and the
                        // next call copies again.
                        File file3 = new File(StringBuilders.concat(file.getPath(), ".tmp"));
                        InputStream open = service.getAssets().open("hey_miri.table");
                        try {
                            // Both streams are closed on the normal and the exceptional path, the
                            // output stream before the input stream.
                            FileOutputStream fileOutputStream = new FileOutputStream(file3);
                            try {
                                Intrinsics.checkNotNull(open);
                                AgentNotifications.copyStream(open, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                Closeables.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            Closeables.closeFinally(fileOutputStream, null);
                        } catch (Throwable th) {
                            Closeables.closeFinally(open, th);
                            throw th;
                        }
                        Closeables.closeFinally(open, null);
                        // A failed rename throws instead of loading the model from the .tmp file.
                        if (file3.renameTo(file)) {
                            return KeywordRecognitionModel.fromFile(file.getPath());
                        }
                        throw new IllegalStateException("Could not store the wake word model");
                    }
                    // Fast path: the versioned file already exists and is loaded without touching
                    // the assets.
                    return KeywordRecognitionModel.fromFile(file.getPath());
                }
                case 6: {
                    WakeWordRecorder recorder = (WakeWordRecorder) this.target;
                    recorder.active = true;
                    return Unit.INSTANCE;
                }
                case 7: {
                    AgentUiState agentUiState = (AgentUiState) this.target;
                    String screen;
                    // ROUTINES takes priority when both focuses are set; with neither set, an
                    // empty screen name is stored.
                    if (agentUiState.routineFocus != null) {
                        screen = "ROUTINES";
                    } else {
                        boolean whatsapp = agentUiState.whatsappFocus;
                        screen = whatsapp ? "WHATSAPP" : "";
                    }
                    // Each call builds a new MutableState with the EmptyMarker policy rather than
                    // reusing one.
                    return Composables.mutableStateOf(screen, EmptyMarker.INSTANCE);
                }
                case 8: {
                    ChatSession chatSession = (ChatSession) this.target;
                    EmptyMarker policy = EmptyMarker.INSTANCE;
                    // Seeds a new state with the title as read at call time.
                    return Composables.mutableStateOf(chatSession.title, policy);
                }
                case 9: {
                    ListState listState = (ListState) this.target;
                    ListLayoutInfo layoutInfo = listState.layoutInfo();
                    Object obj = null;
                    // Looks for the first visible item keyed empty-chat; when it is not on screen
                    // the result is null.
                    Iterator it = ((Iterable) layoutInfo.visibleItems).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((ListItem) next).key.equals("empty-chat")) {
                            obj = next;
                            break;
                        }
                    }
                    ListItem marker = (ListItem) obj;
                    if (marker == null) {
                        return null;
                    }
                    // Adds up the size plus spacing of each visible item with a lower index than
                    // the marker, e.g. two items of 100 and 120 with spacing 8 give 236.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = ((Iterable) layoutInfo.visibleItems).iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((ListItem) next2).index < marker.index) {
                            arrayList.add(next2);
                        }
                    }
                    Iterator it3 = arrayList.iterator();
                    int i2 = 0;
                    while (it3.hasNext()) {
                        i2 += ((ListItem) it3.next()).size + layoutInfo.spacing;
                    }
                    MeasureResult measureResult = layoutInfo.measureResult;
                    // Takes the low 32 bits of the packed size, adds offsetStart through the
                    // double minus, then subtracts offsetEnd and the sum; e.g. low part 1000,
                    // offsetStart -50, offsetEnd 0 and sum 236 give 1000 - 50 - 0 - 236 = 714.
                    return Integer.valueOf((int) (IntSizes.pack(measureResult.getWidth(), measureResult.getHeight()) & 0xffffffffL)
                            - -layoutInfo.offsetStart - layoutInfo.offsetEnd - i2);
                }
                case 10:
                    // Reads the current SheetValue from the derived state behind the sheet's swipe
                    // state.
                    return (SheetValue) ((DerivedState) ((SheetState) this.target).swipeState.valueState).getValue();
                case 11: {
                    Window window = (Window) this.target;
                    // A null window is skipped; otherwise the area behind it is dimmed with amount
                    // 0.65 on the 0 to 1 scale.
                    if (window != null) {
                        window.setDimAmount(0.65f);
                    }
                    return Unit.INSTANCE;
                }
                // Opens the fixed privacy page through the UriOpener.
                case 12:
                    ((UriOpener) this.target).openUri("https://assistant.example/privacy/");
                    return Unit.INSTANCE;
                case 13:
                    // True only for a value strictly above zero, so both 0 and negative values
                    // give false.
                    return Boolean.valueOf(((Number) ((ChatLayoutSlots) this.target).flight.o.getValue()).floatValue() > 0.0f);
                case 14: {
                    TrailTracker trailTracker = (TrailTracker) this.target;
                    trailTracker.isActive = false;
                    return Unit.INSTANCE;
                }
                case 15: {
                    WatchController watchController = (WatchController) this.target;
                    // Builds a new Wearable client on each call from the application, the Wearable
                    // API key and default options.
                    AgentApplication app2 = watchController.app;
                    com.google.android.gms.common.api.k_2 settings = com.google.android.gms.common.api.k_2.c;
                    WearableOptions wearableOptions = WearableOptions.DEFAULT;
                    com.google.android.gms.common.api.i_2 api = WearableApis.API;
                    return new WearableClient(app2, null, api, wearableOptions, settings);
                }
                case 16: {
                    WorkflowRunner workflowRunner = (WorkflowRunner) this.target;
                    return workflowRunner.state;
                }
                case 17: {
                    IdGenerator generator = (IdGenerator) this.target;
                    // Pre-increments the generator's counter, so the first id uses 1 and every
                    // call uses the next number.
                    int i3 = generator.counter + 1;
                    generator.counter = i3;
                    return StringBuilders.concatNumber(i3, "e");
                }
                case 18: {
                    SocketPump socketPump = (SocketPump) this.target;
                    ServerSocket serverSocket = socketPump.serverSocket;
                    // With no server socket the loop is skipped and Unit is returned at once.
                    if (serverSocket != null) {
                        // The running flag is checked only between accepts; a blocked accept
                        // returns when a client connects, and once the socket is closed it throws,
                        // which ends the loop.
                        while (socketPump.running.get()) {
                            Socket accept;
                            try {
                                accept = serverSocket.accept();
                            } catch (Exception e) {
                                break;
                            }
                            // Only loopback peers are kept, each added to clients and served on
                            // its own thread by QueuedAction kind 26; any other peer is closed at
                            // once and reported as non-loopback-peer.
                            if (accept.getInetAddress().isLoopbackAddress()) {
                                socketPump.clients.add(accept);
                                Helpers.startThread("codex-connect-tunnel", new QueuedAction(26, socketPump, accept));
                            } else {
                                try {
                                    accept.close();
                                } catch (Throwable th) {
                                    // A failure while closing a rejected peer is wrapped and
                                    // discarded, so the accept loop keeps running.
                                    ResultUtils.createFailure(th);
                                }
                                TunnelListener listener = socketPump.listener;
                                if (listener != null) {
                                    listener.report("non-loopback-peer");
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                    // Builds the open-polymorphic descriptor with no fixed elements, leaving
                    // further setup to DispatchLambda kind 21, then pairs it with the serializer's
                    // base class.
                    DescriptorImpl descriptor = Helpers.buildSerialDescriptor("kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, new SerialDescriptor[0], new DispatchLambda(serializer, 21));
                    kotlin.reflect.KClass baseClass = serializer.baseClass;
                    Intrinsics.checkNotNullParameter(baseClass, "context");
                    return new ContextDescriptor(descriptor, baseClass);
                }
                case 20:
                    // Only the first entry is resolved; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((TypeRef) ((ArrayList) this.target).get(0)).resolve();
                case 21: {
                    DescriptorImpl descriptor = (DescriptorImpl) this.target;
                    return Descriptors.combine(descriptor, descriptor.parameters);
                }
                case 22:
                    // Describes the Unit object with no elements, leaving further setup to
                    // DispatchLambda kind 23.
                    return Helpers.buildSerialDescriptor("kotlin.Unit", ObjectKind.INSTANCE, new SerialDescriptor[0], new DispatchLambda((ObjectSerializer) this.target, 23));
                case 23:
                    return (CacheHandle) ((RealLoader) this.target).cacheLazy.getValue();
                case 24: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapDecoder decoder = (BitmapDecoder) this.target;
                    ImageSource imageSource = decoder.source;
                    ByteSource byteSource = imageSource.source();
                    // Read errors from the source are checked through catchingSource.exception
                    // after each pass, since BitmapFactory signals a failed decode only by
                    // returning null.
                    CatchingSource catchingSource = new CatchingSource(byteSource);
                    BufferedStream buffered = Buffers.buffer(catchingSource);
                    // First pass only reads the bounds from a peeked copy of the stream
                    options.inJustDecodeBounds = true;
                    // Reading through a peek leaves buffered unconsumed, so the full decode later
                    // starts again from the first byte.
                    BufferedStream boundsStream = Buffers.buffer(new PeekSource(buffered));
                    BitmapFactory.decodeStream(new SourceInputStream(boundsStream, 1), null, options);
                    Exception exc = catchingSource.exception;
                    if (exc != null) {
                        throw exc;
                    }
                    // The bounds pass has filled outWidth, outHeight, outMimeType and outConfig;
                    // clearing the flag lets the second pass produce pixels.
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;
                    String mimeType = options.outMimeType;
                    Set supportedMimeTypes = ExifUtils.SUPPORTED_MIME_TYPES;
                    // exifPolicy ordinal 0 skips EXIF, 1 reads it only for MIME types in
                    // SUPPORTED_MIME_TYPES, and 2 always reads it; any other ordinal throws.
                    int ordinal = decoder.exifPolicy.ordinal();
                    ExifData exifData;
                    if (ordinal == 0) {
                        exifData = ExifData.NONE;
                    } else if (ordinal == 1 && (mimeType == null || !ExifUtils.SUPPORTED_MIME_TYPES.contains(mimeType))) {
                        exifData = ExifData.NONE;
                    } else if (ordinal != 1 && ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        boolean debug = ExifReader.DEBUG;
                        BufferedStream exifSource = Buffers.buffer(new PeekSource(buffered));
                        SourceInputStream exifInput = new SourceInputStream(exifSource, 1);
                        ExifStream exifStream = new ExifStream(exifInput);
                        ExifReader exifReader = new ExifReader(exifStream);
                        // A missing or unparsable Orientation tag counts as 1, the EXIF value for
                        // an unchanged image.
                        ExifValue flipAttribute = exifReader.getAttribute("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are mirrored
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        ExifValue rotationAttribute = exifReader.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Maps orientation to degrees: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                        // give 90, anything else 0; e.g. 7 ends up flipped and turned 90.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, isFlipped);
                    }
                    // Reading EXIF went through the same source, so its errors are checked again
                    // before the real decode.
                    Exception exc2 = catchingSource.exception;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    DecodeOptions decodeOptions = decoder.options;
                    ColorSpace colorSpace = decodeOptions.colorSpace;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.premultiplied;
                    int rotation = exifData.rotation;
                    Bitmap.Config config = decodeOptions.config;
                    boolean flipped = exifData.flipped;
                    // Flip and rotation are drawn onto a new bitmap through a Canvas later, so a
                    // missing or HARDWARE config is replaced by ARGB_8888 when either is pending.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when allowed, the config is ARGB_8888 and the image
                    // is JPEG, a format without alpha.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config config3 = Bitmap.Config.RGBA_F16;
                    // RGBA_F16 is kept when the image itself reports that config, unless HARDWARE
                    // was requested.
                    options.inPreferredConfig = outConfig == config3 && config != Bitmap.Config.HARDWARE ? config3 : config;
                    SourceMetadata metadata = imageSource.metadata();
                    boolean isResource = metadata instanceof ResourceMetadata;
                    Context context = decodeOptions.context;
                    TargetSize size = decodeOptions.size;
                    // Resource images at ORIGINAL size are not sampled but scaled from the
                    // resource's density to the screen's density.
                    if (isResource && Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // A width or height that is not positive falls back to a plain decode with
                        // no sampling and no scaling.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                // Width and height swap for quarter-turn rotations
                                int srcWidth = (rotation != 90 && rotation != 270) ? outWidth : outHeight;
                                int srcHeight = (rotation != 90 && rotation != 270) ? outHeight : outWidth;
                                TargetSize original = TargetSize.ORIGINAL;
                                boolean isOriginal = Intrinsics.areEqual(size, original);
                                ScaleMode scale = decodeOptions.scale;
                                int dstWidth = isOriginal ? srcWidth : SizeUtils.toPx(size.width, scale);
                                int dstHeight = Intrinsics.areEqual(size, original) ? srcHeight : SizeUtils.toPx(size.height, scale);
                                // Each sample is the largest power of two not above the
                                // source/target ratio; e.g. 4000x3000 into 1000x1000 gives 4 and
                                // 2, so scale mode 0 takes 2 and mode 1 takes 4.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                if (scaleOrdinal == 0) {
                                    sampleSize = Math.min(widthSample, heightSample);
                                } else if (scaleOrdinal == 1) {
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // A target larger than the source gives a ratio of 0, and
                                // highestOneBit(0) is 0, so the sample is clamped to 1.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // Scale still needed after sampling; continuing the example with
                                // sample 2, widthScale is 1000 / 2000 = 0.5 and heightScale is
                                // 1000 / 1500, about 0.667, and mode 0 keeps the larger.
                                double widthScale = dstWidth / (srcWidth / sample);
                                double heightScale = dstHeight / (srcHeight / sample);
                                int scaleOrdinal2 = scale.ordinal();
                                double factor;
                                if (scaleOrdinal2 == 0) {
                                    factor = Math.max(widthScale, heightScale);
                                } else if (scaleOrdinal2 == 1) {
                                    factor = Math.min(widthScale, heightScale);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // With allowInexactSize an upscale is dropped and the image stays
                                // at its sampled size.
                                if (decodeOptions.allowInexactSize && factor > 1.0d) {
                                    factor = 1.0d;
                                }
                                boolean unscaled = factor == 1.0d;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // The factor becomes a density ratio with Integer.MAX_VALUE on
                                    // the fixed side; e.g. 0.667 sets inDensity to MAX_VALUE and
                                    // inTargetDensity to about two thirds of it.
                                    if (factor > 1.0d) {
                                        options.inDensity = Closeables.roundToInt(Integer.MAX_VALUE / factor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = Closeables.roundToInt(Integer.MAX_VALUE * factor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // This pass consumes buffered, which is closed whether or not decoding
                        // throws.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(buffered, 1), null, options);
                    } catch (Throwable th) {
                        Closeables.closeFinally(buffered, th);
                        throw th;
                    }
                    Closeables.closeFinally(buffered, null);
                    Exception exc3 = catchingSource.exception;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Tags the bitmap with the density of the screen behind the decode options'
                    // context.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Flip is applied before rotation, both about the bitmap's center; mapping
                        // the bounds and translating by their top-left corner moves the result
                        // back to the origin.
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        RectF bounds = new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap createBitmap;
                        // Quarter turns swap the new bitmap's width and height, other angles keep
                        // them, and a missing config falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Bitmap.Config config4 = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(width, height, config4 == null ? Bitmap.Config.ARGB_8888 : config4);
                        } else {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            Bitmap.Config config4 = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(height, width, config4 == null ? Bitmap.Config.ARGB_8888 : config4);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                        // The decoded bitmap is recycled once drawn, so only the transformed copy
                        // is returned.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The result is marked sampled when the decode shrank the image by sampling or
                    // changed its size through density scaling.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(drawable, sampled);
                }
                case 25:
                    // Gives an iterator over an object array target; the default branch expects an
                    // Iterable instead.
                    return Intrinsics.iterator((Object[]) this.target);
                default:
                    return ((Iterable) this.target).iterator();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() declares none
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
