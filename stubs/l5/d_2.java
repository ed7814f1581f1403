// Stand-in for org.commonmark.parser.PostProcessor (renamed).
package l5;

public interface d_2 {
    z6.t_2 a(z6.t_2 node);
}
