package output;

/** Takes the values forwarded to it; a released target is handed no value (null). */
public interface Target {

    void accept(Object value);
}
