/*
 * Immutable value record in which every field is nullable, so any may be absent; equality,
 * hashCode and copy come from the data class.
 */
package br.com.gallelix.data.models.lean.product

data class ProdutoBrinde (

    val altura : Double?,
    val codigo : String?,
    val imagemUrlGrande : String?,
    val imagemUrlMedia : String?,
    val imagemUrlMini : String?,
    val largura : Double?,
    val nome : String?,
    val peso : Double?,
    val preco : Double?,
    val profundidade : Double?,
    val sku : String?
)
