/*
 * Collects view-state, naming and checking helpers plus four interface implementations in a class
 * with no fields of its own. stateOf and toSpecialEffectState turn a View's visibility into a code
 * from 2 to 4. applyVisibilityChange turns codes 1 to 4 back into a removal or a visibility
 * change, and visibilityName labels those codes. The instance methods parse a thread report from
 * JSON, report the minimum SDK, load a product image into an ImageView and turn cursor rows into
 * destinations.
 */
package app.cart;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cleanup.Targets;
import common.Strings;
import common.ValueHolder;
import eventstore.EventStore;
import imageloading.Loader;
import imageloading.Loaders;
import app.product2.ProductImage;
import output.Target;
import request.LoadRequest;
import resource.ApiResource;
import settings.Flags;
import transport.Destination;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateUtils extends app.util.CollectionHashUtils implements versioning.VersionSource, EventStore.Transform, gallery.ImageGallery.ImageBinder, reportjson.ReportJsonParser.ObjectParser {
    // State codes: 1 removes the view from its parent, 2 shows it, 3 hides it as GONE, 4 as INVISIBLE.
    public static final void applyVisibilityChange(int state, View view) {
        // Code 0 throws NullPointerException through throw null. Codes outside 0 to 4 fall through
        // every check and change nothing.
        if (state == 0) {
            throw null;
        }
        // Removal skips any visibility change; a view without a parent is left as it is.
        if (state == 1) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (state == 2) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            // 0, 8 and 4 are View.VISIBLE, GONE and INVISIBLE, as the log messages name them.
            view.setVisibility(0);
            return;
        }
        if (state == 3) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        if (state != 4) {
            return;
        }
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(4);
    }

    /**
     * Visibility VISIBLE 0 gives 2, INVISIBLE 4 gives 4 and GONE 8 gives 3, so passing the result
     * to applyVisibilityChange sets the same visibility again. Any other value throws
     * IllegalArgumentException.
     */
    public static int toSpecialEffectState(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility == 8) {
            return 3;
        }
        throw new IllegalArgumentException(Strings.concat("Unknown visibility ", visibility));
    }

    // A visible but fully transparent view counts as invisible.
    public static int stateOf(View view) {
        // Example: alpha 0.0 with visibility 0 returns 4, alpha 0.5 returns 2, and a transparent
        // GONE view returns 3 because its visibility is not 0.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        }
        return toSpecialEffectState(view.getVisibility());
    }

    /**
     * True only for 4 and 6; codes 1 to 3 give false.
     */
    public static final boolean isTerminalState(int state) {
        return state == 4 || state == 6;
    }

    /**
     * Returns 1 to 4 unchanged and throws NullPointerException through throw null for anything
     * else, 0 included.
     */
    public static int validateState(int state) {
        if (state == 1) {
            return 1;
        }
        if (state == 2) {
            return 2;
        }
        if (state == 3) {
            return 3;
        }
        if (state != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Ignores all four arguments and always throws NullPointerException.
     */
    public static void unreachable(Object obj, int i, int j, int k) {
        throw null;
    }

    public static String cameraStateName(int value) {
        // In each nested ternary, 1 maps to the last label written and higher codes move inward,
        // so here 1 is UNINITIALIZED and 7 is RELEASED. Anything else yields the four-letter
        // string "null", not a null reference.
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? value != 6 ? value != 7 ? "null" : "RELEASED" : "RELEASING" : "CLOSED" : "OPENED" : "OPENING" : "INITIALIZED" : "UNINITIALIZED";
    }

    public static String configResultName(int value) {
        return value != 1 ? value != 2 ? "null" : "BAD_CONFIG" : "OK";
    }

    public static String constraintName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? value != 6 ? value != 7 ? value != 8 ? "null" : "BASELINE" : "BOTTOM" : "TOP" : "RIGHT" : "LEFT" : "VERTICAL_DIMENSION" : "HORIZONTAL_DIMENSION" : "UNKNOWN";
    }

    public static String errorCodeName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? "null" : "FATAL_ERROR" : "TRANSIENT_ERROR" : "OK";
    }

    public static String useCaseErrorName(int value) {
        return value != 1 ? value != 2 ? "null" : "USE_CASE_ERROR" : "CAMERA_STATE_INCONSISTENT";
    }

    public static String visibilityName(int value) {
        // Labels match applyVisibilityChange: 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE.
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static String backoffPolicyName(int value) {
        return value != 1 ? value != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    public static String outOfQuotaPolicyName(int value) {
        return value != 1 ? value != 2 ? "null" : "DROP_WORK_REQUEST" : "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
    }

    public static int combineHash(String str, int offset, int factor) {
        // Int arithmetic wraps on overflow. Example: "a" hashes to 97, so offset 3 and factor 31
        // give 3100. A null str throws NullPointerException.
        return (str.hashCode() + offset) * factor;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the Context. The view is inflated against root, and with
        // attachToRoot true LayoutInflater returns root rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // Mutates the builder: starting from "x=" with 5 and "px", it both holds and returns
        // "x=5px".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void forwardAndRelease(ValueHolder holder, Target target, Target released) {
        // target receives the value first; only then is released passed to Targets.release.
        target.accept(holder.getValue());
        Targets.release(released);
    }

    public static void postFailure(ApiResource failure, androidx.lifecycle.MutableLiveData liveData) {
        Throwable error = failure.getException();
        Intrinsics.checkNotNull(error);
        // postValue works from any thread. LiveData applies the value later on the main thread,
        // and a newer post made before then replaces it.
        liveData.postValue(ErrorMessagesKt.toErrorMessage(error));
    }

    public static void checkNotZero(String name, int value) {
        // Zero throws NullPointerException with "name must not be null" text. Any other value,
        // negatives included, returns quietly.
        if (value == 0) {
            NullPointerException e = new NullPointerException(name + " must not be null");
            throw e;
        }
    }

    public static boolean requireFlag(Flags.Reader reader, int key, String name) {
        Boolean flag = reader.get(key);
        // A null flag throws, naming name, before the Boolean is unboxed.
        Intrinsics.checkNotNullExpressionValue(flag, name);
        return flag;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
        // skipped.
        jsonReader.beginObject();
        String str = null;
        Integer num = null;
        report.ReportList frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "importance":
                    num = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "name":
                    str = jsonReader.nextString();
                    if (str == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "frames":
                    // An empty array still counts as present and gives an empty list.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(reportjson.ReportJsonParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new report.ReportList(arrayList);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Collects missing names in the order name, importance, frames. For example, with name and
        // frames absent the message reads Missing required properties: name frames.
        String str2 = str == null ? " name" : "";
        if (num == null) {
            str2 = str2.concat(" importance");
        }
        if (frames == null) {
            str2 = str2.concat(" frames");
        }
        if (str2.isEmpty()) {
            return new report.ThreadReport(str, num.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(str2));
    }

    @Override
    public String getVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Empty below API 24, where ApplicationInfo has no minSdkVersion field, or without
        // ApplicationInfo; otherwise a minSdkVersion of 21 gives "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public void bindImage(ImageView imageView, Object obj) {
        // obj must be a ProductImage, or this throws ClassCastException.
        ProductImage imageItem = (ProductImage) obj;
        // These checks throw if the view or its context is null, before any loading starts.
        Intrinsics.checkNotNullExpressionValue(imageView, "view");
        String url = imageItem.getLarge();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Loader loader = Loaders.get(context);
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        // The request is built on the view's Context with its data set to the URL, then handed
        // with the loader to ImageRequests.load.
        LoadRequest.RequestBuilder builder = new LoadRequest.RequestBuilder(requestContext);
        builder.data = url;
        ImageRequests.load(builder, imageView, loader);
    }

    // Reads each row as backend name, priority and optional Base64 extras.
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // A fresh cursor starts before the first row, so every row is read. Column 0 is never
        // read, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            transport.DestinationValue.DestinationBuilder builder = Destination.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(scheduling.Priorities.fromValue(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null extras column stays null instead of becoming an empty array; other values are
            // decoded with default Base64 flags.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }
}
