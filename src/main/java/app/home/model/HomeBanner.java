/*
 * Holds one home-screen banner section. Its layout, title and item fields are final and mapped to
 * JSON with @JsonField, and three more mutable fields sit outside that mapping and start null.
 * Construction goes through a bitmask constructor that can substitute defaults, and the
 * no-argument constructor calls it with every default on. equals, hashCode and toString cover only
 * the nine @JsonField fields, so the mutable fields never affect equality. Two nested value types
 * each hold a title and a product list.
 */
package app.home.model;

import catalog.model.LinxProductRecommendation;

import app.response.Product;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonField;
import app.text.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBanner {

    @JsonField("altura")
    private final int altura;

    @JsonField("largura")
    private final int largura;

    @JsonField("corFundo")
    private final String corFundo;

    @JsonField("corFundoParcial")
    private final String corFundoParcial;

    @JsonField("tipo")
    private final int tipo;

    @JsonField("exibirTitulo")
    private final boolean exibirTitulo;

    @JsonField("titulo")
    private final String titulo;

    @JsonField("subtitulo")
    private final String subtitulo;

    @JsonField("itens")
    private final List<BannerItem> itens;

    private List<VitrineLinxItem> itensVitrineLinx;

    /**
     * This class has no setter for this field and the constructor never assigns it, so it starts
     * null. getFeaturedVitrine returns it unchanged.
     */
    private List<FeaturedVitrineItem> vitrineSidneyOliveira;

    /**
     * The type is boxed, so the field can be null, and it is null until setTipoVitrineLinx runs.
     */
    private Integer tipoVitrineLinx;

    /**
     * Mask 511 is 0x1FF, which has bits 0x10, 0x20, 0x40 and 0x100 set. Every argument is
     * therefore replaced: tipo becomes 0, exibirTitulo false, titulo null and itens a new empty
     * ArrayList.
     */
    public HomeBanner() {
        this(0, false, null, null, 511);
    }

    // Set bits in mask replace the matching arguments with their defaults.
    public HomeBanner(int tipo, boolean exibirTitulo, String titulo, ArrayList itens, int mask) {
        // Only these four bits are read, and others such as 0x1, 0x8 or 0x80 have no effect.
        // Example: mask 0x30 keeps the given titulo and itens but forces tipo to 0 and
        // exibirTitulo to false.
        if ((mask & 0x10) != 0) {
            tipo = 0;
        }
        if ((mask & 0x20) != 0) {
            exibirTitulo = false;
        }
        if ((mask & 0x40) != 0) {
            titulo = null;
        }
        if ((mask & 0x100) != 0) {
            itens = new ArrayList();
        }
        // This check runs after the defaults are applied, so a null itens passes only when bit
        // 0x100 is set. Otherwise the Kotlin intrinsic throws, which keeps itens non-null for
        // hashCode.
        Intrinsics.checkNotNullParameter(itens, "itens");

        // The layout, colour and subtitulo fields are never taken from arguments. The constructor
        // always fixes them to 0 or null.
        this.altura = 0;
        this.largura = 0;
        this.corFundo = null;
        this.corFundoParcial = null;

        this.tipo = tipo;
        this.exibirTitulo = exibirTitulo;
        this.titulo = titulo;
        this.subtitulo = null;
        this.itens = itens;
    }

    public final boolean isTitleVisible() {
        return this.exibirTitulo;
    }

    public final List<BannerItem> getItens() {
        return this.itens;
    }

    public final List<VitrineLinxItem> getItensVitrineLinx() {
        return this.itensVitrineLinx;
    }

    public final String getSubtitulo() {
        return this.subtitulo;
    }

    public final int getTipo() {
        return this.tipo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeBanner)) return false;

        HomeBanner other = (HomeBanner) o;

        if (this.altura != other.altura) return false;
        if (this.largura != other.largura) return false;
        if (!Intrinsics.areEqual(this.corFundo, other.corFundo)) return false;
        if (!Intrinsics.areEqual(this.corFundoParcial, other.corFundoParcial)) return false;
        if (this.tipo != other.tipo) return false;
        if (this.exibirTitulo != other.exibirTitulo) return false;
        if (!Intrinsics.areEqual(this.titulo, other.titulo)) return false;
        if (!Intrinsics.areEqual(this.subtitulo, other.subtitulo)) return false;
        // itens is compared with its own equals. For the ArrayList the constructor stores, that
        // comparison is element by element through BannerItem.equals.
        if (!Intrinsics.areEqual(this.itens, other.itens)) return false;

        return true;
    }

    public final Integer getTipoVitrineLinx() {
        return this.tipoVitrineLinx;
    }

    public final String getTitulo() {
        return this.titulo;
    }

    public final List<FeaturedVitrineItem> getFeaturedVitrine() {
        return this.vitrineSidneyOliveira;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order that equals checks them. Each
        // nullable string hashes as 0 when null.
        int hash = ((this.altura * 31 + this.largura) * 31) +
                (this.corFundo == null ? 0 : this.corFundo.hashCode());
        hash = (hash * 31) + (this.corFundoParcial == null ? 0 : this.corFundoParcial.hashCode());
        hash = (hash * 31) + this.tipo;
        hash = (hash * 31) + (this.exibirTitulo ? 1 : 0);
        hash = (hash * 31) + (this.titulo == null ? 0 : this.titulo.hashCode());
        hash = (hash * 31) + (this.subtitulo != null ? this.subtitulo.hashCode() : 0);
        // itens is hashed without a null check, relying on the constructor's rule that it is never
        // null.
        return (hash * 31) + this.itens.hashCode();
    }

    /**
     * Only these two unmapped fields have setters. Changing them leaves equals and hashCode
     * unchanged, so a banner can be mutated while it sits in a hash-based collection.
     */
    public final void setItensVitrineLinx(List<VitrineLinxItem> itensVitrineLinx) {
        this.itensVitrineLinx = itensVitrineLinx;
    }

    public final void setTipoVitrineLinx(Integer tipoVitrineLinx) {
        this.tipoVitrineLinx = tipoVitrineLinx;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeBanner(altura=");
        sb.append(this.altura);
        sb.append(", largura=");
        sb.append(this.largura);
        sb.append(", corFundo=");
        sb.append(this.corFundo);
        sb.append(", corFundoParcial=");
        sb.append(this.corFundoParcial);
        sb.append(", tipo=");
        sb.append(this.tipo);
        sb.append(", exibirTitulo=");
        sb.append(this.exibirTitulo);
        sb.append(", titulo=");
        sb.append(this.titulo);
        sb.append(", subtitulo=");
        sb.append(this.subtitulo);
        sb.append(", itens=");
        return TextHelpers.appendAndClose(sb, this.itens, ')');
    }

    /**
     * Holds a title and a product list, with no setters. The no-argument constructor leaves both
     * null, and equals and hashCode accept null in either field.
     */
    public static final class VitrineLinxItem {

        private String tituloVitrineLinx;

        private List<LinxProductRecommendation> produtosVitrineLinx;

        public VitrineLinxItem() {
            this(null, null);
        }

        public VitrineLinxItem(String tituloVitrineLinx,
                               List<LinxProductRecommendation> produtosVitrineLinx) {
            this.tituloVitrineLinx = tituloVitrineLinx;
            this.produtosVitrineLinx = produtosVitrineLinx;
        }

        public final List<LinxProductRecommendation> getProdutosVitrineLinx() {
            return this.produtosVitrineLinx;
        }

        public final String getTituloVitrineLinx() {
            return this.tituloVitrineLinx;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VitrineLinxItem)) return false;

            VitrineLinxItem other = (VitrineLinxItem) o;

            if (!Intrinsics.areEqual(this.tituloVitrineLinx, other.tituloVitrineLinx))
                return false;
            if (!Intrinsics.areEqual(this.produtosVitrineLinx, other.produtosVitrineLinx))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int hash = (this.tituloVitrineLinx == null ? 0 : this.tituloVitrineLinx.hashCode());
            return (hash * 31) + (this.produtosVitrineLinx == null ? 0 : this.produtosVitrineLinx.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ItemVitrineLinx(tituloVitrineLinx=");
            sb.append(this.tituloVitrineLinx);
            sb.append(", produtosVitrineLinx=");
            return TextHelpers.appendAndClose(sb, this.produtosVitrineLinx, ')');
        }
    }

    /**
     * Same shape as VitrineLinxItem but with a Product list. Its only constructor sets both fields
     * to null, and this class has no setter for them.
     */
    public static final class FeaturedVitrineItem {

        private String tituloVitrine;

        private List<Product> produtosVitrine;

        public FeaturedVitrineItem() {
            this.tituloVitrine = null;
            this.produtosVitrine = null;
        }

        public final List<Product> getProdutosVitrine() {
            return this.produtosVitrine;
        }

        public final String getTituloVitrine() {
            return this.tituloVitrine;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FeaturedVitrineItem)) return false;

            FeaturedVitrineItem other = (FeaturedVitrineItem) o;

            if (!Intrinsics.areEqual(this.tituloVitrine, other.tituloVitrine))
                return false;
            if (!Intrinsics.areEqual(this.produtosVitrine, other.produtosVitrine))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int hash = (this.tituloVitrine == null ? 0 : this.tituloVitrine.hashCode());
            return (hash * 31) + (this.produtosVitrine == null ? 0 : this.produtosVitrine.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ItemVitrineSidneyOliveira(tituloVitrine=");
            sb.append(this.tituloVitrine);
            sb.append(", produtosVitrine=");
            return TextHelpers.appendAndClose(sb, this.produtosVitrine, ')');
        }
    }
}
