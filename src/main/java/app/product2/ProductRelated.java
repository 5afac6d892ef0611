/*
 * Related-product record holding an id, image URL, full and truncated names, permalink, an
 * optional former price, the current price and a deep link. Getters expose the image, name, prices
 * and deep link, and the two price setters overwrite prices in place. equals, hashCode and
 * toString use all eight fields in one order: id, imagemUrl, nome, nomeTruncado, permalink,
 * precoDe, precoPor, deepLink.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRelated {
    @b_2("deepLink")
    private String deepLink;
    @b_2("id")
    private int id;
    @b_2("imagemUrl")
    private String imagemUrl;
    @b_2("nome")
    private String nome;
    @b_2("nomeTruncado")
    private String nomeTruncado;
    @b_2("permalink")
    private String permalink;
    /**
     * precoDe is a boxed Double and may be null; a null hashes to 0 and equals only another null.
     */
    @b_2("precoDe")
    private Double precoDe;
    @b_2("precoPor")
    private double precoPor;

    @Override
    public final int hashCode() {
        int i = this.id * 31;
        String str = this.imagemUrl;
        int hashCode = ViewStateUtils.hashCombine(this.nomeTruncado, ViewStateUtils.hashCombine(this.nome, (i + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = this.permalink;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.precoDe;
        int hashCode3 = d == null ? 0 : d.hashCode();
        // precoPor is folded the way Double.hashCode does it, by XORing the high and low 32 bits
        // of its IEEE bits, so 1.0 contributes 0x3FF00000, that is 1072693248.
        long doubleToLongBits = Double.doubleToLongBits(this.precoPor);
        String str3 = this.deepLink;
        return ((((hashCode2 + hashCode3) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductRelated(id=");
        sb.append(this.id);
        sb.append(", imagemUrl=");
        sb.append(this.imagemUrl);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", nomeTruncado=");
        sb.append(this.nomeTruncado);
        sb.append(", permalink=");
        sb.append(this.permalink);
        sb.append(", precoDe=");
        sb.append(this.precoDe);
        sb.append(", precoPor=");
        sb.append(this.precoPor);
        sb.append(", deepLink=");
        return UiHelpers.appendClosing(sb, this.deepLink, ')');
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    public final String getNome() {
        return this.nome;
    }

    public final Double getPrecoDe() {
        return this.precoDe;
    }

    public final double getPrecoPor() {
        return this.precoPor;
    }

    /**
     * Both price setters change fields that equals and hashCode read, so an instance gets a
     * different hash after either call.
     */
    public final void setPrecoDe(Double d) {
        this.precoDe = d;
    }

    public final void setPrecoPor(double d) {
        this.precoPor = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductRelated)) {
            return false;
        }
        ProductRelated productRelated = (ProductRelated) obj;
        // precoPor uses Double.compare, which treats NaN as equal to itself and 0.0 as different
        // from -0.0, matching the bit-based hash.
        if (this.id != productRelated.id || !Intrinsics.areEqual(this.imagemUrl, productRelated.imagemUrl) || !Intrinsics.areEqual(this.nome, productRelated.nome) || !Intrinsics.areEqual(this.nomeTruncado, productRelated.nomeTruncado) || !Intrinsics.areEqual(this.permalink, productRelated.permalink) || !Intrinsics.areEqual((Object) this.precoDe, productRelated.precoDe) || Double.compare(this.precoPor, productRelated.precoPor) != 0 || !Intrinsics.areEqual(this.deepLink, productRelated.deepLink)) {
            return false;
        }
        return true;
    }
}
