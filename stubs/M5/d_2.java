// Stand-in for kotlin.random.Random (renamed).
package M5;

public abstract class d_2 extends Random {
}
