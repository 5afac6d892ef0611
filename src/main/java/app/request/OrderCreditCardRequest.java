/*
 * Immutable card data for an order: seven annotated fields, of which the constructor fills six.
 * token always starts as the empty string, and mes and ano are plain ints with no range check, so
 * any int is stored as given. equals and hashCode cover all seven fields in declaration order.
 * toString prints every one of them.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCreditCardRequest {

	@b_2(value="token")
	private final String token;
	@b_2(value="titular")
	private final String titular;
	@b_2(value="numero")
	private final String numero;
	@b_2(value="cvv")
	private final String cvv;
	@b_2(value="bandeira")
	private final String bandeira;
	@b_2(value="mes")
	private final int mes;
	@b_2(value="ano")
	private final int ano;

	/**
	 * The parameter order matches the field order apart from the missing token. mes and ano are
	 * adjacent ints, so swapping them compiles without complaint.
	 */
	public OrderCreditCardRequest(final String titular, final String numero, final String cvv, final String bandeira, final int mes, final int ano) {
		super();
		// Set to the empty string every time; no argument can change it.
		this.token = "";
		this.titular = titular;
		this.numero = numero;
		this.cvv = cvv;
		this.bandeira = bandeira;
		this.mes = mes;
		this.ano = ano;
	}

	/**
	 * String fields add their hash, and the int fields add their value directly. Worked case: if
	 * all five Strings hashed to 0, mes = 3 and ano = 30 give 3 * 31 + 30 = 123.
	 */
	@Override
	public int hashCode() {
		int result = token.hashCode();
		result = result * 31 + titular.hashCode();
		result = result * 31 + numero.hashCode();
		result = result * 31 + cvv.hashCode();
		result = result * 31 + bandeira.hashCode();
		result = result * 31 + mes;
		result = result * 31 + ano;
		return result;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("OrderCreditCardRequest").append('(').append("token=").append(this.token).append(", ").append("titular=").append(this.titular).append(", ").append("numero=").append(this.numero).append(", ").append("cvv=").append(this.cvv).append(", ").append("bandeira=").append(this.bandeira).append(", ").append("mes=").append(this.mes).append(", ").append("ano=").append(this.ano).append(')').toString();
	}

	/**
	 * Checks identity, then type. It then compares the five Strings with the null-safe
	 * Intrinsics.areEqual and the two ints with !=, in declaration order, stopping at the first
	 * difference.
	 */
	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof OrderCreditCardRequest)) {
			return false;
		}
		final OrderCreditCardRequest that = (OrderCreditCardRequest) other;
		if(!Intrinsics.areEqual(this.token, that.token)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.titular, that.titular)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.numero, that.numero)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.cvv, that.cvv)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.bandeira, that.bandeira)) {
			return false;
		}
		if(this.mes != that.mes) {
			return false;
		}
		if(this.ano != that.ano) {
			return false;
		}
		return true;
	}
}
