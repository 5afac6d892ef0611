/*
 * Checks applyMarkup on recommendation items parsed by Gson with the SerializedNames naming
 * strategy. A markup of 2.5 on a price of 40 gives 41, that is 40 × 1.025, and leaves an absent
 * oldPrice null; a NaN markup leaves both prices unchanged.
 */
package catalog.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fc.SerializedNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinxProductRecommendationMarkupTest {

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(SerializedNames.INSTANCE).create();

    @Test
    public void markupRaisesThePricesThatArePresent() {
        LinxProductRecommendation item = GSON.fromJson("{\"price\":40.0}", LinxProductRecommendation.class);
        item.applyMarkup(2.5);
        // The 1e-9 tolerance absorbs floating-point rounding of 40 × 1.025.
        assertEquals(41.0, item.getPrice(), 1e-9);
        assertNull(item.getOldPrice());
    }

    @Test
    public void notANumberMarkupChangesNothing() {
        LinxProductRecommendation item = GSON.fromJson("{\"price\":40.0,\"oldPrice\":50.0}", LinxProductRecommendation.class);
        item.applyMarkup(Double.NaN);
        assertEquals(40.0, item.getPrice(), 1e-9);
        assertEquals(50.0, item.getOldPrice(), 1e-9);
    }
}
