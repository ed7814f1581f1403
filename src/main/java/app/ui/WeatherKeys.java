/*
 * Holds 24 shared V.b_2 objects built once when the class is first initialized, each from a
 * distinct int key, a body object and false. Fourteen bodies come from ThemeTypeTokens, nine from
 * ThemeColorTokens and one from MemoryStore.
 */
package app.ui;

/**
 * Abstract with only static members, so it is used through its fields and never created.
 */
public abstract class WeatherKeys {
   public static final V.b_2 lambda1;
   public static final V.b_2 lambda2;
   public static final V.b_2 lambda3;
   public static final V.b_2 lambda4;
   public static final V.b_2 lambda5;
   public static final V.b_2 lambda6;
   public static final V.b_2 lambda7;
   public static final V.b_2 lambda8;
   public static final V.b_2 lambda9;
   public static final V.b_2 lambda10;
   public static final V.b_2 lambda11;
   public static final V.b_2 lambda12;
   public static final V.b_2 lambda13;
   public static final V.b_2 lambda14;
   public static final V.b_2 lambda15;
   public static final V.b_2 lambda16;
   public static final V.b_2 lambda17;
   public static final V.b_2 lambda18;
   public static final V.b_2 lambda19;
   public static final V.b_2 lambda20;
   public static final V.b_2 lambda21;
   public static final V.b_2 lambda22;
   public static final V.b_2 lambda23;
   public static final V.b_2 lambda24;

   static {
      // The locals block and otherBlock only hold a body briefly; each is read right after it is
      // set, so their reuse below does not carry values between fields.
      ThemeTypeTokens block = ThemeTypeTokens.lambda1Body;
      lambda1 = new V.b_2(-1083261155, block, false);
      lambda2 = new V.b_2(1064331980, ThemeColorTokens.lambda2Body, false);
      ThemeTypeTokens otherBlock = ThemeTypeTokens.lambda3Body;
      lambda3 = new V.b_2(90259265, otherBlock, false);
      lambda4 = new V.b_2(1835379269, ThemeTypeTokens.lambda4Body, false);
      otherBlock = ThemeTypeTokens.lambda5Body;
      lambda5 = new V.b_2(1843182541, otherBlock, false);
      block = ThemeTypeTokens.lambda6Body;
      lambda6 = new V.b_2(678194901, block, false);
      lambda7 = new V.b_2(261838680, ThemeTypeTokens.lambda7Body, false);
      lambda8 = new V.b_2(55235596, ThemeTypeTokens.lambda8Body, false);
      // The only field whose body comes from MemoryStore instead of a theme token class.
      lambda9 = new V.b_2(-631134257, MemoryStore.lambda9Body, false);
      lambda10 = new V.b_2(-1178748951, ThemeColorTokens.lambda10Body, false);
      lambda11 = new V.b_2(1711026667, ThemeColorTokens.lambda11Body, false);
      lambda12 = new V.b_2(977948528, ThemeTypeTokens.lambda12Body, false);
      lambda13 = new V.b_2(-968676853, ThemeTypeTokens.lambda13Body, false);
      lambda14 = new V.b_2(1618418002, ThemeColorTokens.lambda14Body, false);
      lambda15 = new V.b_2(-151053612, ThemeColorTokens.lambda15Body, false);
      lambda16 = new V.b_2(-264508647, ThemeTypeTokens.lambda16Body, false);
      lambda17 = new V.b_2(-1149244454, ThemeTypeTokens.lambda17Body, false);
      lambda18 = new V.b_2(-666354284, ThemeColorTokens.lambda18Body, false);
      lambda19 = new V.b_2(-393033671, ThemeTypeTokens.lambda19Body, false);
      lambda20 = new V.b_2(-745065556, ThemeTypeTokens.lambda20Body, false);
      lambda21 = new V.b_2(-417149757, ThemeColorTokens.lambda21Body, false);
      lambda22 = new V.b_2(-121144443, ThemeColorTokens.lambda22Body, false);
      lambda23 = new V.b_2(1306530685, ThemeTypeTokens.lambda23Body, false);
      // Each key pairs with the body on its own line; swapping keys between lines pairs a body
      // with another key.
      lambda24 = new V.b_2(-1346875244, ThemeColorTokens.lambda24Body, false);
   }
}
