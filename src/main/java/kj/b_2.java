package kj;

/** A named qualifier under the name these files use: see app.session.SessionId. */
public class b_2 extends app.session.SessionId implements a_2 {

    public b_2(String value) {
        super(value);
    }
}
