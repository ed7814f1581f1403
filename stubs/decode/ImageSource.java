// Stand-in for Coil's ImageSource (renamed): the bytes of a local file or a content URI.
package decode;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ImageSource {
    private final buffers.ByteSource source;
    private final app.agent2.SourceMetadata metadata;

    public ImageSource(okio.Source source, app.agent2.SourceMetadata metadata) {
        this.source = source instanceof buffers.ByteSource ? (buffers.ByteSource) source : new Wrapped(source);
        this.metadata = metadata;
    }

    private static final class Wrapped extends okio.ForwardingSource implements buffers.ByteSource {
        Wrapped(okio.Source delegate) {
            super(delegate);
        }
    }

    public static ImageSource ofFile(File file) throws FileNotFoundException {
        return new ImageSource(okio.Okio.source(file), null);
    }

    /** file:// and content:// URIs through the content resolver; nothing from the network. */
    public static ImageSource ofUri(Context context, Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return ofFile(new File(uri.getPath()));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Unable to open '" + uri + "'.");
        }
        return new ImageSource(okio.Okio.source(in), null);
    }

    public buffers.ByteSource source() {
        return source;
    }

    public app.agent2.SourceMetadata metadata() {
        return metadata;
    }
}
