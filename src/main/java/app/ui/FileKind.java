/*
 * What kind of file a workspace entry is, judged from its name: image, PDF, text, audio, video,
 * archive or other. FileBrowserKt picks each entry's accent colour and icon by this order.
 */
package app.ui;

public enum FileKind {
    IMAGE,
    PDF,
    TEXT,
    AUDIO,
    VIDEO,
    ARCHIVE,
    OTHER
}
