/*
 * Serializable value holder for one installment option, with each field filled from the JSON key
 * in its annotation. equals and hashCode agree on the seven fields, and toString prints them all
 * under their key names.
 */
package app.cart2;

import kotlin.jvm.internal.Intrinsics;
import json.JsonKey;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import java.io.Serializable;

public final class ShoppingCartInstallment implements Serializable {

	@JsonKey("desconto")
	private double desconto;

	@JsonKey("descricao")
	private String descricao;

	@JsonKey("numero")
	private int numero;

	@JsonKey("taxaJuros")
	private double taxaJuros;

	@JsonKey("valor")
	private double valor;

	@JsonKey("valorJuros")
	private double valorJuros;

	@JsonKey("valorTexto")
	private String valorTexto;

	@Override
	public final int hashCode() {
		long descontoBits = Double.doubleToLongBits(this.desconto);
		// Each double is hashed as (int)(bits ^ bits >>> 32) of its raw long bits, the same
		// formula as Double.hashCode. For example, desconto 0.0 has bits 0 and contributes 0,
		// while -0.0 has a different bit pattern and hashes differently.
		int result = (ViewStateUtils.hashCombine(this.descricao, (int) (descontoBits ^ descontoBits >>> 32) * 31, 31) + this.numero) * 31;
		long taxaJurosBits = Double.doubleToLongBits(this.taxaJuros);
		long valorBits = Double.doubleToLongBits(this.valor);
		long valorJurosBits = Double.doubleToLongBits(this.valorJuros);
		// Calls valorTexto.hashCode directly, so valorTexto must be non-null for this method to
		// return, even though equals accepts null for it.
		return this.valorTexto.hashCode() + (((result + (int) (taxaJurosBits ^ taxaJurosBits >>> 32)) * 31
				+ (int) (valorBits ^ valorBits >>> 32)) * 31
				+ (int) (valorJurosBits >>> 32 ^ valorJurosBits)) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ShoppingCartInstallment(desconto=");
		builder.append(this.desconto);
		builder.append(", descricao=");
		builder.append(this.descricao);
		builder.append(", numero=");
		builder.append(this.numero);
		builder.append(", taxaJuros=");
		builder.append(this.taxaJuros);
		builder.append(", valor=");
		builder.append(this.valor);
		builder.append(", valorJuros=");
		builder.append(this.valorJuros);
		builder.append(", valorTexto=");
		return UiHelpers.endWithText(builder, this.valorTexto, ')');
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShoppingCartInstallment)) {
			return false;
		}
		ShoppingCartInstallment shoppingCartInstallment = (ShoppingCartInstallment) obj;
		// Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the bit-based hash above.
		if (Double.compare(this.desconto, shoppingCartInstallment.desconto) != 0 || !Intrinsics.areEqual(this.descricao, shoppingCartInstallment.descricao) || this.numero != shoppingCartInstallment.numero || Double.compare(this.taxaJuros, shoppingCartInstallment.taxaJuros) != 0 || Double.compare(this.valor, shoppingCartInstallment.valor) != 0 || Double.compare(this.valorJuros, shoppingCartInstallment.valorJuros) != 0 || !Intrinsics.areEqual(this.valorTexto, shoppingCartInstallment.valorTexto)) {
            return false;
        }
        return true;
    }
}
