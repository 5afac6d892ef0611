package l6;

@if_.e_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 103, m = "intercept")
public final class a_2 extends if_.c_2 {
    public int A;
    public c_2 t;
    public d_2.a_2 x;
    public Object y;
    public final c_2 z;

    /**
     * z is the interceptor whose a is re-entered with this object on resume.
     */
    public a_2(c_2 interceptor, gf.d_2<? super a_2> continuation) {
        super((gf.d_2) continuation);
        z = interceptor;
    }

    // Stores the result, flags the resume and re-enters the suspended call
    @Override
    public final Object k(Object y) {
        this.y = y;
        A |= 0x80000000;
        // Re-entry passes null as input, so state needed after resuming must live in these fields.
        return z.a(null, this);
    }
}
