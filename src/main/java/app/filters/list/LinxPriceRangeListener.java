/*
 * Listens to the price range picker. While the user drags, it tracks the chosen bounds in the
 * activity and updates the min and max labels. When a drag ends, it rewrites the price clause in
 * the stored query and applies the result through the view model.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import com.jem.rubberpicker.RubberRangePicker;

import app.bindings.ActivityFiltersBinding;

import app.logging.AppLogger;

import app.format.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodels.LinxFilterViewModel;

import java.util.regex.Pattern;

public final class LinxPriceRangeListener implements RubberRangePicker.OnRubberRangePickerChangeListener {
    public final LinxFiltersActivity activity;

    public LinxPriceRangeListener(LinxFiltersActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * @param min         Start Value
     * @param max         Final Value
     * @param fromUser    Given by User Action if True
     */
    @Override
    public final void onProgressChanged(RubberRangePicker rangePicker, int min, int max, boolean fromUser) {
        Intrinsics.checkNotNullParameter(rangePicker, "rangePicker");
        // Changes not reported as coming from the user leave rangeMin, rangeMax and the labels
        // untouched.
        if (fromUser) {
            this.activity.rangeMin = min;
            this.activity.rangeMax = max;
            ActivityFiltersBinding minBinding = this.activity.binding;
            if (minBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            //Format number start
            minBinding.minText.setText(TextFormatter.formatValue(String.valueOf(min)));

            ActivityFiltersBinding maxBinding = this.activity.binding;
            if (maxBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            //Format number final
            maxBinding.maxText.setText(TextFormatter.formatValue(String.valueOf(max)));
        }

    }

    @Override
    public final void onStartTrackingTouch(RubberRangePicker rangePicker, boolean isStartThumb) {
        Intrinsics.checkNotNullParameter(rangePicker, "rangePicker");
    }

    @Override
    public final void onStopTrackingTouch(RubberRangePicker rangePicker, boolean isStartThumb) {
        Intrinsics.checkNotNullParameter(rangePicker, "rangePicker");
        // Copies the dragged bounds into sliderStep and sliderValue, the pair used for the clause
        // below; the checks only skip assignments of equal values.
        if (this.activity.rangeMin != this.activity.sliderStep) {
            this.activity.sliderStep = this.activity.rangeMin;
        }

        if (this.activity.rangeMax != this.activity.sliderValue) {
            this.activity.sliderValue = this.activity.rangeMax;
        }

        AppLogger.log("::Price Filter by min -> " + this.activity.sliderStep + " and max -> " + this.activity.sliderValue);

        String query = this.activity.getViewModel().mutableQuery.getValue();
        // Without a stored query nothing is applied. LinxPriceFilterBinder fills mutableQuery from
        // the first price apply link.
        if (query != null) {
            // mutablePage and mutablePageSize must already hold values, because they are unboxed
            // here.
            int index = (Integer) this.activity.getViewModel().mutablePage.getValue();
            int page = (Integer) this.activity.getViewModel().mutablePageSize.getValue();
            AppLogger.log("::Price Filter -> " + query);
            // The pattern finds an existing clause for this page and page size with two numbers,
            // each written as digits with an optional dot and one or two more digits. For example,
            // with page 2 and size 3 it matches "&filter=c:2:3:10:200" and
            // "&filter=c:2:3:9.99:150.5".
            String pattern = "&filter=c:" + index + ":" + page + ":[0-9]*\\.?[0-9]{1,2}:[0-9]*\\.?[0-9]{1,2}";
            String newQuery;
            // Only a query that already holds such a clause is changed; otherwise nothing is
            // applied, and an empty query is logged.
            if (Pattern.compile(pattern).matcher(query).find()) {
                //Remove the current price range (&filter=...) before appending the new one
                String replacement = "";

                Pattern nativePattern = Pattern.compile(pattern);
                //Ensures object is not null
                Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
                // replaceAll drops every matching clause, so exactly one remains after the new one
                // is appended. For example, min 15 and max 180 turn "...&filter=c:2:3:10:200" into
                // "...&filter=c:2:3:15:180".
                String replaced = nativePattern.matcher(query).replaceAll(replacement);
                //Ensures object is not null
                Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                String queryEmptyPrice = replaced;
                newQuery = queryEmptyPrice + "&filter=c:" + index + ":" + page + ":" + this.activity.sliderStep + ":" + this.activity.sliderValue;

                // Once this is set, LinxPriceFilterBinder no longer moves the thumbs or labels.
                this.activity.hasPriceFilter = true;
                LinxFilterViewModel vm = this.activity.getViewModel();
                LinxFilterViewModel.toggleLinxFilter(vm, newQuery);
            } else {
                newQuery = "";
            }
            AppLogger.log("::Price Filter -> Updated -> " + newQuery);
        }


    }
}
