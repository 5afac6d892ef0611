package app.base.ui;

/**
 * A mask watcher's events as the payment card fields take them: see mask.ValidationEvents.
 */
public interface AccountCallbacksBase extends mask.ValidationEvents {

    void onError(String message);

    void onEmpty();

    void onSuccess();

    @Override
    default void valid(String value) {
        onSuccess();
    }

    @Override
    default void partiallyValid(String value) {
        onEmpty();
    }

    @Override
    default void invalid(String value) {
        onError(value);
    }
}
