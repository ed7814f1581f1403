// Stand-in for Play services Wearable.WearableOptions.Builder (renamed): a = the boolean option, b = the
// string option; OptionsHolder (the options themselves) reads them.
package i2;

public class c_2 {
    public Object a;
    public Object b;

    public c_2() {}
}
