package l6;

import p6.h_2;

/**
 * a takes the input and a continuation and returns its result as Object.
 */
public interface d_2 {
    Object a(e_2 input, gf.d_2 continuation);

    interface a_2 {
        h_2 a();
    }
}
