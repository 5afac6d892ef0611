/*
 * Review summary for a product: average rating, product id and review count, all three used for
 * comparison and hashing.
 */
package app.product2;

import common.CollectionHashUtils;
import fc.b_2;

public final class ReviewSummary {
    @b_2("media")
    private double media;
    @b_2("produtoId")
    private int produtoId;
    @b_2("total")
    private int total;

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.media);
        // The hash is fold(media)*31*31 + produtoId*31 + total. With media 0.0, produtoId 5 and
        // total 2, the fold is 0 and the result is 5*31 + 2 = 157.
        return (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.produtoId) * 31) + this.total;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResumoAvaliacao(media=");
        sb.append(this.media);
        sb.append(", produtoId=");
        sb.append(this.produtoId);
        sb.append(", total=");
        return CollectionHashUtils.appendClosing(sb, this.total, ')');
    }

    public final double getMedia() {
        return this.media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewSummary)) {
            return false;
        }
        ReviewSummary reviewSummary = (ReviewSummary) obj;
        // Double.compare makes a NaN average equal to another NaN.
        if (Double.compare(this.media, reviewSummary.media) != 0 || this.produtoId != reviewSummary.produtoId || this.total != reviewSummary.total) {
            return false;
        }
        return true;
    }
}
