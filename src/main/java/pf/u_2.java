package pf;

/**
 * kotlin.jvm.internal.Ref.IntRef under the name these files use: an int a lambda shares with the
 * code around it, in t.
 */
public final class u_2 implements java.io.Serializable {
    public int t;
}
