package app.enums;

/**
 * Credit card brands the payment form recognises from the card number's leading digits. pattern is
 * matched against the digits only; maxLength counts the formatted number with spaceCount spaces;
 * code is the brand as the order request sends it.
 */
public enum CardBrand {
    AMEX("American Express", "^3[47]", 17, 2, "amex"),
    DINERS("Diners Club", "^3(0[0-5]|[689])", 16, 2, "diners"),
    ELO("Elo", "^(401178|401179|431274|438935|451416|457393|457631|457632|504175|50690[0-9]|5067|509|627780|636297|636368|650|6516|6550)", 19, 3, "elo"),
    HIPERCARD("Hipercard", "^(606282|3841)", 23, 4, "hipercard"),
    VISA("Visa", "^4(?!01178|01179|31274|38935|51416|57393|57631|57632)", 19, 3, "visa"),
    JCB("JCB", "^35(2[89]|[3-8][0-9])", 19, 3, "jcb"),
    MASTERCARD("Mastercard", "^(5[1-5]|2(2[2-9]|[3-6][0-9]|7[01]|720))", 19, 3, "mastercard");

    private final String brandName;
    private final String pattern;
    private final int maxLength;
    private final int spaceCount;
    private final String code;

    CardBrand(String brandName, String pattern, int maxLength, int spaceCount, String code) {
        this.brandName = brandName;
        this.pattern = pattern;
        this.maxLength = maxLength;
        this.spaceCount = spaceCount;
        this.code = code;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getPattern() {
        return pattern;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final int getSpaceCount() {
        return spaceCount;
    }

    public final String getCode() {
        return code;
    }
}
