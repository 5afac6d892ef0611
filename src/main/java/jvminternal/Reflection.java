package jvminternal;

/** kotlin.jvm.internal.Reflection under this name: see pf.x_2. */
public class Reflection extends pf.x_2 {
}
