/*
 * Applies a price filter to the view model and to the range picker. It stores the page and
 * page-size numbers and the first price apply link, which LinxPriceRangeListener later uses to
 * build its price clause. It then sets the picker bounds from the values' max and min. Thumbs and
 * labels are moved only while hasPriceFilter is false, so a range the user has already applied is
 * kept. A null filter or null values list changes nothing past the page number.
 */
package app.filters.list;

import androidx.lifecycle.MutableLiveData;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import app.bindings.ActivityFiltersBinding;

import app.logging.AppLogger;

import app.format.TextFormatter;

import kotlin.Unit;

import ef.q_2;

import catalog.model.CatalogFilter;

import catalog.model.CatalogFilterValue;

import catalog.model.PriceMax;

import catalog.model.PriceMin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

import app.viewmodels.LinxFilterViewModel;

import java.util.List;

public final class LinxPriceFilterBinder extends j_2 implements Function1 {
    public final LinxFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        Object filterObj = ari;
        if (filterObj != null) {
            CatalogFilter filter = (CatalogFilter) filterObj;
            int dataRequestType = LinxFiltersActivity.FILTERS_DATA_REQUEST;
            LinxFiltersActivity dataRequest = this.activity;
            AppLogger.log("::Price Filter bindPriceFilter()");
            LinxFilterViewModel vm = dataRequest.getViewModel();
            // The filter id becomes mutablePage, with 2 (3 - 1) used when the id is absent.
            // LinxPriceRangeListener reads this as the first number after "c:" in the price
            // clause.
            Integer pageNumber = filter.getId();
            MutableLiveData<Integer> mutablePageNumber = vm.mutablePage;
            if (pageNumber != null) {
                mutablePageNumber.setValue(pageNumber);
            } else {
                mutablePageNumber.setValue(3 - 1);
            }
            List<CatalogFilterValue> values = filter.getValues();
            if (values != null) {
                // Every value with a non-empty apply link overwrites mutablePageSize, using
                // unityId or 3 when unityId is absent, so the last such value decides it. For
                // example, id 5 and unityId 7 make the clause prefix "&filter=c:5:7:".
                for (CatalogFilterValue filterValue : values) {
                    String priceApplyLink = filterValue.getApplyLink();
                    if (priceApplyLink != null && priceApplyLink.length() != 0) {
                        LinxFilterViewModel mutablePriceFilterPage = dataRequest.getViewModel();
                        Integer vmve = filterValue.getUnityId();
                        MutableLiveData<Integer> vmv = mutablePriceFilterPage.mutablePageSize;
                        if (vmve != null) {
                            vmv.setValue(vmve);
                        } else {
                            vmv.setValue(3);
                        }
                        LinxFilterViewModel vmv1 = dataRequest.getViewModel();
                        MutableLiveData<String> mutableQuery = vmv1.mutableQuery;
                        // Only the first price link found is kept
                        if (mutableQuery.getValue() == null) {
                            mutableQuery.setValue(priceApplyLink);
                        }
                    }
                }

                // The maximum comes from endFilter and the minimum from firstFilter. A missing
                // bound leaves that side of the picker as it was, apart from the reset of the
                // minimum to 0 below.
                CatalogFilterValue firstFilter = (CatalogFilterValue) q_2.T1(values);
                CatalogFilterValue endFilter = (CatalogFilterValue) q_2.c2(values);
                try {
                    // Any exception in this block, including the uninitialized binding error, is
                    // printed and the remaining steps are skipped. Setters that have already run
                    // stay applied.
                    ActivityFiltersBinding tempBind = dataRequest.binding;
                    if (tempBind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The picker minimum is reset to 0 before the real minimum is read, and it
                    // stays 0 if firstFilter has no min.
                    tempBind.rangePicker.setMin(0);

                    //Set max price filter
                    PriceMax maxPrice = endFilter.getMax();
                    if (maxPrice != null) {
                        int maxValue = (int) maxPrice.getValue();

                        AppLogger.log("::Price Filter bindPriceFilter() -> Set Max -> " + maxValue);
                        // rangeMax and sliderValue both take the new max.
                        // With an old value of 150 and a new max of 200, rangeMax becomes 200 and
                        // sliderValue becomes 200.
                        dataRequest.rangeMax = maxValue;
                        dataRequest.sliderValue = maxValue;
                        ActivityFiltersBinding aib = dataRequest.binding;
                        if (aib == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        aib.rangePicker.setMax(maxValue);
                        // hasPriceFilter becomes true once the user applies a range in
                        // LinxPriceRangeListener. After that only the picker bounds move, and the
                        // end thumb and max label keep the user's choice.
                        if (!dataRequest.hasPriceFilter) {
                            aib = dataRequest.binding;
                            if (aib == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            aib.rangePicker.setCurrentEndValue(maxValue);
                            aib = dataRequest.binding;
                            if (aib == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String itemsQty = String.valueOf(maxValue);
                            aib.maxText.setText(TextFormatter.formatValue(itemsQty));
                        }
                    }

                    PriceMin minPrice = firstFilter.getMin();
                    //Set min price filter
                    if (minPrice != null) {
                        int minValue = (int) minPrice.getValue();

                        AppLogger.log("::Price Filter bindPriceFilter() -> Set Min -> " + minValue);
                        // sliderStep holds the lower bound and sliderValue the upper one;
                        // LinxPriceRangeListener writes both into the price clause. For example,
                        // min 10 and max 200 with hasPriceFilter false put the thumbs at 10 and
                        // 200 and the labels on the formatted "10" and "200".
                        dataRequest.rangeMin = minValue;
                        dataRequest.sliderStep = minValue;
                        ActivityFiltersBinding aib = dataRequest.binding;
                        if (aib == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        aib.rangePicker.setMin(minValue);
                        if (!dataRequest.hasPriceFilter) {
                            aib = dataRequest.binding;
                            if (aib == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            aib.rangePicker.setCurrentStartValue(minValue);
                            aib = dataRequest.binding;
                            if (aib == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String itemsQty = String.valueOf(minValue);
                            aib.minText.setText(TextFormatter.formatValue(itemsQty));
                        }

                        Object unit = Unit.INSTANCE;
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LinxPriceFilterBinder(LinxFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
