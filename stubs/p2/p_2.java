// Stand-in for Coil's AsyncImageState under the second renaming map: model, equality delegate and the
// loader (which this map names o2.f_2).
package p2;

public class p_2 extends o2.p_2 {
    public p_2(Object model, w_2 delegate, o2.f_2 loader) { super(model, delegate, loader == null ? null : loader.loader); }
}
