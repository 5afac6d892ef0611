/*
 * Holds one prescription record read from JSON through Moshi, with each property bound to its
 * exact key by a @Json annotation, so renaming a Kotlin property leaves the wire format unchanged.
 */
package br.com.gallelix.data.models.lean.user

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a missing or null key gives null instead of a parse failure.
 * Fields such as criadoEm have a separate Formatado twin, and nothing converts between the two.
 * quantidadeCaixas stays a String and is never parsed as a number.
 */
data class UserMedicalRecipe(
    @Json(name = "codigoMedicamento") val codigoMedicamento: String?,
    @Json(name = "criadoEm") val criadoEm: String?,
    @Json(name = "criadoEmFormatado") val criadoEmFormatado: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "nomeMedicamento") val nomeMedicamento: String?,
    @Json(name = "receitaUrl") val receitaUrl: String?,
    @Json(name = "totalReceitas") val totalReceitas: Int?,
    @Json(name = "dataNascimentoPaciente") val dataNascimentoPaciente: String?,
    @Json(name = "dataNascimentoPacienteFormatado") val dataNascimentoPacienteFormatado: String?,
    @Json(name = "dataReceita") val dataReceita: String?,
    @Json(name = "dataReceitaFormatado") val dataReceitaFormatado: String?,
    @Json(name = "generoPaciente") val generoPaciente: String?,
    @Json(name = "mensagem") val mensagem: String?,
    @Json(name = "nomeMedico") val nomeMedico: String?,
    @Json(name = "nomePaciente") val nomePaciente: String?,
    @Json(name = "numeroInscricao") val numeroInscricao: String?,
    @Json(name = "quantidadeCaixas") val quantidadeCaixas: String?,
    @Json(name = "rgPaciente") val rgPaciente: String?,
    @Json(name = "tipoOrgao") val tipoOrgao: String?,
    @Json(name = "uf") val uf: String?,
)
