/*
 * Serializable value holder for one cart address, with each annotated field filled from the JSON
 * key named in its annotation. Callers read it through getters. hashCode, equals and toString all
 * cover the same sixteen fields in the same order, so a new field must be added to all three.
 */
package app.cart2;

import kotlin.jvm.internal.Intrinsics;
import json.JsonKey;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import java.io.Serializable;

public final class ShoppingCartAddress implements Serializable {

	@JsonKey("bairro")
	private String neighborhood;

	@JsonKey("cidade")
	private String city;

	@JsonKey("codigoPostal")
	private String postalCode;

	@JsonKey("caixaPostal")
	private String postBox;

	@JsonKey("complemento")
	private String complement;

	@JsonKey("descricao")
	private String description;

	@JsonKey("id")
	private int id;

	@JsonKey("incompleto")
	private boolean incomplete;

	@JsonKey("logradouro")
	private String street;

	@JsonKey("numero")
	private String number;

	@JsonKey("referencia")
	private String reference;

	@JsonKey("responsavel")
	private String responsible;

	@JsonKey("telefone")
	private String phone;

	@JsonKey("uf")
	private String state;

	/**
	 * Boxed, so it can be null; hashCode and equals both treat null as its own third state.
	 */
	@JsonKey("padrao")
	private Boolean defaultAddress;

	/**
	 * This field has no JSON key, yet it takes part in equals, hashCode and toString. Two
	 * addresses with identical JSON data can therefore still differ.
	 */
	private boolean incompleteTest;

	@Override
	public final int hashCode() {
		// Calls hashCode on neighborhood directly, so neighborhood must be non-null here even
		// though equals accepts null for it. Each later step folds one field into result, either
		// through hashCombine or by adding and multiplying by 31.
		int result = neighborhood.hashCode() * 31;
		result = ViewStateUtils.hashCombine(city, result, 31);
		result = ViewStateUtils.hashCombine(postalCode, result, 31);
		result = ViewStateUtils.hashCombine(postBox, result, 31);
		result = ViewStateUtils.hashCombine(complement, result, 31);
		// Adds the int id after description and then multiplies. For example, a combined value of
		// 10 with id 5 gives (10 + 5) * 31 = 465; on overflow the int wraps.
		result = (ViewStateUtils.hashCombine(description, result, 31) + this.id) * 31;
		result = (result + (this.incomplete ? 1 : 0)) * 31;
		result = ViewStateUtils.hashCombine(street, result, 31);
		result = ViewStateUtils.hashCombine(number, result, 31);
		result = ViewStateUtils.hashCombine(reference, result, 31);
		result = ViewStateUtils.hashCombine(responsible, result, 31);
		result = ViewStateUtils.hashCombine(phone, result, 31);
		result = ViewStateUtils.hashCombine(state, result, 31);
		Boolean bool = defaultAddress;
		// A null defaultAddress adds 0, while Boolean.hashCode gives 1231 for true and 1237 for
		// false, so all three states hash apart.
		result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
		// The last field is added with no trailing multiply.
		return result + (this.incompleteTest ? 1 : 0);
	}

	@Override
	public final String toString() {
		// Labels use the JSON key names, not the field names; the final label, incompletoTeste,
		// has no JSON key behind it.
		StringBuilder builder = new StringBuilder("ShoppingCartAddress(bairro=");
		builder.append(this.neighborhood);
		builder.append(", cidade=");
		builder.append(this.city);
		builder.append(", codigoPostal=");
		builder.append(this.postalCode);
		builder.append(", caixaPostal=");
		builder.append(this.postBox);
		builder.append(", complemento=");
		builder.append(this.complement);
		builder.append(", descricao=");
		builder.append(this.description);
		builder.append(", id=");
		builder.append(this.id);
		builder.append(", incompleto=");
		builder.append(this.incomplete);
		builder.append(", logradouro=");
		builder.append(this.street);
		builder.append(", numero=");
		builder.append(this.number);
		builder.append(", referencia=");
		builder.append(this.reference);
		builder.append(", responsavel=");
		builder.append(this.responsible);
		builder.append(", telefone=");
		builder.append(this.phone);
		builder.append(", uf=");
		builder.append(this.state);
		builder.append(", padrao=");
		builder.append(this.defaultAddress);
		builder.append(", incompletoTeste=");
		// endWithFlag gets the builder, the incompleteTest flag and the closing ')', and its
		// result is what this method returns.
		return UiHelpers.endWithFlag(builder, this.incompleteTest, ')');
	}

	public final String getNeighborhood() {
		return this.neighborhood;
	}

	public final String getPostBox() {
		return this.postBox;
	}

	public final String getCity() {
		return this.city;
	}

	public final String getPostalCode() {
		return this.postalCode;
	}

	public final String getComplement() {
		return this.complement;
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here.
		if (!(obj instanceof ShoppingCartAddress)) {
			return false;
		}
		ShoppingCartAddress shoppingCartAddress = (ShoppingCartAddress) obj;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
		// nullable Strings and the Boolean compare null-safely. id and both flags use !=, and any
		// single mismatch returns false.
		if (!Intrinsics.areEqual(this.neighborhood, shoppingCartAddress.neighborhood) || !Intrinsics.areEqual(this.city, shoppingCartAddress.city) || !Intrinsics.areEqual(this.postalCode, shoppingCartAddress.postalCode) || !Intrinsics.areEqual(this.postBox, shoppingCartAddress.postBox) || !Intrinsics.areEqual(this.complement, shoppingCartAddress.complement) || !Intrinsics.areEqual(this.description, shoppingCartAddress.description) || this.id != shoppingCartAddress.id || this.incomplete != shoppingCartAddress.incomplete || !Intrinsics.areEqual(this.street, shoppingCartAddress.street) || !Intrinsics.areEqual(this.number, shoppingCartAddress.number) || !Intrinsics.areEqual(this.reference, shoppingCartAddress.reference) || !Intrinsics.areEqual(this.responsible, shoppingCartAddress.responsible) || !Intrinsics.areEqual(this.phone, shoppingCartAddress.phone) || !Intrinsics.areEqual(this.state, shoppingCartAddress.state) || !Intrinsics.areEqual(this.defaultAddress, shoppingCartAddress.defaultAddress) || this.incompleteTest != shoppingCartAddress.incompleteTest) {
            return false;
        }
        return true;
    }

	public final String getDescription() {
		return this.description;
	}

	public final int getId() {
		return this.id;
	}

	public final boolean isIncomplete() {
		return this.incomplete;
	}

	public final String getStreet() {
		return this.street;
	}

	public final String getNumber() {
		return this.number;
	}

	public final Boolean getDefaultAddress() {
		return this.defaultAddress;
	}

	public final String getReference() {
		return this.reference;
	}

	public final String getResponsible() {
		return this.responsible;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final String getState() {
		return this.state;
	}
}
