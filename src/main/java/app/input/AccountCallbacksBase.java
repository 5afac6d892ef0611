package app.input;

/**
 * A mask watcher's events as the register screens' fields take them: see mask.ValidationEvents.
 */
public interface AccountCallbacksBase extends mask.ValidationEvents {

    void onValidInput(String value);

    void onInvalidInput();

    void onClear();

    @Override
    default void valid(String value) {
        onValidInput(value);
    }

    @Override
    default void partiallyValid(String value) {
        onInvalidInput();
    }

    @Override
    default void invalid(String value) {
        onClear();
    }
}
