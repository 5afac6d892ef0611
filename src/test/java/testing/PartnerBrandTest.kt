package testing

import org.junit.AfterClass
import org.junit.BeforeClass

/** A store test on the partner brand: the brand is read as the app starts, so it is set for the whole class. */
abstract class PartnerBrandTest : StoreTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun partnerBrand() {
            System.setProperty("syvavio.partner.brand", "true")
        }

        @JvmStatic
        @AfterClass
        fun mainBrand() {
            System.clearProperty("syvavio.partner.brand")
        }
    }
}
