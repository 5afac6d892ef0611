package app.session;

/** A named qualifier under the name the module builders use: see SessionId. */
public class StringQualifier extends SessionId {

    public StringQualifier(String value) {
        super(value);
    }
}
