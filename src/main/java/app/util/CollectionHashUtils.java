/*
 * Holds the static steps that a model's hashCode and toString chain call by call, plus two
 * form-label helpers. A hashCode passes its running int from one hash step to the next. A toString
 * keeps appending to one StringBuilder and ends with a closing step, whose return value is the
 * finished text. Apart from concat, each method is hashCombine, combineFloat, appendAndClose,
 * setLabelMessage or setLabelAppearance, or a one-line alias of one of them. Changing one of those
 * five therefore changes every name that forwards to it. No state is kept between calls.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The hashCode and toString steps of the models' hand-written data classes. Each hash step adds the
 * value's hash (0 for null) to the running result and multiplies by the factor, as Kotlin's data
 * classes do; each toString step appends the value and the closing character and returns the whole.
 * The other names the models import (UiHelpers, ViewStateUtils, ListUtils, TextHelpers...) extend
 * this class.
 */
public class CollectionHashUtils {

    /**
     * Not instantiable from outside, yet protected so that subclasses such as
     * app.utils.CollectionHashUtils can inherit every static step under their own name.
     */
    protected CollectionHashUtils() {
    }

    /**
     * A null value adds 0, and int overflow wraps silently. Example: hashCombine("a", 0, 31) adds
     * 97 ("a".hashCode()) to 0 and multiplies by 31, giving 3007; hashCombine(null, 5, 31) gives
     * 155.
     */
    public static int hashCombine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * addHash, hashString, combineHash and the four list names below only forward to hashCombine,
     * so a list contributes its own hashCode, which for a java.util.List depends on its elements
     * in order.
     */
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

    /**
     * Float.hashCode gives the float's bit pattern, so 0.0f and -0.0f add different amounts while
     * every NaN adds the same one; overflow wraps as in hashCombine.
     */
    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Mutates the caller's builder and returns its full text. Example: with sb holding "Item(id=",
     * appendAndClose(sb, 3, ')') returns "Item(id=3)"; a null value appends the text null.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * This and every other String-returning step down to endWithFlag only forward to
     * appendAndClose; boolean and int values are boxed there and print as true/false or their
     * decimal digits.
     */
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

    /**
     * A null value or null text is written as null by string concatenation, e.g. concat("x=",
     * null) gives "x=null".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * A form field's label after an edit: the field's selected (error) mark and the label's text.
     * The first two arguments name the message for the null check.
     */
    public static void setLabelMessage(String name, String message, View input, boolean selected, TextView label, String text) {
        // The check runs before any view is touched, so a null message leaves the input's
        // selection and the label's text as they were.
        if (message == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        input.setSelected(selected);
        label.setText(text);
    }

    /**
     * showFieldMessage, setFieldMessage, showInputError, showFieldError and configureErrorTextView
     * only forward to setLabelMessage with the same arguments.
     */
    public static void showFieldMessage(String name, String message, View input, boolean selected, TextView label, String text) {
        setLabelMessage(name, message, input, selected, label, text);
    }

    public static void setFieldMessage(String name, String message, View input, boolean selected, TextView label, String text) {
        setLabelMessage(name, message, input, selected, label, text);
    }

    public static void showInputError(String name, String message, View input, boolean selected, TextView label, String text) {
        setLabelMessage(name, message, input, selected, label, text);
    }

    public static void showFieldError(String name, String message, View input, boolean selected, TextView label, String text) {
        setLabelMessage(name, message, input, selected, label, text);
    }

    public static void configureErrorTextView(String name, String message, View input, boolean selected, TextView label, String text) {
        setLabelMessage(name, message, input, selected, label, text);
    }

    /**
     * A form field's label: shown, or hidden keeping its space or gone, and coloured with the colour
     * resource read through the field's context.
     */
    public static void setLabelAppearance(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        // Example: visible false with keepSpace true gives INVISIBLE, so the label's height stays
        // in the layout; keepSpace false gives GONE and the views below move up. keepSpace is
        // ignored when visible is true.
        label.setVisibility(visible ? View.VISIBLE : (keepSpace ? View.INVISIBLE : View.GONE));
        // The colour is applied even when the label is hidden, and goes to coloured, which need
        // not be label; ContextCompat.getColor throws if colorRes names no colour resource.
        coloured.setTextColor(ContextCompat.getColor(input.getContext(), colorRes));
    }

    /**
     * setFieldState, applyFieldState, updateFieldState, applyInputStyle, applyStyle and
     * updateFieldStyle only forward to setLabelAppearance.
     */
    public static void setFieldState(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }

    public static void applyFieldState(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }

    public static void updateFieldState(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }

    public static void applyInputStyle(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }

    public static void applyStyle(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }

    public static void updateFieldStyle(boolean visible, boolean keepSpace, TextView label, View input, int colorRes, TextView coloured) {
        setLabelAppearance(visible, keepSpace, label, input, colorRes, coloured);
    }
}
