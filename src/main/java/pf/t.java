package pf;

/** kotlin.jvm.internal.Ref.BooleanRef under the name these files use: t is its element. */
public final class t {

    public boolean t;
}
