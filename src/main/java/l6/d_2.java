/*
 * Declares a suspending-style call that takes the nested a_2 and a continuation; a_2 supplies an
 * h_2.
 */
package l6;

import kotlin.coroutines.Continuation;

import p6.h_2;

public interface d_2 {
    Object a(a_2 input, Continuation continuation);

    interface a_2 {
        h_2 a();
    }
}
