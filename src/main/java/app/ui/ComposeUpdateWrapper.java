/*
 * Calls AppStateUtils.renderState with the stored style, palette and tint. kind selects a branch,
 * but all three branches run identical code, so any kind value gives the same result.
 */
package app.ui;

public final class ComposeUpdateWrapper implements I5.e_2 {
  public final int kind;
  public final TableData style;
  public final f5.c_2 palette;
  public final long tint;
  public final int changedFlags;

  /**
   * The argument order differs from the field order: flags first, then kind, tint, style and
   * palette.
   */
  public ComposeUpdateWrapper(int changedFlags, int kind, long tint, TableData style, f5.c_2
        palette) {
            this.kind = kind;
            this.style = style;
            this.palette = palette;
            this.tint = tint;
            this.changedFlags = changedFlags;
        }

  @Override public final Object invoke(Object composerObj, Object changedObj) {
            switch (kind) {
            case 0: {
               N.p_2 composer = (N.p_2) composerObj;
               ((Integer) changedObj).intValue();
               // Sets bit 0 of the stored flags before N.d_2.X, so stored flags of 6 go in as 7,
               // and 7 stays 7.
               int updatedFlags = N.d_2.X(this.changedFlags | 1);
               AppStateUtils.renderState(this.style, this.palette, this.tint, composer, updatedFlags);
               return t5.z_2.a;
            }
            case 1: {
               N.p_2 composer = (N.p_2) composerObj;
               ((Integer) changedObj).intValue();
               int updatedFlags = N.d_2.X(this.changedFlags | 1);
               AppStateUtils.renderState(this.style, this.palette, this.tint, composer, updatedFlags);
               return t5.z_2.a;
            }
            default: {
               N.p_2 composer = (N.p_2) composerObj;
               ((Integer) changedObj).intValue();
               int updatedFlags = N.d_2.X(this.changedFlags | 1);
               AppStateUtils.renderState(this.style, this.palette, this.tint, composer, updatedFlags);
               return t5.z_2.a;
            }
            }
        }
}
