/*
 * Computes a weighted-sum check digit for a string of digits. A Builder holds the weights, the
 * modulus, the complement and digit-doubling options and the special results, and build fills in
 * defaults. calculate reverses the digits and multiplies them by weights that cycle from the first
 * entry. It then takes the remainder, optionally complements it, and maps it to the returned text.
 */
package checkdigit;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public final class CheckDigitCalculator {
    public final ArrayList weights;
    public final boolean complement;
    public final int modulus;
    public final boolean doubleDigits;
    public final SparseArray<String> specialValues;
    public final LinkedList digits = new LinkedList();

    public CheckDigitCalculator(Builder builder) {
        this.weights = builder.weights;
        this.complement = builder.complement;
        this.modulus = builder.modulus;
        this.doubleDigits = builder.doubleDigits;
        this.specialValues = builder.specialValues;
    }

    public final static class Builder {

        public final ArrayList weights = new ArrayList();
        public final SparseArray<String> specialValues = new SparseArray<>();
        public boolean complement;
        public int modulus;
        public boolean doubleDigits;

        /**
         * Each given remainder maps to the text "0", and earlier entries are cleared first. For
         * example, setSpecialValues(10, 11) makes both of those results return "0".
         */
        public final void setSpecialValues(Integer... specialValues) {
            this.specialValues.clear();

            int length = specialValues.length;
            for (int i = 0; i < length; ++i) {
                Integer integer = specialValues[i];
                this.specialValues.put(integer, "0");
            }

        }

        public final CheckDigitCalculator build() {
            // An empty weight list becomes 2 through 9, and a modulus of 0 becomes 11.
            if (this.weights.size() == 0) {
                this.weights.clear();
                int i = 2;

                for (int j = 9; i <= j; ++i) {
                    this.weights.add(i);
                }
            }

            if (this.modulus == 0) {
                this.modulus = 11;
            }

            return new CheckDigitCalculator(this);
        }
    }

    public final String calculate(String serie) {
        String result;
        this.digits.clear();
        char[] chars = serie.toCharArray();


        for (int i = 0; i < chars.length; ++i) {
            this.digits.add(Character.getNumericValue(chars[i]));
        }

        // Weights are applied from the rightmost digit, cycling through the weight list
        LinkedList reversedDigits = this.digits;
        Collections.reverse(reversedDigits);
        int sum = 0;
        int counter = 0;
        int i = 0;

        // With the defaults, "123" reverses to 3, 2, 1, which are weighted by 2, 3 and 4 to give 6
        // + 6 + 4 = 16. Then 16 % 11 = 5 gives "5", or with complement 11 - 5 = 6 gives "6".
        for (int j = this.digits.size(); i < j; ++i) {
            int weight = (Integer) this.weights.get(counter);
            int newValue = weight * (Integer) this.digits.get(i);
            if (this.doubleDigits) {
                // Two-digit products count as the sum of their digits
                int tens = newValue / 10;
                // For example, a product of 14 counts as 1 + 4 = 5.
                newValue = newValue % 10 + tens;
            }

            sum += newValue;
            ++counter;
            // The weight index wraps, so with the eight default weights the ninth digit uses 2
            // again.
            if (counter == this.weights.size()) {
                counter = 0;
            }
        }

        int sumRest = sum % this.modulus;
        // With complement, a remainder of 0 yields the modulus itself, for example "11" with
        // modulus 11, unless a special value maps it.
        int sumRestWithComplement = this.complement ? this.modulus - sumRest : sumRest;
        if (this.specialValues.get(sumRestWithComplement) != null) {
            result = this.specialValues.get(sumRestWithComplement);
        } else {
            result = String.valueOf(sumRestWithComplement);

        }

        return result;
    }
}
