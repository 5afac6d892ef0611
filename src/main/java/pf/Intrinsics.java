package pf;

/** Kotlin's runtime checks under this name: see pf.i_2. */
public class Intrinsics extends i_2 {
}
