/*
 * Immutable request that finishes an order, pairing an optional OrderCreditCardRequest with the
 * customer code, the payment method and the installment count. ip is not a constructor parameter
 * and is always set to the empty string. cartao is the only field the hash treats as possibly
 * null. equals compares the nested card through its own equals. Getters expose four of the five
 * fields; ip has none.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFinishRequest {

	@b_2(value="cartao")
	private final OrderCreditCardRequest cartao;
	@b_2(value="codigoCliente")
	private final String codigoCliente;
	@b_2(value="formaPagamento")
	private final String formaPagamento;
	@b_2(value="ip")
	private final String ip;
	@b_2(value="parcela")
	private final int parcela;

	/**
	 * The caller may pass null for cartao; the other reference arguments are stored as given.
	 */
	public OrderFinishRequest(final OrderCreditCardRequest cartao, final String codigoCliente, final String formaPagamento, final int parcela) {
		super();
		this.cartao = cartao;
		this.codigoCliente = codigoCliente;
		this.formaPagamento = formaPagamento;
		this.ip = "";
		this.parcela = parcela;
	}

	@Override
	public int hashCode() {
		// A null cartao contributes 0; otherwise the card's own hash seeds the result before the
		// 31-multiplier steps. Example: a null cartao, three Strings hashing to 0 and parcela = 4
		// give 4.
		int result = cartao == null ? 0 : cartao.hashCode();
		result = result * 31 + codigoCliente.hashCode();
		result = result * 31 + formaPagamento.hashCode();
		result = result * 31 + ip.hashCode();
		result = result * 31 + parcela;
		return result;
	}

	@Override
	public String toString() {
		// The nested card is appended through its own toString, or as "null" when absent.
		return new StringBuilder().append("OrderFinishRequest").append('(').append("cartao=").append(this.cartao).append(", ").append("codigoCliente=").append(this.codigoCliente).append(", ").append("formaPagamento=").append(this.formaPagamento).append(", ").append("ip=").append(this.ip).append(", ").append("parcela=").append(this.parcela).append(')').toString();
	}

	/**
	 * Returns the stored reference itself, which may be null.
	 */
	public OrderCreditCardRequest getCartao() {
		return cartao;
	}

	public String getCodigoCliente() {
		return codigoCliente;
	}

	public String getFormaPagamento() {
		return formaPagamento;
	}

	public int getParcela() {
		return parcela;
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof OrderFinishRequest)) {
			return false;
		}
		final OrderFinishRequest that = (OrderFinishRequest) other;
		// Delegates to OrderCreditCardRequest.equals, so two finish requests match only if their
		// cards match on all seven card fields, or if both cards are null.
		if(!Intrinsics.areEqual(this.cartao, that.cartao)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.codigoCliente, that.codigoCliente)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.formaPagamento, that.formaPagamento)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.ip, that.ip)) {
			return false;
		}
		// parcela is compared as a plain int.
		if(this.parcela != that.parcela) {
			return false;
		}
		return true;
	}
}
