package app.cart

import androidx.lifecycle.MutableLiveData
import app.exception.MessageException
import app.response.ApiDefaultResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fc.SerializedNames
import resource.ApiResource
import retrofit2.HttpException
import java.io.IOException

/**
 * The text shown for a failed call. A refused request carries the store's default response, whose
 * messages are shown one per line; a message the app raised itself is shown as it is; a lost or
 * timed-out connection and anything else get the app's fixed texts.
 */
fun Throwable.toErrorMessage(): String {
    if (this is MessageException) return message
    if (this is HttpException) {
        val messages = try {
            response()?.errorBody()?.string()?.let { errorGson.fromJson(it, ApiDefaultResponse::class.java) }?.todasMensagens
        } catch (e: Exception) {
            null
        }
        if (!messages.isNullOrEmpty()) return messages.joinToString("\n")
    }
    if (this is IOException) return "Por favor, verifique sua conexão com a internet e tente novamente! Obrigado."
    return "Por favor, tente novamente!"
}

/** Posts the failure's text to the screen's error LiveData. */
fun <T> ApiResource<T>.postFailure(liveData: MutableLiveData<*>) = ViewStateUtils.postFailure(this, liveData)

fun <T> ApiResource<T>.includeError(liveData: MutableLiveData<*>) = postFailure(liveData)

private val errorGson: Gson = GsonBuilder().setFieldNamingStrategy(SerializedNames.INSTANCE).create()
