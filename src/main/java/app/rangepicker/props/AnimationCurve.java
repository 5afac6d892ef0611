/*
 * Names three animation curve choices: linear, cubic and rigid.
 */
package app.rangepicker.props;

public enum AnimationCurve {
    LINEAR,
    CUBIC,
    RIGID
}
