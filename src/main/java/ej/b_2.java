package ej;

/** A definition's options under the name these files use: a is created-at-start, b is override. */
public final class b_2 {
    public boolean a;
    public boolean b;
}
