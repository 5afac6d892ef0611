/*
 * Keeps the suspended state of coil's EngineInterceptor.intercept call. When the coroutine
 * resumes, it re-enters intercept with itself as the continuation.
 */
package l6;

import coil.intercept.EngineInterceptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 103, m = "intercept")
public final class a_2 extends ContinuationImpl {
    public int A;
    public EngineInterceptor t;
    public d_2.a_2 x;
    public Object y;
    public final EngineInterceptor z;

    /**
     * The interceptor is kept in z so invokeSuspend can call back into the same instance.
     */
    public a_2(EngineInterceptor interceptor, Continuation<? super a_2> continuation) {
        super((Continuation) continuation);
        z = interceptor;
    }

    // Stores the result, flags the resume and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object y) {
        this.y = y;
        // The sign bit is the usual coroutine marker that this continuation is resuming, not a
        // fresh call.
        A |= 0x80000000;
        return z.intercept(null, this);
    }
}
