/*
 * Checked exception carrying an unknown token and its module. toString builds its text from those
 * two fields, while getMessage keeps the constructor's message.
 */
package app.exception;

public final class SkPictureTokenException extends Exception {
    public final String token;
    public final String module;

    @Override
    public final String toString() {
        return "Unknown SkPicture token '" + this.token + "' in module '" + this.module + "'.";
    }

    public SkPictureTokenException(String message, String token, String module) {
        super(message);
        this.token = token;
        this.module = module;
    }
}
