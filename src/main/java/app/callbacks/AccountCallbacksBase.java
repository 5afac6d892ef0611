package app.callbacks;

/**
 * A mask watcher's events as the recipe form's fields take them: see mask.ValidationEvents.
 */
public interface AccountCallbacksBase extends mask.ValidationEvents {

    void onChanged(String value);

    void onCleared();

    void onReset();

    @Override
    default void valid(String value) {
        onChanged(value);
    }

    @Override
    default void partiallyValid(String value) {
        onReset();
    }

    @Override
    default void invalid(String value) {
        onCleared();
    }
}
