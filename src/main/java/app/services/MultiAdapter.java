package app.services;

import app.transport.storage.SQLiteEventStore;
import app.cart.UiHelpers;
import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;
import db.DataEncoder;
import gallery.ImageDelegate;
import imageloading.ImageLoader;
import imageloading.ViewUtils;
import imagerequest.ImageRequest;
import model.ReportFile;
import proto.ProtoMessage;
import serialization.ReportJsonTransform;
import synchronization.SynchronizationException;
import transport.Encoding;
import transport.Transformer;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.util.logging.Logger;

import runtime.Intrinsics;

/**
 * Serves several callback interfaces; type selects the branch only in apply, and the other methods
 * ignore it.
 */
public final class MultiAdapter implements
        SQLiteEventStore.Function,
        ImageDelegate,
        ActivityResultCallback,
        ReportJsonTransform.ObjectParser,
        Transformer
{
    public final int type;

    @Override
    public final Object apply(Object input) {
        switch (type) {
            // Type 3 never returns: it wraps the incoming throwable as a lock timeout.
            case 3 -> {
                Throwable ex = (Throwable) input;
                Encoding encoding = SQLiteEventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", ex);
            }
            default -> {
                // Serializes the message into a byte array.
                ProtoMessage message = (ProtoMessage) input;
                try {
                    int serialized = message.getSerializedSize();
                    // The array is sized to exactly the size the message reports.
                    byte[] result = new byte[serialized];
                    Logger logger = com.google.protobuf.h_2.z;
                    com.google.protobuf.h_2.a_2 output = new com.google.protobuf.h_2.a_2(result, serialized);
                    message.writeTo(output);
                    if (output.i0() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return result;
                } catch (IOException e) {
                    throw new RuntimeException(message.getSerializingExceptionMessage("byte array"), e);
                }
            }
        }
    }

    @Override
    public final Object readResult(JsonReader node) throws IOException {
        DataEncoder reader = ReportJsonTransform.ENCODER;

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
                bytes = Base64.decode(node.nextString(), 2);
                if (bytes == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                node.skipValue();
            }
        }
        node.endObject();

        // Every missing field is reported at once, so an empty object fails with "Missing required
        // properties: filename contents".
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

        return new ReportFile(str, bytes);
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
    public final void loadImage(ImageView view, Object data) {
        String url = (String) data;
        int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
        Intrinsics.checkNotNullExpressionValue("view", view);
        Context context = view.getContext();

        Intrinsics.checkNotNullExpressionValue("fun ImageView.load(\n    \u2026ri, imageLoader, builder)", context);
        ImageLoader imageLoader = ViewUtils.getImageLoader(context);

        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue("context", context2);
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(context2);
        builder.data = url;

        UiHelpers.loadInto(builder, view, imageLoader);

    }
}
