/*
 * Callback whose kind picks one of two jobs. Kind 0 reports whether a session recorder's count has
 * moved at least size past margin. Any other kind moves the floating overlay away from a screen
 * point. For that it builds an ordered list of candidate spots, keeps the first whose rectangle no
 * longer overlaps the point, and writes it into the layout params and the overlay's stored
 * position before updating the window. If no candidate clears the point, the overlay stays put.
 */
package app.voice;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import app.collections.ListUtils;
import app.core.Coordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mathutil.MathUtils;
import app.overlay.OverlayController;

public final class WindowPositioner implements Function0 {
   public final int kind;

   /**
    * A SessionRecorder for kind 0 and an OverlayController for other kinds; a cast fails on any
    * other type.
    */
   public final Object target;

   /**
    * Reused by kind: together with size it is the base count and required gap for kind 0, and
    * otherwise the x and y of the point to avoid.
    */
   public final int margin;

   public final int size;

   public WindowPositioner(Object target, int margin, int size, int kind) {
      this.kind = kind;
      this.target = target;
      this.margin = margin;
      this.size = size;
   }

   public final boolean isPastThreshold() {
      // For example, count 10, margin 3 and size 5 give 7 >= 5, which is true; it becomes true
      // exactly when the count reaches margin + size.
      return ((SessionRecorder)this.target).count.get() - this.margin >= this.size;
   }

   // Moves the overlay to the first candidate position that no longer overlaps the given point.
   public final Unit avoidOverlap() {
      OverlayController overlay = (OverlayController)this.target;
      View view = overlay.bubbleView;
      if (view != null) {
         WindowManager.LayoutParams params = overlay.layoutParams;
         // Nothing moves while the bubble is detached, has no params or is being dragged, so a
         // drag in progress is never overridden.
         if (params != null && view.isAttachedToWindow() && !overlay.dragging) {
            int width = overlay.viewWidth();
            int height = overlay.viewHeight();
            Rect bounds = overlay.screenBounds();
            int x = params.x;
            int y = params.y;
            int pointX = this.margin;
            int pointY = this.size;
            if (OverlayController.overlaps(x, y, width, height, pointX, pointY)) {
               if (overlay.docked) {
                  Rect dockBounds = overlay.screenBounds();
                  int edge = overlay.dp(12);
                  int maxY = dockBounds.height() - overlay.bottomInset - height - edge;
                  // The clamp keeps the allowed range from inverting on very short screens; in
                  // that case maxY equals edge and only that row fits.
                  if (maxY < edge) {
                     maxY = edge;
                  }

                  // Candidates are tried in order: just above the point, just below it, then the
                  // opposite side at the current height. With height 100, edge 12 and point y 500,
                  // the first two rows are 388 and 512.
                  Coordinates[] candidates = new Coordinates[3];
                  candidates[0] = new Coordinates(overlay.leftSide, pointY - height - edge);
                  candidates[1] = new Coordinates(overlay.leftSide, pointY + edge);
                  candidates[2] = new Coordinates(!overlay.leftSide, params.y);
                  Iterable candidateList = ListUtils.listOf(candidates);
                  ArrayList inRange = new ArrayList<>();
                  for (Object candidate : candidateList) {
                     int candidateY = ((Number)((Coordinates)candidate).second).intValue();
                     if (edge <= candidateY && candidateY <= maxY) {
                        inRange.add(candidate);
                     }
                  }

                  Coordinates chosen = null;
                  for (Object candidate : inRange) {
                     Coordinates position = (Coordinates)candidate;
                     boolean left = (Boolean)position.first;
                     int candidateY = ((Number)position.second).intValue();
                     int dockWidth = dockBounds.width();
                     // A docked bubble sits flush at x 0 on the left, or at the screen width minus
                     // its width on the right, so that is the x tested for each side.
                     if (!OverlayController.overlaps(left ? 0 : dockWidth - overlay.viewWidth(), candidateY, width, height, pointX, pointY)) {
                        chosen = position;
                        break;
                     }
                  }

                  if (chosen != null) {
                     overlay.setLeftSide((Boolean)chosen.first);
                     overlay.dockedY = params.y = ((Number)chosen.second).intValue();
                     overlay.applyDock(params);
                     overlay.updateLayout(overlay.bubbleView, params);
                  }
               } else {
                  int edge = overlay.dp(12);
                  int maxX = bounds.width() - width - edge;
                  if (maxX < edge) {
                     maxX = edge;
                  }

                  int maxY = bounds.height() - overlay.bottomInset - height - edge;
                  if (maxY < edge) {
                     maxY = edge;
                  }

                  int currentX = params.x;
                  int currentY = params.y;
                  Integer clampedX = MathUtils.clamp(currentX, edge, maxX);
                  // Flips to the opposite vertical half. On a screen 2000 tall, a bubble at y 1500
                  // moves to the top edge and one at y 400 moves to maxY, with x clamped into
                  // range.
                  Integer oppositeY = currentY > bounds.height() / 2 ? edge : maxY;
                  Coordinates flipVertical = new Coordinates(clampedX, oppositeY);
                  int oppositeX = currentX > bounds.width() / 2 ? edge : maxX;
                  Coordinates[] candidates = new Coordinates[4];
                  candidates[0] = flipVertical;
                  // Fallbacks after the vertical flip: the opposite horizontal side at the clamped
                  // current y, then the top-left corner, then the bottom-right corner.
                  candidates[1] = new Coordinates(oppositeX, MathUtils.clamp(currentY, edge, maxY));
                  candidates[2] = new Coordinates(edge, edge);
                  candidates[3] = new Coordinates(maxX, maxY);
                  Coordinates chosen = null;
                  for (Object candidate : ListUtils.listOf(candidates)) {
                     Coordinates position = (Coordinates)candidate;
                     if (!OverlayController.overlaps(((Number)position.first).intValue(), ((Number)position.second).intValue(), width, height, pointX, pointY)) {
                        chosen = position;
                        break;
                     }
                  }

                  if (chosen != null) {
                     params.x = ((Number)chosen.first).intValue();
                     int newY = params.y = ((Number)chosen.second).intValue();
                     if (overlay.docked) {
                        overlay.dockedY = newY;
                     } else {
                        overlay.freePosition = new Point(params.x, params.y);
                     }

                     overlay.updateLayout(view, params);
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.isPastThreshold();
         default:
            return this.avoidOverlap();
      }
   }
}
