package common;

/** Holds the value that a helper forwards to a target. */
public interface ValueHolder {

    Object getValue();
}
