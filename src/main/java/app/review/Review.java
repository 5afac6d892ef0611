/*
 * Holds one review as read from JSON: each private field takes the key named in its b_2
 * annotation, and the getters return it unchanged.
 */
package app.review;

import fc.b_2;

/**
 * One product review as GET v1/produto/{productId}/avaliacoes lists it. The city may be absent.
 */
public final class Review {

	@b_2(value="nomeCliente")
	private String userName;
	@b_2(value="cidade")
	private String userCity;
	@b_2(value="comentario")
	private String content;
	@b_2(value="data")
	private String date;
	/**
	 * Boxed, so a review without recomenda gives null, not false.
	 */
	@b_2(value="recomenda")
	private Boolean recommended;
	/**
	 * Primitive, so a missing nota reads as 0.
	 */
	@b_2(value="nota")
	private float rating;

	public final String getUserName() {
		return this.userName;
	}

	public final String getUserCity() {
		return this.userCity;
	}

	public final String getContent() {
		return this.content;
	}

	public final String getDate() {
		return this.date;
	}

	public final Boolean getRecommended() {
		return this.recommended;
	}

	public final float getRating() {
		return this.rating;
	}
}
