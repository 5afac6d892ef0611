/*
 * Collects a paged catalog search flow and feeds its results into the view model's LiveData. Each
 * emission first mirrors its loading flag. A successful emission appends its products to the
 * accumulated list and updates the paging flags, the selected sort option, the title and the sort
 * options. An error emission posts a message built from its exception. Paging state is read back
 * through mutablePage, and successive calls with increasing pages grow the same list.
 */
package app.viewmodels

import app.catalog2.LeanProductNav

internal suspend fun CatalogViewModel.fetchCatalogProducts(collectionId: String, searchTerm: String, sortOrder: String, page: Int, pageSize: Int) {
    ArrayList<LeanProductNav>()
    val input = leanNavigationRepository.searchFlow(collectionId, searchTerm, sortOrder, page, pageSize)
    input.collect { search ->
        mutableLoading.postValue(search.isLoading)
        // Emissions that are neither success nor error, such as loading, only update the loading
        // flag.
        if (search.isSuccess()) {
            val body = search.data
            if (body != null) {
                val rows = body.vitrine
                if (rows != null) {
                    // Append this page to the products already loaded
                    val acc = mutableSelectedVariants
                    val existing = acc.value
                    if (existing == null || existing.isEmpty()) {
                        acc.postValue(rows as ArrayList<LeanProductNav>)
                    } else {
                        // A copy of the existing list with this page appended is posted, so the
                        // list that observers hold is not changed off the main thread.
                        acc.postValue(ArrayList(existing).apply { addAll(rows) })
                    }
                    // In hotsite mode the paging flags and the page counter stay untouched.
                    if (!isHotsiteMode()) {
                        val filter = body.filtros.opcoesSelecionadas
                        if (filter != null) {
                            val p = filter.pagina
                            // A full page means more may follow. With pageSize 20 and filter page
                            // 3, 20 rows set the flag true and the next page to 4, while 13 rows
                            // mark the last page.
                            if (rows.size == pageSize) {
                                mutableSort.postValue(true)
                                mutablePage.postValue(p + 1)
                            } else {
                                mutableSort.postValue(false)
                            }
                        } else mutableSort.postValue(false)
                    }
                    // Every selected option is posted, and since postValue keeps only the latest
                    // pending value, the last selected one is what observers see.
                    for (opcao in body.opcoesOrdenacao) {
                        if (opcao.selected) {
                            mutableVariant.postValue(opcao)
                        }
                    }
                    val name = body.titulo
                    if (name != null && name.isNotEmpty()) {
                        mutableCategory.postValue(name)
                    }
                    mutableRatings.postValue(rows)
                    mutableVariants.postValue(body.opcoesOrdenacao)
                    mutableSearching.postValue(true)
                }
            }
        } else if (search.isError) {
            // An error with a null exception posts no message.
            search.exception?.let {
                mutableErrorMessage.postValue(androidx.navigation.w_2.d0(it))
            }
        }
    }
}
