/*
 * Three outcomes of a load: succeeded, failed, or still loading.
 */
package app.enums;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
