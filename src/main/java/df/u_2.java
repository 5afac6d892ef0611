package df;

/** kotlin.Unit under the name these files use: a is its one value. */
public final class u_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private u_2() {
    }
}
