package settings;

/** Boolean flags looked up by key. */
public final class Flags {

    private Flags() {
    }

    public interface Reader {

        Boolean get(int key);
    }
}
