/*
 * Checks CurrencyFormat's Brazilian style: a dot groups thousands, a comma marks decimals, and "R$
 * " is written only when the constructor flag is true.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyFormatTest {

    @Test
    public void amountsAreWrittenInBrazilianFormWithOrWithoutTheSymbol() {
        // 1234.5 is written with two decimals and a grouped thousand, as R$ 1.234,50.
        assertEquals("R$ 1.234,50", new CurrencyFormat(true).format(1234.5));
        assertEquals("0,99", new CurrencyFormat(false).format(0.99));
    }

    @Test
    public void negativeAmountsLeadWithTheMinusSign() {
        // The minus comes before the digits, and a whole number still gets ,00.
        assertEquals("-12,00", new CurrencyFormat(false).format(-12));
    }
}
