/*
 * Value object holding a nested LeanCatalogFilter, lists of LeanCatalogSort and LeanProductNav
 * entries, two lists of unspecified elements and three strings. Equality, hashing and text form
 * are all derived field by field. The eight fields appear in one fixed order in equals, hashCode
 * and toString, so a new field must be added to all three to keep equal objects hashing alike.
 * Inside this class, navegacao and opcoesTamanho are read only by those three methods.
 */
package app.catalog2;

import app.cart.ViewStateUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.CollectionHashUtils;

public final class LeanCatalog {

    @fc.b_2("filtros")
    private LeanCatalogFilter filtros;

    @fc.b_2("navegacao")
    private List<? extends Object> navegacao;

    @fc.b_2("opcoesOrdenacao")
    private List<LeanCatalogSort> opcoesOrdenacao;

    @fc.b_2("opcoesTamanho")
    private List<? extends Object> opcoesTamanho;

    @fc.b_2("tipoFiltro")
    private String tipoFiltro;

    @fc.b_2("titulo")
    private String titulo;

    @fc.b_2("tituloCompleto")
    private String tituloCompleto;

    @fc.b_2("vitrine")
    private List<LeanProductNav> vitrine;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeanCatalog)) {
            return false;
        }
        LeanCatalog leanCatalog = (LeanCatalog) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // lists compare element by element and in order.
        return Intrinsics.areEqual(this.filtros, leanCatalog.filtros) && Intrinsics.areEqual(this.navegacao, leanCatalog.navegacao) && Intrinsics.areEqual(this.opcoesOrdenacao, leanCatalog.opcoesOrdenacao) && Intrinsics.areEqual(this.opcoesTamanho, leanCatalog.opcoesTamanho) && Intrinsics.areEqual(this.tipoFiltro, leanCatalog.tipoFiltro) && Intrinsics.areEqual(this.titulo, leanCatalog.titulo) && Intrinsics.areEqual(this.tituloCompleto, leanCatalog.tituloCompleto) && Intrinsics.areEqual(this.vitrine, leanCatalog.vitrine);
    }

    public final LeanCatalogFilter getFiltros() {
        return this.filtros;
    }

    public final List<LeanCatalogSort> getOpcoesOrdenacao() {
        return this.opcoesOrdenacao;
    }

    public final String getTipoFiltro() {
        return this.tipoFiltro;
    }

    public final String getTitulo() {
        return this.titulo;
    }

    public final List<LeanProductNav> getVitrine() {
        return this.vitrine;
    }

    public final int hashCode() {
        // Seeds the running hash with the filter's hash times 31. It then folds in navegacao,
        // opcoesOrdenacao and opcoesTamanho in that order, passing the running value and the
        // multiplier 31 at each step.
        int listsHash = CollectionHashUtils.hashCombineList(this.opcoesTamanho, CollectionHashUtils.hashCombineList(this.opcoesOrdenacao, CollectionHashUtils.hashCombineList(this.navegacao, this.filtros.hashCode() * 31, 31), 31), 31);
        String titulo = this.titulo;
        // Continues the same chain with tipoFiltro, then adds the hash of titulo (0 when null) and
        // multiplies by 31, then folds in tituloCompleto.
        int textsHash = ViewStateUtils.hashCombine(this.tituloCompleto, (ViewStateUtils.hashCombine(this.tipoFiltro, listsHash, 31) + (titulo == null ? 0 : titulo.hashCode())) * 31, 31);
        List<LeanProductNav> vitrine = this.vitrine;
        // The last field, vitrine, is added without a further multiply, and a null list
        // contributes 0.
        return textsHash + (vitrine != null ? vitrine.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LeanCatalog(filtros=");
        sb.append(this.filtros);
        sb.append(", navegacao=");
        sb.append(this.navegacao);
        sb.append(", opcoesOrdenacao=");
        sb.append(this.opcoesOrdenacao);
        sb.append(", opcoesTamanho=");
        sb.append(this.opcoesTamanho);
        sb.append(", tipoFiltro=");
        sb.append(this.tipoFiltro);
        sb.append(", titulo=");
        sb.append(this.titulo);
        sb.append(", tituloCompleto=");
        sb.append(this.tituloCompleto);
        sb.append(", vitrine=");
        return CollectionHashUtils.appendListAndClose(sb, this.vitrine, ')');
    }
}
