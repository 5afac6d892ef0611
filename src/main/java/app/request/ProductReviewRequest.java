/*
 * Immutable product review with a comentario, an int nota, an int produtoId, a recomenda flag and
 * a titulo. The constructor takes them in a different order from the fields. equals, hashCode and
 * toString follow field order.
 */
package app.request;

import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewRequest {

	@b_2(value="comentario")
	private final String comentario;
	@b_2(value="nota")
	private final int nota;
	@b_2(value="produtoId")
	private final int produtoId;
	@b_2(value="recomenda")
	private final boolean recomenda;
	@b_2(value="titulo")
	private final String titulo;

	/**
	 * The argument order (nota, produtoId, comentario, titulo, recomenda) differs from field
	 * order. The two leading ints are interchangeable at compile time, so a swapped call stores
	 * the product id as the rating.
	 */
	public ProductReviewRequest(final int nota, final int produtoId, final String comentario, final String titulo, final boolean recomenda) {
		super();
		this.comentario = comentario;
		this.nota = nota;
		this.produtoId = produtoId;
		this.recomenda = recomenda;
		this.titulo = titulo;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("ProductReviewRequest").append('(').append("comentario=").append(this.comentario).append(", ").append("nota=").append(this.nota).append(", ").append("produtoId=").append(this.produtoId).append(", ").append("recomenda=").append(this.recomenda).append(", ").append("titulo=").append(this.titulo).append(')').toString();
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ProductReviewRequest)) {
			return false;
		}
		final ProductReviewRequest that = (ProductReviewRequest) other;
		if(!Intrinsics.areEqual(this.comentario, that.comentario)) {
			return false;
		}
		if(this.nota != that.nota) {
			return false;
		}
		if(this.produtoId != that.produtoId) {
			return false;
		}
		if(this.recomenda != that.recomenda) {
			return false;
		}
		if(!Intrinsics.areEqual(this.titulo, that.titulo)) {
			return false;
		}
		return true;
	}

	/**
	 * The ints are added directly and recomenda adds 1 or 0. Example: if both Strings hashed to 0,
	 * nota = 5, produtoId = 7 and recomenda = true give ((5 * 31 + 7) * 31 + 1) * 31 = 155806.
	 */
	@Override
	public int hashCode() {
		int result = comentario.hashCode();
		result = result * 31 + nota;
		result = result * 31 + produtoId;
		result = result * 31 + (recomenda ? 1 : 0);
		result = result * 31 + titulo.hashCode();
		return result;
	}
}
