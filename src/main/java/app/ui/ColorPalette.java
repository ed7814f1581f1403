/*
 * Holds only a constant and a static initialiser. defaultValue is set to 0; then each long literal
 * is passed through app.graphics.J_2.d and the results are handed over in two calls, first
 * K.i0_2.c and then K.i0_2.f. Both calls run once, when the class is first initialised, since the
 * class is abstract and declares no instance members.
 */
package app.ui;

public abstract class ColorPalette {
   /**
    * Assigned in the static block rather than at declaration, so it is not a compile-time
    * constant, and reading it from another class triggers the static block with both calls below.
    */
   public static final int defaultValue;

   static {
      defaultValue = 0;
      // Builds the light and the dark colour scheme; the results are not kept.
      long light0 = app.graphics.J_2.d(4283423971L);
      long light1 = app.graphics.J_2.d(4278203962L);
      long light2 = app.graphics.J_2.d(4278210388L);
      long light3 = app.graphics.J_2.d(4288606966L);
      long light4 = app.graphics.J_2.d(4287613951L);
      long light5 = app.graphics.J_2.d(4278202970L);
      long light6 = app.graphics.J_2.d(4280236608L);
      long light7 = app.graphics.J_2.d(4291686386L);
      long light8 = app.graphics.J_2.d(4279112212L);
      long light9 = app.graphics.J_2.d(4293915636L);
      long light10 = app.graphics.J_2.d(4279771172L);
      long light11 = app.graphics.J_2.d(4293915636L);
      long light12 = app.graphics.J_2.d(4280561718L);
      long light13 = app.graphics.J_2.d(4290168522L);
      long light14 = app.graphics.J_2.d(4280106052L);
      long light15 = app.graphics.J_2.d(4291424758L);
      long light16 = app.graphics.J_2.d(4282010192L);
      // Arguments are not in local-variable order. light14 and light15 go in as the ninth and
      // tenth arguments, ahead of light8 to light13, and three values converted inline come before
      // light16 ends the list of twenty.
      K.i0_2.c(light0, light1, light2, light3, light4, light5, light6, light7, light14, light15, light8, light9, light10,
            light11, light12, light13, app.graphics.J_2.d(4294948011L), app.graphics.J_2.d(4281606186L), app.graphics.J_2.d(4294957782L), light16);
      long dark0 = app.graphics.J_2.d(4278223756L);
      long dark1 = app.graphics.J_2.d(4294967295L);
      long dark2 = app.graphics.J_2.d(4291359990L);
      long dark3 = app.graphics.J_2.d(4278203962L);
      long dark4 = app.graphics.J_2.d(4278216575L);
      long dark5 = app.graphics.J_2.d(4294967295L);
      long dark6 = app.graphics.J_2.d(4292735475L);
      long dark7 = app.graphics.J_2.d(4279183918L);
      long dark8 = app.graphics.J_2.d(4294310650L);
      long dark9 = app.graphics.J_2.d(4279573533L);
      long dark10 = app.graphics.J_2.d(4294967295L);
      long dark11 = app.graphics.J_2.d(4279573533L);
      long dark12 = app.graphics.J_2.d(4293127919L);
      long dark13 = app.graphics.J_2.d(4283391842L);
      long dark14 = app.graphics.J_2.d(4292670454L);
      long dark15 = app.graphics.J_2.d(4279129440L);
      long dark16 = app.graphics.J_2.d(4286352784L);
      long dark17 = app.graphics.J_2.d(4291615452L);
      // Uses the same reordering as the light call, with dark14 and dark15 ahead of dark8. dark16
      // and dark17 follow three inline values, and the final int literal is passed as it is, not
      // through J_2.d.
      K.i0_2.f(dark0, dark1, dark2, dark3, dark4, dark5, dark6, dark7, dark14, dark15, dark8, dark9, dark10, dark11,
            dark12, dark13, app.graphics.J_2.d(4290386458L), app.graphics.J_2.d(4294961642L), app.graphics.J_2.d(4282449922L), dark16, dark17,
            -256375280);
   }
}
