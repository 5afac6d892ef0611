/*
 * Value object for filter data made of nine fields: three lists of unspecified elements, two lists
 * of LeanCategory, a parent category name, a nested LeanCatalogFilterInfos and a price range held
 * as two doubles. equals and hashCode walk the fields in the same order and both end with
 * categoriasArvore, which toString also prints last. Getters exist only for the two category lists
 * and the nested selection.
 */
package app.catalog2;

import app.cart.ViewStateUtils;
import app.category.LeanCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.CollectionHashUtils;

public final class LeanCatalogFilter {

    @fc.b_2("atributos")
    private List<? extends Object> atributos;

    @fc.b_2("categorias")
    private List<LeanCategory> categorias;

    @fc.b_2("categoriasArvore")
    private List<LeanCategory> categoriasArvore;

    @fc.b_2("grades")
    private List<? extends Object> grades;

    @fc.b_2("marcas")
    private List<? extends Object> marcas;

    @fc.b_2("nomeCategoriaPai")
    private String nomeCategoriaPai;

    @fc.b_2("opcoesSelecionadas")
    private LeanCatalogFilterInfos opcoesSelecionadas;

    @fc.b_2("precoMaximo")
    private double precoMaximo;

    @fc.b_2("precoMinimo")
    private double precoMinimo;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeanCatalogFilter)) {
            return false;
        }
        LeanCatalogFilter leanCatalogFilter = (LeanCatalogFilter) obj;
        // Prices are compared with Double.compare rather than ==, so two NaN prices count as equal
        // while 0.0 and -0.0 do not. This matches the bit-based hashing of the prices below.
        return Intrinsics.areEqual(this.atributos, leanCatalogFilter.atributos) && Intrinsics.areEqual(this.categorias, leanCatalogFilter.categorias) && Intrinsics.areEqual(this.grades, leanCatalogFilter.grades) && Intrinsics.areEqual(this.marcas, leanCatalogFilter.marcas) && Intrinsics.areEqual(this.nomeCategoriaPai, leanCatalogFilter.nomeCategoriaPai) && Intrinsics.areEqual(this.opcoesSelecionadas, leanCatalogFilter.opcoesSelecionadas) && Double.compare(this.precoMaximo, leanCatalogFilter.precoMaximo) == 0 && Double.compare(this.precoMinimo, leanCatalogFilter.precoMinimo) == 0 && Intrinsics.areEqual(this.categoriasArvore, leanCatalogFilter.categoriasArvore);
    }

    public final List<LeanCategory> getCategorias() {
        return this.categorias;
    }

    public final List<LeanCategory> getCategoriasArvore() {
        return this.categoriasArvore;
    }

    public final LeanCatalogFilterInfos getOpcoesSelecionadas() {
        return this.opcoesSelecionadas;
    }

    public final int hashCode() {
        // Starts from the hash of atributos times 31, then folds in categorias, grades and marcas
        // in turn, each with the multiplier 31.
        int listsHash = CollectionHashUtils.hashCombineList(this.marcas, CollectionHashUtils.hashCombineList(this.grades, CollectionHashUtils.hashCombineList(this.categorias, this.atributos.hashCode() * 31, 31), 31), 31);
        String nomeCategoriaPai = this.nomeCategoriaPai;
        LeanCatalogFilterInfos opcoesSelecionadas = this.opcoesSelecionadas;
        // Folds in the parent name, then adds the hash of the selection (0 when absent) and
        // multiplies by 31, ready for the prices.
        int selectionHash = (ViewStateUtils.hashCombine(nomeCategoriaPai, listsHash, 31) + (opcoesSelecionadas == null ? 0 : opcoesSelecionadas.hashCode())) * 31;
        // Prices hash by their raw IEEE bit patterns. For 10.0 the bits are 0x4024000000000000,
        // and xoring the high and low 32-bit halves gives 0x40240000.
        long precoMaximoBits = Double.doubleToLongBits(this.precoMaximo);
        long precoMinimoBits = Double.doubleToLongBits(this.precoMinimo);
        int maximoHash = (selectionHash + ((int) (precoMaximoBits ^ (precoMaximoBits >>> 32)))) * 31;
        int minimoHash = (maximoHash + ((int) (precoMinimoBits ^ ((int) (precoMinimoBits >>> 32))))) * 31;
        List<LeanCategory> categoriasArvore = this.categoriasArvore;
        // categoriasArvore is added last with no trailing multiply, and null gives 0.
        return minimoHash + (categoriasArvore != null ? categoriasArvore.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LeanCatalogFilter(atributos=");
        sb.append(this.atributos);
        sb.append(", categorias=");
        sb.append(this.categorias);
        sb.append(", grades=");
        sb.append(this.grades);
        sb.append(", marcas=");
        sb.append(this.marcas);
        sb.append(", nomeCategoriaPai=");
        sb.append(this.nomeCategoriaPai);
        sb.append(", opcoesSelecionadas=");
        sb.append(this.opcoesSelecionadas);
        sb.append(", precoMaximo=");
        sb.append(this.precoMaximo);
        sb.append(", precoMinimo=");
        sb.append(this.precoMinimo);
        sb.append(", categoriasArvore=");
        return CollectionHashUtils.appendListAndClose(sb, this.categoriasArvore, ')');
    }
}
