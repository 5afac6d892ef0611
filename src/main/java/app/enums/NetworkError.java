/*
 * Maps a socket timeout to the numeric code -1, read through getCode.
 */
package app.enums;

public enum NetworkError {
    SocketTimeOut(-1);

    private final int code;

    NetworkError(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
