// Stand-in for kotlin.random.Random (renamed). K4
package M5;

public abstract class d_2 extends Random {
}
