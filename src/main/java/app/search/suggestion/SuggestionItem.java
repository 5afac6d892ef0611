/*
 * Holds one row of search suggestions: either a header with a title, or an entry carrying a
 * suggested query term, a product, or both. All four fields are final, set once in the constructor
 * and then only read through the getters.
 */
package app.search.suggestion;

import catalog.model.LinxSearchSuggestionsQuery;
import catalog.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionItem {
    private final boolean isHeader;
    private final LinxSearchSuggestionsQuery suggestionTerm;
    private final Product suggestionProduct;
    private final String titleHeader;

    /**
     * Mask 15 sets all four bits (1|2|4|8), giving isHeader false, title "", and a null term and
     * product.
     */
    public SuggestionItem() {
        this(false, null, null, null, 15);
    }

    // each set bit of mask makes the matching argument take its default value
    public SuggestionItem(boolean isHeader, String str, LinxSearchSuggestionsQuery suggestionTerm, Product product, int mask) {
        // Bits map to arguments in order: 1 for isHeader, 2 for the title, 4 for the term and 8
        // for the product. For example, mask 6 keeps the passed isHeader and product but uses ""
        // for the title and null for the term.
        if ((mask & 1) != 0) {
            isHeader = false;
        }
        if ((mask & 2) != 0) {
            str = "";
        }
        Intrinsics.checkNotNullParameter("titleHeader", str);
        LinxSearchSuggestionsQuery linxSearchSuggestionsQuery2 = (mask & 4) != 0 ? null : suggestionTerm;
        Product product2 = (mask & 8) != 0 ? null : product;
        this.isHeader = isHeader;
        this.titleHeader = str;
        this.suggestionTerm = linxSearchSuggestionsQuery2;
        this.suggestionProduct = product2;
    }

    public final Product getSuggestionProduct() {
        return this.suggestionProduct;
    }

    public final LinxSearchSuggestionsQuery getSuggestionTerm() {
        return this.suggestionTerm;
    }

    public final String getTitleHeader() {
        return this.titleHeader;
    }

    public final boolean isHeader() {
        return this.isHeader;
    }
}
