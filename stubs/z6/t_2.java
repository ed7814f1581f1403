// Stand-in for org.commonmark.node.Node (renamed): a tree node filled from the real commonmark parse.
package z6;

public abstract class t_2 {
    public t_2 a; // parent
    public t_2 b; // firstChild
    public t_2 c; // lastChild
    public t_2 d; // prev
    public t_2 e; // next

    /** accept(visitor) */
    public abstract void a(A_2 visitor);

    /** appendChild: unlinks the child from where it was and adds it last. */
    public void b(t_2 child) {
        child.h();
        child.a = this;
        if (this.c != null) {
            this.c.e = child;
            child.d = this.c;
            this.c = child;
        } else {
            this.b = child;
            this.c = child;
        }
    }

    /** unlink */
    public void h() {
        if (this.d != null) {
            this.d.e = this.e;
        } else if (this.a != null) {
            this.a.b = this.e;
        }
        if (this.e != null) {
            this.e.d = this.d;
        } else if (this.a != null) {
            this.a.c = this.d;
        }
        this.a = null;
        this.e = null;
        this.d = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{}";
    }
}
