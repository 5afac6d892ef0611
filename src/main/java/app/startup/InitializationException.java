/*
 * Unchecked exception that AppInitializer uses to wrap any failure raised while building a
 * component.
 */
package app.startup;

public final class InitializationException extends RuntimeException {
    public InitializationException(String str, LinkageError error) {
        super(str, error);
    }

    public InitializationException(Throwable error) {
        super(error);
    }

    public InitializationException(String str) {
        super(str);
    }
}
