// Stand-in for Coil's ImageLoader (renamed): one per application; loads local files, file:/content: URIs,
// drawable resources and Coil requests (y2.i_2) with Android's BitmapFactory, caches bitmaps in memory.
// No network.
package n2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class f_2 {
    private static final java.util.Map<Context, f_2> LOADERS = new java.util.WeakHashMap<>();

    public final Context context;
    public final imageloader.RealLoader real;

    public f_2(Context context) {
        this.context = context;
        this.real = new imageloader.RealLoader(context);
    }

    /** SingletonImageLoader.get(context). */
    public static synchronized f_2 get(Context context) {
        Context app = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        f_2 l = LOADERS.get(app);
        if (l == null) {
            l = new f_2(app);
            LOADERS.put(app, l);
        }
        return l;
    }

    /** Loads a model: a File, a path or URI string, a Uri, a drawable id, or an ImageRequest (y2.i_2). */
    public Bitmap execute(Object model) throws IOException {
        int w = 0, h = 0;
        Object data = model;
        if (model instanceof y2.i_2) {
            y2.i_2 r = (y2.i_2) model;
            data = r.b;
            if (r.c != null && r.c.a != null) {
                w = r.c.a.a == null ? 0 : r.c.a.a.a;
                h = r.c.a.b == null ? 0 : r.c.a.b.a;
            }
        }
        if (data == null) throw new IOException("The request's data is null.");
        String key = data + "@" + w + "x" + h;
        request.CacheHandle cache = real.cacheLazy.getValue();
        Object hit = cache.get(key);
        if (hit instanceof Bitmap) return (Bitmap) hit;
        Bitmap bmp = decode(data, w, h);
        if (bmp == null) throw new IOException("Unable to decode " + data);
        cache.set(key, bmp);
        return bmp;
    }

    private Bitmap decode(Object data, int w, int h) throws IOException {
        if (data instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) data);
        }
        if (data instanceof Bitmap) return (Bitmap) data;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(data)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (w > 0 && h > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= w && bounds.outHeight / (sample * 2) >= h) sample *= 2;
            opts.inSampleSize = sample;
        }
        try (InputStream in = open(data)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private InputStream open(Object data) throws IOException {
        decode.ImageSource src;
        if (data instanceof File) {
            src = decode.ImageSource.ofFile((File) data);
        } else if (data instanceof Uri) {
            src = uri((Uri) data);
        } else if (data instanceof String) {
            String s = (String) data;
            src = s.startsWith("/") ? decode.ImageSource.ofFile(new File(s)) : uri(Uri.parse(s));
        } else {
            throw new IOException("Unsupported image model: " + data.getClass().getName());
        }
        return okio.Okio.buffer(src.source()).inputStream();
    }

    private decode.ImageSource uri(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            throw new IOException("Network images are not loaded: " + uri);
        }
        return decode.ImageSource.ofUri(context, uri);
    }
}
