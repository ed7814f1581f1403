package app.ui;

/** Surface body of sectionCard: the card's column content in a column scope. */
public final class CardBody implements J5.e_2 {
    public final V.b_2 content;
    public final int tag;

    public CardBody(V.b_2 content, int tag) {
        this.content = content;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        this.content.invoke(s.x_2.a, composer, Integer.valueOf(6));
        return u5.z_2.a;
    }
}
