package sale.clear.behavior.android.crypto;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/** Stand-in for the ClearSale behaviour SDK's hash: Guava's 128-bit MurmurHash3 (x64) with seed 31, in hex. */
public final class MurmurHash3 {
    private MurmurHash3() {
    }

    public static String hash128x64Seed31(String text) {
        return Hashing.murmur3_128(31).hashString(text, StandardCharsets.UTF_8).toString();
    }
}
