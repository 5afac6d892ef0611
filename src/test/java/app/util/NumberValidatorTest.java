/*
 * Checks that NumberValidator.isBelowTwelveDigits counts only the digits of a formatted phone
 * number and throws IllegalArgumentException for null.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberValidatorTest {

    @Test
    public void onlyTheDigitsOfAMaskedNumberCount() {
        // Here 11, 98765 and 4321 make 11 digits, which is below twelve, while 55, 11, 8765 and
        // 4321 make exactly 12.
        assertTrue(NumberValidator.isBelowTwelveDigits("(11) 98765-4321"));
        assertFalse(NumberValidator.isBelowTwelveDigits("+55 (11) 8765-4321"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullIsRejected() {
        NumberValidator.isBelowTwelveDigits(null);
    }
}
