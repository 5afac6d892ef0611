/*
 * Immutable wrapper around a single codigo, set by the constructor. equals compares it
 * null-safely, and hashCode returns its hash unchanged.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutShippingMethodSelectedRequest {

	@b_2(value="codigo")
	private final String codigo;

	public CheckoutShippingMethodSelectedRequest(final String codigo) {
		super();
		this.codigo = codigo;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("CheckoutShippingMethodSelectedRequest").append('(').append("codigo=").append(this.codigo).append(')').toString();
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof CheckoutShippingMethodSelectedRequest)) {
			return false;
		}
		final CheckoutShippingMethodSelectedRequest that = (CheckoutShippingMethodSelectedRequest) other;
		if(!Intrinsics.areEqual(this.codigo, that.codigo)) {
			return false;
		}
		return true;
	}

	/**
	 * With one field, the hash is just the hash of codigo, so any two requests with equal codigo
	 * values hash alike.
	 */
	@Override
	public int hashCode() {
		int result = codigo.hashCode();
		return result;
	}
}
