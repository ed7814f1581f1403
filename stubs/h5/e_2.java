// Stand-in for Markwon's MarkwonTheme.Builder under its second renamed name.
package h5;

public class e_2 extends g5.e_2 {
}
