/*
 * Static helpers that share no state: string building on StringBuilder, a throw-on-zero check,
 * view and image-loading shortcuts, integer scaling, and switch tables that turn small integer
 * codes into suffixes, style attributes or names. As a ComponentFactory, create looks up the
 * FirebaseApp in the given container and returns that app's FirebaseInstallations instance.
 */
package app.cart;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.syvavio.app.R;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallations;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class UiHelpers extends app.util.CollectionHashUtils implements ComponentFactory<Object>
{
    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseInstallations.getInstance(container.get(FirebaseApp.class));
    }

    /**
     * The returned string is only the prefix. value is passed to checkNotNullExpressionValue and
     * never appended. capacity only presizes the builder.
     */
    public static String buildWithCapacity(int capacity, String prefix, String value) {
        String str = new StringBuilder(capacity).append(prefix).toString();
        Intrinsics.checkNotNullExpressionValue(str, value);
        return str;
    }

    /**
     * new StringBuilder(first) throws NullPointerException when first is null, while a null second
     * or third is appended as the text null.
     */
    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns the whole builder contents, not only what this call added, and sb keeps them. The
     * toString methods rely on this to finish a string they built partly.
     */
    public static String appendStringAndChar(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only zero fails and any other value returns normally. For name "id" the message is "id must
     * not be null".
     */
    public static void throwIfNull(String name, int value) {
        if (value == 0) {
            NullPointerException npe = new NullPointerException(name + " must not be null");
            throw npe;
        }
    }

    /**
     * name is the value checked and value is the parameter name reported if the check fails. In
     * that case neither view is changed.
     */
    public static void setSelectedAndText(String value, String name, EditText editText, boolean selected, TextView textView, String text) {
        Intrinsics.checkNotNullParameter(name, value);
        editText.setSelected(selected);
        textView.setText(text);
    }

    /**
     * The target is set before build so that the built request carries it, and enqueue then runs
     * the request without blocking.
     */
    public static void loadImage(ImageRequest.Builder requestBuilder, ImageView target, ImageLoader imageLoader) {
        requestBuilder.target(target);
        imageLoader.enqueue(requestBuilder.build());
    }

    public static void loadImage(p6.h_2.a_2 requestBuilder, ImageView target, f6.e_2 imageLoader) {
        loadInto(requestBuilder, target, imageLoader);
    }

    public static void loadImage(p6.ImageRequest.Builder requestBuilder, ImageView target, f6.ImageLoader imageLoader) {
        requestBuilder.target(target);
        imageLoader.enqueue(requestBuilder.build());
    }

    public static void load(p6.h_2.a_2 requestBuilder, ImageView target, f6.e_2 imageLoader) {
        loadInto(requestBuilder, target, imageLoader);
    }

    /**
     * Both p6.h_2.a_2 overloads above end up here. b is called with the target before a produces
     * what is passed to the loader's a.
     */
    public static void loadInto(p6.h_2.a_2 requestBuilder, ImageView target, f6.e_2 imageLoader) {
        requestBuilder.b(target);
        imageLoader.a(requestBuilder.a());
    }

    /**
     * Codes 1 to 6 map to fixed suffixes. Any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static String fileSuffix(int type) {
        switch (type) {
            case 1:
                return "_fstec";
            case 2:
                return "_fsntc";
            case 3:
                return "_tsns";
            case 4:
                return "_fr_tot";
            case 5:
                return "_fr_slo";
            case 6:
                return "_fr_fzn";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 and 2 both give the outlined button style, and 3 gives the com.karumi.dexter R
     * class's materialButtonStyle. Other codes throw NullPointerException.
     */
    public static int styleFor(int type) {
        switch (type) {
            case 1:
                return R.attr.materialButtonOutlinedStyle;
            case 2:
                return R.attr.materialButtonOutlinedStyle;
            case 3:
                return com.karumi.dexter.R.attr.materialButtonStyle;
            default:
                throw null;
        }
    }

    /**
     * Multiplies before dividing, and integer division truncates toward zero. For example value 7,
     * multiplier 3, divisor 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A zero divisor throws
     * ArithmeticException, and a product past int range wraps before the division.
     */
    public static int scaleWithOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier / divisor) + offset;
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference. typeName and
     * scaleTypeName below follow the same rule.
     */
    public static String registrationStateName(int state) {
        switch (state) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }

    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "SUPERTYPE";
            case 2:
                return "COMMON";
            default:
                return "null";
        }
    }

    public static final String scaleTypeName(int i) {
        if (i == 1) {
            return "FILL";
        } else if (i == 2) {
            return "FIT";
        } else {
            return "null";
        }
    }


}
