/*
 * Checks ProductDetail's price adjustments, which raise prices by a positive percentage. A balance
 * of 10 scales the main price and each related product's prices by 1.10. A null old price stays
 * null, and a zero or negative balance changes nothing.
 */
package app.product2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fc.SerializedNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailPriceAdjustmentTest {

    /**
     * A single Gson is enough here because each test parses its own fresh ProductDetail through
     * product().
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(SerializedNames.INSTANCE).create();

    /**
     * Fixture with a main price of 100 marked down to 80. The first related product has no old
     * price and sells at 20, and the second goes from 50 to 40.
     */
    private static ProductDetail product() {
        return GSON.fromJson("{\"preco\":{\"precoDe\":100.0,\"precoPor\":80.0},"
                + "\"correlatados\":[{\"precoDe\":null,\"precoPor\":20.0},{\"precoDe\":50.0,\"precoPor\":40.0}]}",
                ProductDetail.class);
    }

    @Test
    public void stateBalanceRaisesTheProductAndItsRelatedProducts() {
        ProductDetail detail = product();
        detail.applyPriceAdjustment(10);
        detail.applyRelatedPricesAdjustment(10);

        // With 10 percent, 80 × 1.10 gives 88 and 100 × 1.10 gives 110.
        assertEquals(88.0, detail.getPreco().getSalePrice(), 1e-9);
        assertEquals(110.0, detail.getPreco().getOriginalPrice(), 1e-9);
        ProductRelated withoutOldPrice = detail.getCorrelatados().get(0);
        // The related product without an old price keeps it null, while its sale price of 20
        // becomes 22.
        assertNull(withoutOldPrice.getPrecoDe());
        assertEquals(22.0, withoutOldPrice.getPrecoPor(), 1e-9);
        assertEquals(55.0, detail.getCorrelatados().get(1).getPrecoDe(), 1e-9);
    }

    @Test
    public void noPositiveBalanceLeavesPricesAsSent() {
        ProductDetail detail = product();
        // A zero balance for the main price and a negative one for the related prices both leave
        // the sent values in place.
        detail.applyPriceAdjustment(0);
        detail.applyRelatedPricesAdjustment(-5);

        assertEquals(80.0, detail.getPreco().getSalePrice(), 1e-9);
        assertEquals(100.0, detail.getPreco().getOriginalPrice(), 1e-9);
        assertEquals(20.0, detail.getCorrelatados().get(0).getPrecoPor(), 1e-9);
    }
}
