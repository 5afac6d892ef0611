package app.util;

/**
 * The hashCode and toString steps of the models' hand-written data classes. Each hash step adds the
 * value's hash (0 for null) to the running result and multiplies by the factor, as Kotlin's data
 * classes do; each toString step appends the value and the closing character and returns the whole.
 * The other names the models import (UiHelpers, ViewStateUtils, ListUtils, TextHelpers...) extend
 * this class.
 */
public class CollectionHashUtils {

    protected CollectionHashUtils() {
    }

    public static int hashCombine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addHash(Object value, int result, int factor) {
        return hashCombine(value, result, factor);
    }

    public static int hashString(Object value, int result, int factor) {
        return hashCombine(value, result, factor);
    }

    public static int combineHash(Object value, int result, int factor) {
        return hashCombine(value, result, factor);
    }

    public static int hashList(Object list, int result, int factor) {
        return hashCombine(list, result, factor);
    }

    public static int hashCombineList(Object list, int result, int factor) {
        return hashCombine(list, result, factor);
    }

    public static int hashListCombine(Object list, int result, int factor) {
        return hashCombine(list, result, factor);
    }

    public static int addListHash(Object list, int result, int factor) {
        return hashCombine(list, result, factor);
    }

    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishToStringBoolean(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishString(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String closeWithText(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String closeWithFlag(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String closeWithList(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendStringEnd(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendSuffix(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendBooleanEnd(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendListAndClose(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String concatListAndClose(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendItems(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendIntWithSuffix(StringBuilder sb, int value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String endWithText(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String endWithFlag(StringBuilder sb, boolean value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
