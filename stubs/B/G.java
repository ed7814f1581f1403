// Stand-in for an outside class (renamed) that ConfigAction hands to the markdown image loader
// q5.a_2 as its source; only the type is used.
package B;

public class G {
}
