/*
 * Immutable holder that pairs a file with the name and MIME type to present for it.
 */
package app.agent;

import java.io.File;

public final class FileAttachment {
   public final File file;
   public final String name;
   public final String mimeType;

   public FileAttachment(File file, String name, String mimeType) {
      this.file = file;
      this.name = name;
      this.mimeType = mimeType;
   }
}
