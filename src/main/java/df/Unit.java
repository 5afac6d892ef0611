package df;

/** kotlin.Unit under this name: a and INSTANCE are its one value. */
public final class Unit {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
