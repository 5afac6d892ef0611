/*
 * Checks CheckDigitCalculator as set up through its Builder. cnpj() turns on complement, marks 10
 * and 11 as special values and keeps the default weights, and the tests show that it gives both
 * CNPJ check digits and turns special results into "0". A separate setup with weights 2 and 1,
 * modulus 10, complement and doubleDigits gives the Luhn digit.
 */
package checkdigit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckDigitCalculatorTest {

    private static CheckDigitCalculator cnpj() {
        CheckDigitCalculator.Builder builder = new CheckDigitCalculator.Builder();
        builder.complement = true;
        builder.setSpecialValues(10, 11);
        return builder.build();
    }

    @Test
    public void defaultsGiveTheCnpjDigits() {
        CheckDigitCalculator calculator = cnpj();
        // The twelve base digits give the first check digit, 8.
        assertEquals("8", calculator.calculate("112223330001"));
        // The base followed by that 8 gives the second check digit, 1.
        assertEquals("1", calculator.calculate("1122233300018"));
    }

    @Test
    public void remaindersListedAsSpecialBecomeZero() {
        // 5 * 2 = 10, 11 - 10 = 1; 6 * 2 = 12, 11 - 1 = 10 -> "0"
        assertEquals("1", cnpj().calculate("5"));
        assertEquals("0", cnpj().calculate("6"));
    }

    @Test
    public void doubleDigitsAddTheDigitsOfEachProduct() {
        CheckDigitCalculator.Builder builder = new CheckDigitCalculator.Builder();
        builder.weights.add(2);
        builder.weights.add(1);
        builder.modulus = 10;
        builder.complement = true;
        builder.doubleDigits = true;
        // Luhn: 7992739871 -> 3
        assertEquals("3", builder.build().calculate("7992739871"));
    }
}
