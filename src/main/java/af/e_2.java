package af;

/** kotlin.NoWhenBranchMatchedException under the name these files throw it by. */
public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
