/*
 * Checks the text that ViewStateUtils.postFailure posts to a LiveData for a failed ApiResource. An
 * HTTP refusal shows the messages in the body's todasMensagens array, joined by newlines. A lost
 * connection, given as an IOException, shows a fixed Portuguese connection text.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.enums.LoadState;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resource.ApiResource;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class PostFailureTest {

    /**
     * Wraps the exception in an ERROR resource with no data, the exception's message and status
     * code -1. The main looper is idled before getValue so that a value posted asynchronously is
     * delivered before it is read.
     */
    private static String posted(Exception exception) {
        MutableLiveData<String> error = new MutableLiveData<>();
        ViewStateUtils.postFailure(new ApiResource<>(LoadState.ERROR, null, exception.getMessage(), exception, -1), error);
        shadowOf(Looper.getMainLooper()).idle();
        return error.getValue();
    }

    @Test
    public void refusedRequestShowsTheStoreMessages() {
        ResponseBody body = ResponseBody.create("{\"sucesso\":false,\"todasMensagens\":[\"CEP inválido\",\"Informe o número\"]}",
                MediaType.get("application/json"));
        // Two messages in the 400 body come back as one string: "CEP inválido", a newline, then
        // "Informe o número".
        assertEquals("CEP inválido\nInforme o número", posted(new HttpException(Response.error(400, body))));
    }

    @Test
    public void lostConnectionShowsTheConnectionText() {
        assertEquals("Por favor, verifique sua conexão com a internet e tente novamente! Obrigado.",
                posted(new IOException("Unable to resolve host")));
    }
}
