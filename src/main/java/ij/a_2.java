package ij;

/** The Koin module under the other name these files use: see ij.Module. */
public class a_2 extends Module {

    public a_2(boolean createdAtStart, boolean override) {
        super(createdAtStart, override);
    }
}
