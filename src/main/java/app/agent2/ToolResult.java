/*
 * Immutable tool outcome made of text, an optional base64 image, a success flag and attachment
 * paths. The masked constructor lets callers fall back to defaults for the last three fields, and
 * copy replaces the text while its mask decides whether the image survives.
 */
package app.agent2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToolResult {
   public final String text;
   public final String imageBase64;
   public final boolean success;
   public final List attachmentPaths;

   public ToolResult(String text, String imageBase64, boolean success,
      List attachmentPaths) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(attachmentPaths, "attachmentPaths");
      this.text            = text;
      this.imageBase64     = imageBase64;
      this.success         = success;
      this.attachmentPaths = attachmentPaths;
   }

   /**
    * Mask bits: 2 sets imageBase64 to null, 4 forces success to true, and 8 replaces
    * attachmentPaths with an empty list; bit 1 is ignored. For example, mask 14 yields (text,
    * null, true, empty list) whatever else was passed.
    */
   public ToolResult(String text, String imageBase64, boolean success, List attachmentPaths,
      int mask) {
      this(text, (mask & 2) != 0 ? null : imageBase64, (mask & 4) != 0 || success,
         (mask & 8) != 0 ? CollectionsKt.emptyList() : attachmentPaths);
   }

   // Copy with new text; the image is kept only when bit 2 of the mask is set.
   public static ToolResult copy(ToolResult result, String text, int mask) {
      // In the masked constructor bit 2 clears the image, but here a set bit keeps it. success and
      // attachmentPaths are always taken from result, so copy(r, "done", 0) changes the text,
      // drops the image and keeps the rest.
      String imageBase64 = (mask & 2) != 0 ? result.imageBase64 : null;
      boolean success = result.success;
      List attachmentPaths = result.attachmentPaths;
      return new ToolResult(text, imageBase64, success, attachmentPaths);
   }

   public final List getAttachmentPaths() {
      return this.attachmentPaths;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof ToolResult)) return false;
      ToolResult that = (ToolResult)p0;
      if (!Intrinsics.areEqual(this.text, that.text)) return false;
      if (!Intrinsics.areEqual(this.imageBase64, that.imageBase64)) return false;
      if (this.success != that.success) return false;
      if (!Intrinsics.areEqual(this.attachmentPaths, that.attachmentPaths)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode();
      result = 31 * result + (this.imageBase64 == null ? 0 : this.imageBase64.hashCode());
      result = 31 * result + Boolean.hashCode(this.success);
      result = 31 * result + this.attachmentPaths.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ToolResult(text=" + this.text + ", imageBase64=" + this.imageBase64 + ", success=" + this.success + ", attachmentPaths=" + this.attachmentPaths + ")";
   }
}
