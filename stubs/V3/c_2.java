// Stand-in for Markwon's MarkwonConfiguration.Builder under its second renamed name (R8 merged
// other classes into this name: their members belong beside these).
package V3;

public class c_2 extends U3.c_2 {
}
