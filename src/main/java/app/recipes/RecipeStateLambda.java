/*
 * Applies an upload result to the send-recipe screen; a null response changes nothing. A non-empty
 * URL shows the uploaded-file layout and stores the URL in the view model for the later submit.
 * That layout is either a clickable overlay, when the activity's filePicked flag is set, or a
 * rounded image preview. A missing URL stores "" instead and shows the response's error, or a
 * generic retry message if the error is empty too.
 */
package app.recipes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.bindings.SendRecipeBinding;
import app.response.RecipeUploadResponse;
import app.payment.form.ClickDispatcher;
import app.cart.TaggedClickListener;

public final class RecipeStateLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserSendRecipeActivity activity;

    public RecipeStateLambda(UserSendRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int urlMissing;
        RecipeUploadResponse recipeUploadResponse = (RecipeUploadResponse) value;
        if (recipeUploadResponse != null) {
            UserSendRecipeActivity userSendRecipeActivity = this.activity;
            String url = recipeUploadResponse.getUrl();
            String error = recipeUploadResponse.getError();
            // urlMissing is 0 only for a non-null, non-empty URL. For example, null or "" gives 1
            // and takes the error branch.
            if (url != null && url.length() != 0) {
                urlMissing = 0;
            } else {
                urlMissing = 1;
            }
            // Stays true unless the error branch finds a non-empty error string.
            boolean errorMissing = true;
            if (urlMissing == 0) {
                SendRecipeBinding sendRecipeBinding = userSendRecipeActivity.binding;
                // Visibility 0 is VISIBLE and 8 is GONE, so the uploaded layout replaces the
                // empty-upload layout.
                sendRecipeBinding.layoutSendRecipeUploaded.setVisibility(0);
                sendRecipeBinding.layoutSendRecipeEmptyUpload.setVisibility(8);
                boolean filePicked = userSendRecipeActivity.filePicked;
                View view = sendRecipeBinding.overlaySendRecipeFile;
                ImageView imageView = sendRecipeBinding.imgSendRecipeFile;
                // filePicked is reset to false here, so only the first successful response after
                // it was set uses the overlay. Later responses take the image-preview branch.
                if (filePicked) {
                    userSendRecipeActivity.filePicked = false;
                    imageView.setVisibility(8);
                    view.setVisibility(0);
                    // The overlay's click handler receives the activity and the uploaded URL.
                    view.setOnClickListener(new ClickDispatcher(6, userSendRecipeActivity, url));
                } else {
                    view.setVisibility(8);
                    imageView.setVisibility(0);
                    // Alpha is reset to fully opaque before the new image is loaded into the
                    // preview.
                    imageView.setAlpha(1.0f);
                    // Loads the uploaded image with rounded corners
                    Context context = imageView.getContext();
                    f6.e_2 imageLoader = f6.a_2.o0(context);
                    Context requestContext = imageView.getContext();
                    p6.h_2.a_2 requestBuilder = new p6.h_2.a_2(requestContext);
                    requestBuilder.c = url;
                    requestBuilder.b(imageView);
                    requestBuilder.c(new coil.transform.RoundedCornersTransformation(20.0f, 20.0f, 20.0f, 20.0f));
                    imageLoader.a(requestBuilder.a());
                    // The preview is made clickable with the activity, URL and binding.
                    imageView.setOnClickListener(new TaggedClickListener(userSendRecipeActivity, url, sendRecipeBinding, 2));
                }
                // Stored on both preview paths after the views are updated.
                // SendRecipeClickListener reads this value and refuses to send while it is blank.
                userSendRecipeActivity.getViewModel().setFileUrl(url);
            } else {
                // errorMissing becomes false only for a non-null, non-empty error. For example, an
                // error of "" still counts as missing.
                if (error != null && error.length() != 0) {
                    errorMissing = false;
                }
                if (!errorMissing) {
                    userSendRecipeActivity.showErrorMessage(error);
                    // Both error paths store "", so an earlier successful upload no longer counts
                    // as attached.
                    userSendRecipeActivity.getViewModel().setFileUrl("");
                } else {
                    // Used when neither a URL nor an error text came back.
                    userSendRecipeActivity.showErrorMessage("Por favor, tente novamente!");
                    userSendRecipeActivity.getViewModel().setFileUrl("");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
