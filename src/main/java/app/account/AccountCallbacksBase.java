package app.account;

/**
 * A mask watcher's events as the cart's zip code field takes them: see mask.ValidationEvents.
 */
public interface AccountCallbacksBase extends mask.ValidationEvents {

    void onResult(String value);

    void onCancel();

    void onFailure();

    @Override
    default void valid(String value) {
        onResult(value);
    }

    @Override
    default void partiallyValid(String value) {
        onCancel();
    }

    @Override
    default void invalid(String value) {
        onFailure();
    }
}
