/*
 * Bundles unrelated callbacks that share no state beyond type. apply turns a Throwable into a
 * lock-timeout exception or a protobuf message into bytes, readResult builds a Crashlytics file
 * entry from a JSON object, and bindImage loads an image URL into an ImageView. Each call stands
 * alone, so nothing carries over between calls.
 */
package app.services;

import app.cart.UiHelpers;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import gallery.ImageGallery;
import util.ViewUtils;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves several callback interfaces; type selects the branch only in apply, and the other methods
 * ignore it. (apply and readResult are datatransport's and Crashlytics' lambdas, whose interfaces
 * those libraries keep to themselves: they stand here as plain methods.)
 */
public final class MultiAdapter implements
        ImageGallery.ImageBinder,
        ActivityResultCallback,
        Transformer
{
    public final int type;

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 3 -> {
                Throwable ex = (Throwable) input;
                // Always throws, with the input as the cause of the SynchronizationException, so
                // nothing is returned.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", ex);
            }
            default -> {
                // Serializes the message into a byte array.
                MessageLite message = (MessageLite) input;
                try {
                    // The array is sized to exactly the message's serialized size, so writeTo must
                    // fill it completely.
                    int serialized = message.getSerializedSize();
                    byte[] result = new byte[serialized];
                    CodedOutputStream output = CodedOutputStream.newInstance(result);
                    message.writeTo(output);
                    // Leftover space means fewer bytes were written than announced, and the array
                    // would end in zeros, so the method fails instead of returning it.
                    if (output.spaceLeft() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return result;
                } catch (IOException e) {
                    // An IOException while writing into the in-memory array is rethrown as an
                    // unchecked RuntimeException that names the message class.
                    throw new RuntimeException("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            }
        }
    }

    /**
     * Reads one JSON object and takes filename and contents from it in any order. It skips every
     * other key, and both of those keys must be present.
     */
    public final Object readResult(JsonReader node) throws IOException {
        String str = null;
        byte[] bytes = null;
        node.beginObject();
        while (node.hasNext()) {
            String key = node.nextName();
            key.getClass();
            if (key.equals("filename")) {
                str = node.nextString();
                if (str == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (key.equals("contents")) {
                // A malformed Base64 value makes decode throw IllegalArgumentException before the
                // null check is reached.
                bytes = Base64.decode(node.nextString(), 2);
                if (bytes == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                node.skipValue();
            }
        }
        node.endObject();

        // Missing keys are gathered into one message. An object with neither key fails with
        // "Missing required properties: filename contents", and one lacking only contents fails
        // with "Missing required properties: contents".
        String str2 = "";
        if (str == null) {
            str2 = str2.concat(" filename");
        }
        if (bytes == null) {
            str2 = str2.concat(" contents");
        }
        if (!str2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str2));
        }

        return CrashlyticsReport.FilesPayload.File.builder().setFilename(str).setContents(bytes).build();
    }


    @Override
    public final void onActivityResult(Object result) {
        Boolean isGranted = (Boolean) result;
        int defaultInt = MainActivityBase.DEFAULT_INT;
    }

    public MultiAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void bindImage(ImageView view, Object data) {
        // data must be a String URL; any other type fails the cast.
        String url = (String) data;
        int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Context context = view.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        // The image loader comes from the view's context, and the builder gets the URL before both
        // are handed to UiHelpers.loadInto along with the view.
        f6.e_2 imageLoader = ViewUtils.getImageLoader(context);

        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        p6.h_2.a_2 builder = new p6.h_2.a_2(context2);
        builder.c = url;

        UiHelpers.loadInto(builder, view, imageLoader);

    }
}
