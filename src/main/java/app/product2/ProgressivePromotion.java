/*
 * Progressive promotion record holding an active flag, code, creation text, kit factor, id, image
 * URL and name. Only the active flag and the image URL have getters. equals, hashCode and toString
 * read all seven fields in declaration order.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressivePromotion {
    @b_2("ativo")
    private boolean ativo;
    @b_2("codigo")
    private String codigo;
    @b_2("criadoEm")
    private String criadoEm;
    /**
     * fatorKit is a primitive double, so it can't be null and defaults to 0.0.
     */
    @b_2("fatorKit")
    private double fatorKit;
    @b_2("id")
    private int id;
    @b_2("imagemUrl")
    private String imagemUrl;
    @b_2("nome")
    private String nome;

    @Override
    public final int hashCode() {
        // ativo enters as 1 or 0 and is multiplied by 31 before codigo is combined in, so an
        // inactive promotion starts the hash at 0.
        int i = this.ativo ? 1 : 0;
        int i2 = i != 0 ? 1 : i;
        int hashCode = ViewStateUtils.hashCombine(this.codigo, i2 * 31, 31);
        hashCode = ViewStateUtils.hashCombine(this.criadoEm, hashCode, 31);
        // fatorKit is folded into an int by XORing the high and low halves of its bits, the same
        // value Double.hashCode gives, and then id is added. With fatorKit 0.0 the fold is 0, so
        // this step yields (h*31 + id)*31 from the running value h.
        long doubleToLongBits = Double.doubleToLongBits(this.fatorKit);
        hashCode = ((hashCode + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + this.id) * 31;
        hashCode = ViewStateUtils.hashCombine(this.imagemUrl, hashCode, 31);
        // Unlike the other strings, nome is added last without a multiplier. A null nome
        // contributes 0, consistent with equals accepting null.
        return (this.nome == null ? 0 : this.nome.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromocaoProgressiva(ativo=");
        sb.append(this.ativo);
        sb.append(", codigo=");
        sb.append(this.codigo);
        sb.append(", criadoEm=");
        sb.append(this.criadoEm);
        sb.append(", fatorKit=");
        sb.append(this.fatorKit);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imagemUrl=");
        sb.append(this.imagemUrl);
        sb.append(", nome=");
        return UiHelpers.appendClosing(sb, this.nome, ')');
    }

    public final boolean getAtivo() {
        return this.ativo;
    }

    public final String getImagemUrl() {
        return this.imagemUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressivePromotion)) {
            return false;
        }
        ProgressivePromotion progressivePromotion = (ProgressivePromotion) obj;
        // fatorKit uses Double.compare rather than ==, so NaN equals NaN here, in line with the
        // bit-based hash.
        if (this.ativo != progressivePromotion.ativo || !Intrinsics.areEqual(this.codigo, progressivePromotion.codigo) || !Intrinsics.areEqual(this.criadoEm, progressivePromotion.criadoEm) || Double.compare(this.fatorKit, progressivePromotion.fatorKit) != 0 || this.id != progressivePromotion.id || !Intrinsics.areEqual(this.imagemUrl, progressivePromotion.imagemUrl) || !Intrinsics.areEqual(this.nome, progressivePromotion.nome)) {
            return false;
        }
        return true;
    }
}
