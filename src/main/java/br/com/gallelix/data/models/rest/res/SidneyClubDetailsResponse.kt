/*
 * Moshi maps each named JSON key here, and a key that is absent leaves its nullable field null.
 */
package br.com.gallelix.data.models.rest.res

import br.com.gallelix.data.models.lean.sidney.SidneyClubOrder
import com.squareup.moshi.Json as p_2

/**
 * The amounts arrive as display strings, not numbers.
 */
data class SidneyClubDetailsResponse(
  @p_2(name = "cupons")
  val cupons: List<SidneyClubOrder>?,
  @p_2(name = "saldoDisponivel")
  val saldoDisponivel: String?,
  @p_2(name = "totalGanhoTexto")
  val totalGanhoTexto: String?,
  @p_2(name = "totalResgatadoTexto")
  val totalResgatadoTexto: String?
)
