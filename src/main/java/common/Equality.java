package common;

/** Kotlin's runtime checks under this name: see pf.i_2. */
public class Equality extends pf.i_2 {
}
