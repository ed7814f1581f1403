/*
 * What an attachment to save is: an image (saved to the gallery), a document, or plain text.
 * SaveAttachment and SaveDocumentAction choose where and how to write the file by this.
 */
package app.ui;

public enum AttachmentKind {
    IMAGE,
    DOCUMENT,
    TEXT
}
