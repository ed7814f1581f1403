package app.ui;

/** The voice orb: a coloured sphere whose motion follows its mode. Drawing is not recorded. */
public abstract class OrbKt {
    public static final void Orb(long color, OrbMode mode, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.leaf(composer, "Orb", mode.name(), modifier);
    }
}
