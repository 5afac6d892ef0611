package app.roulette;

import java.io.Serializable;
import java.util.Objects;

import fc.b_2;

/**
 * The lucky roulette draw: status is "GANHOU BRINDE", "MAIS UMA CHANCE" or "NÃO FOI DESSA VEZ",
 * with the image of the prize. It travels between screens as a Serializable extra.
 */
public final class RouletteResult implements Serializable {

	@b_2(value="status")
	private String status;
	@b_2(value="imagemProdutoUrl")
	private String productImageUrl;

	public final String getStatus() {
		return this.status;
	}

	public final String getProductImageUrl() {
		return this.productImageUrl;
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof RouletteResult)) {
			return false;
		}
		final RouletteResult that = (RouletteResult) other;
		return Objects.equals(this.status, that.status) && Objects.equals(this.productImageUrl, that.productImageUrl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.status, this.productImageUrl);
	}
}
