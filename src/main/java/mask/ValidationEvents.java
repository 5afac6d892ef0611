package mask;

/**
 * What a mask watcher reports after each edit, from its validator's result: the whole value
 * passes, part of it is typed, or the field is empty.
 */
public interface ValidationEvents {

    void valid(String value);

    void partiallyValid(String value);

    void invalid(String value);
}
