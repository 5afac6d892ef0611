package roulette

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A lucky roulette draw: its status ("GANHOU BRINDE", "MAIS UMA CHANCE" or "NÃO FOI DESSA VEZ")
 * and, for a prize, the image of the product won.
 */
data class RouletteResult(
    @SerializedName("status")
    val status: String?,
    @SerializedName("imagemProdutoUrl")
    val productImageUrl: String?
) : Serializable
