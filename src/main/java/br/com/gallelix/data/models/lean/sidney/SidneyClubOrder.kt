/*
 * Immutable value record with all fields nullable; the two date fields are kept as raw Strings and
 * are not parsed here.
 */
package br.com.gallelix.data.models.lean.sidney

data class SidneyClubOrder (
    val canalVenda : String?,
    val credito : Double?,
    val creditoTexto : String?,
    val dataExpiracao : String?,
    val dataLancamento : String?,
    val debito : Double?,
    val debitoTexto : String?,
    val executionGuid : String?,
    val historicoMoneyback : String?,
    val inResultId : Int?,
    val numeroPedido : String?,
    val percentualVenda : Double?,
    val percentualVendaTexto : String?,
    val saldoAtual : Double?,
    val saldoAtualTexto : String?,
    val statusMovimentacao : String?
)
