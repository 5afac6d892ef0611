/*
 * Models a banner payload as three nested value classes. The outer response holds a list of Banner
 * and an untyped list. Each Banner holds a flag, a number, two strings and a list of BannerItem,
 * and each BannerItem holds two strings. Every field starts as null and none of the classes has
 * setters, so absent data reads back as null rather than as an empty list or a default. equals and
 * hashCode recurse through the nesting via List.equals and List.hashCode, so two responses match
 * only when every banner and every item matches in order.
 */
package app.response;

import java.util.List;

import app.cart.UiHelpers;
import util.CollectionHashUtils;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

public final class HomeBannerResponse2 {

    /**
     * The b_2 annotation on each field here carries a string identical to that field's name.
     */
    @b_2("banners")
    private List<Banner> banners = null;

    /**
     * componentes has no getter, yet it still takes part in equals, hashCode and toString.
     */
    @b_2("componentes")
    private List<Object> componentes = null;

    @Override
    public final String toString() {
        // The builder is left open after "componentes=", and appendItems receives the list and the
        // closing ')' to produce the returned text.
        return CollectionHashUtils.appendItems(new StringBuilder("ESHomeBannerResponse(banners=").append(this.banners).append(", componentes="), this.componentes, ')');
    }

    /**
     * Returns the stored list reference itself, or null when none was set, so callers must
     * null-check before iterating.
     */
    public final List<Banner> getBanners() {
        return this.banners;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBannerResponse2)) {
            return false;
        }
        HomeBannerResponse2 homeBannerResponse2 = (HomeBannerResponse2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null list
        // never matches an empty one.
        if (Intrinsics.areEqual(this.banners, homeBannerResponse2.banners) && Intrinsics.areEqual(this.componentes, homeBannerResponse2.componentes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List<Banner> banners = this.banners;
        // Null fields hash as 0, so both lists null gives 0. An empty banners list (List hash 1)
        // with componentes null gives 1*31 + 0 = 31.
        int result = (banners == null ? 0 : banners.hashCode()) * 31;
        List<Object> componentes = this.componentes;
        return result + (componentes != null ? componentes.hashCode() : 0);
    }

    public static final class Banner {

        /**
         * Boxed Boolean and Integer let exibirTitulo and tipo stay null, distinct from false or 0,
         * and equals keeps that distinction.
         */
        @b_2("exibirTitulo")
        private Boolean exibirTitulo = null;

        @b_2("itens")
        private List<BannerItem> itens = null;

        @b_2("tipo")
        private Integer tipo = null;

        @b_2("titulo")
        private String titulo = null;

        @b_2("subtitulo")
        private String subtitulo = null;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BannerExampleStore(exibirTitulo=");
            sb.append(this.exibirTitulo);
            sb.append(", itens=");
            sb.append(this.itens);
            sb.append(", tipo=");
            sb.append(this.tipo);
            sb.append(", titulo=");
            sb.append(this.titulo);
            sb.append(", subtitulo=");
            // subtitulo and the closing ')' are handed to appendSuffix, whose result is the
            // returned string.
            return UiHelpers.appendSuffix(sb, this.subtitulo, ')');
        }

        public final Boolean getExibirTitulo() {
            return this.exibirTitulo;
        }

        public final List<BannerItem> getItens() {
            return this.itens;
        }

        public final String getTitulo() {
            return this.titulo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Banner)) {
                return false;
            }
            Banner banner = (Banner) obj;
            // The five fields are compared in declaration order and the first mismatch ends the
            // check; tipo and subtitulo have no getters but still decide equality.
            if (!Intrinsics.areEqual(this.exibirTitulo, banner.exibirTitulo) || !Intrinsics.areEqual(this.itens, banner.itens) || !Intrinsics.areEqual(this.tipo, banner.tipo) || !Intrinsics.areEqual(this.titulo, banner.titulo) || !Intrinsics.areEqual(this.subtitulo, banner.subtitulo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Boolean exibirTitulo = this.exibirTitulo;
            int result = (exibirTitulo == null ? 0 : exibirTitulo.hashCode()) * 31;
            List<BannerItem> itens = this.itens;
            // Each step multiplies the running total by 31 before adding the next field, so which
            // field holds a value matters: swapping the titulo and subtitulo values changes the
            // hash. Int arithmetic wraps silently on overflow.
            result = (result + (itens == null ? 0 : itens.hashCode())) * 31;
            Integer tipo = this.tipo;
            result = (result + (tipo == null ? 0 : tipo.hashCode())) * 31;
            String titulo = this.titulo;
            result = (result + (titulo == null ? 0 : titulo.hashCode())) * 31;
            String subtitulo = this.subtitulo;
            return result + (subtitulo != null ? subtitulo.hashCode() : 0);
        }
    }

    public static final class BannerItem {

        @b_2("imagem")
        private String imagem = null;

        @b_2("url")
        private String url = null;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ItemBannerExampleStore(imagem=");
            sb.append(this.imagem);
            sb.append(", url=");
            return UiHelpers.appendSuffix(sb, this.url, ')');
        }

        public final String getImagem() {
            return this.imagem;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannerItem)) {
                return false;
            }
            BannerItem bannerItem = (BannerItem) obj;
            // Both strings must match, with null equal only to null, for two items to be equal.
            if (!Intrinsics.areEqual(this.imagem, bannerItem.imagem) || !Intrinsics.areEqual(this.url, bannerItem.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String imagem = this.imagem;
            // Worked example: imagem null and url "a" gives 0*31 + 97 = 97, while imagem "a" and
            // url null gives 97*31 + 0 = 3007.
            int result = (imagem == null ? 0 : imagem.hashCode()) * 31;
            String url = this.url;
            return result + (url != null ? url.hashCode() : 0);
        }
    }
}
