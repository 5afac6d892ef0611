/*
 * Immutable value object for an address to be created, with fifteen annotated fields set once by
 * the constructor. The constructor takes thirteen values. ibge and telefone2 have no parameter and
 * are always set to the empty string, so two instances can differ only in the thirteen values
 * passed in. equals, hashCode and toString all walk the fields in declaration order, and equals
 * and hashCode cover the same fields, so equal requests hash alike.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class AddressCreateRequest {

	/**
	 * Each field carries a b_2 annotation whose value repeats the field name exactly, so renaming
	 * a field does not change that value.
	 */
	@b_2(value="bairro")
	private final String bairro;
	@b_2(value="cidade")
	private final String cidade;
	@b_2(value="codigoPostal")
	private final String codigoPostal;
	@b_2(value="caixaPostal")
	private final String caixaPostal;
	@b_2(value="complemento")
	private final String complemento;
	@b_2(value="descricao")
	private final String descricao;
	@b_2(value="ibge")
	private final String ibge;
	@b_2(value="logradouro")
	private final String logradouro;
	@b_2(value="nomeCompleto")
	private final String nomeCompleto;
	@b_2(value="numero")
	private final String numero;
	/**
	 * The only primitive field, so it can never be null; hashCode folds it in as 1 for true and 0
	 * for false.
	 */
	@b_2(value="padrao")
	private final boolean padrao;
	@b_2(value="referencia")
	private final String referencia;
	@b_2(value="telefone1")
	private final String telefone1;
	@b_2(value="telefone2")
	private final String telefone2;
	@b_2(value="uf")
	private final String uf;

	/**
	 * Twelve of the thirteen parameters are Strings, so swapping two of them, such as cidade and
	 * uf, still compiles and only shows up in the stored values.
	 */
	public AddressCreateRequest(final String bairro, final String cidade, final String codigoPostal, final String caixaPostal, final String complemento, final String descricao, final String logradouro, final String nomeCompleto, final String numero, final boolean padrao, final String referencia, final String telefone1, final String uf) {
		super();
		this.bairro = bairro;
		this.cidade = cidade;
		this.codigoPostal = codigoPostal;
		this.caixaPostal = caixaPostal;
		this.complemento = complemento;
		this.descricao = descricao;
		// Fixed value, independent of any argument.
		this.ibge = "";
		this.logradouro = logradouro;
		this.nomeCompleto = nomeCompleto;
		this.numero = numero;
		this.padrao = padrao;
		this.referencia = referencia;
		this.telefone1 = telefone1;
		// Fixed value as well; only telefone1 comes from the caller.
		this.telefone2 = "";
		this.uf = uf;
	}

	/**
	 * Polynomial hash: each step multiplies the running value by 31 and adds the next field's
	 * hash, with int overflow wrapping silently. Worked case: if every String field hashed to 0
	 * and padrao were true, the 1 added for padrao is then multiplied by 31 four more times
	 * (referencia, telefone1, telefone2, uf), giving 31^4 = 923521.
	 */
	@Override
	public int hashCode() {
		int result = bairro.hashCode();
		result = result * 31 + cidade.hashCode();
		result = result * 31 + codigoPostal.hashCode();
		result = result * 31 + caixaPostal.hashCode();
		result = result * 31 + complemento.hashCode();
		result = result * 31 + descricao.hashCode();
		result = result * 31 + ibge.hashCode();
		result = result * 31 + logradouro.hashCode();
		result = result * 31 + nomeCompleto.hashCode();
		result = result * 31 + numero.hashCode();
		result = result * 31 + (padrao ? 1 : 0);
		result = result * 31 + referencia.hashCode();
		result = result * 31 + telefone1.hashCode();
		result = result * 31 + telefone2.hashCode();
		result = result * 31 + uf.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Prints every field as name=value in declaration order, including the two fixed ones, so
		// ibge and telefone2 always appear.
		return new StringBuilder().append("AddressCreateRequest").append('(').append("bairro=").append(this.bairro).append(", ").append("cidade=").append(this.cidade).append(", ").append("codigoPostal=").append(this.codigoPostal).append(", ").append("caixaPostal=").append(this.caixaPostal).append(", ").append("complemento=").append(this.complemento).append(", ").append("descricao=").append(this.descricao).append(", ").append("ibge=").append(this.ibge).append(", ").append("logradouro=").append(this.logradouro).append(", ").append("nomeCompleto=").append(this.nomeCompleto).append(", ").append("numero=").append(this.numero).append(", ").append("padrao=").append(this.padrao).append(", ").append("referencia=").append(this.referencia).append(", ").append("telefone1=").append(this.telefone1).append(", ").append("telefone2=").append(this.telefone2).append(", ").append("uf=").append(this.uf).append(')').toString();
	}

	/**
	 * Returns true at once for the same reference. It returns false for null and for any other
	 * type, including an AddressUpdateRequest with identical values. Otherwise it compares field
	 * by field with the null-safe Intrinsics.areEqual and stops at the first difference.
	 */
	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof AddressCreateRequest)) {
			return false;
		}
		final AddressCreateRequest that = (AddressCreateRequest) other;
		if(!Intrinsics.areEqual(this.bairro, that.bairro)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.cidade, that.cidade)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.codigoPostal, that.codigoPostal)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.caixaPostal, that.caixaPostal)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.complemento, that.complemento)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.descricao, that.descricao)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.ibge, that.ibge)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.logradouro, that.logradouro)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.nomeCompleto, that.nomeCompleto)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.numero, that.numero)) {
			return false;
		}
		// Primitive comparison, since padrao cannot be null.
		if(this.padrao != that.padrao) {
			return false;
		}
		if(!Intrinsics.areEqual(this.referencia, that.referencia)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.telefone1, that.telefone1)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.telefone2, that.telefone2)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.uf, that.uf)) {
			return false;
		}
		return true;
	}
}
