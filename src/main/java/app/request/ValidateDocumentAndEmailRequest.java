/*
 * Holds a documento and email pair, with equals, hashCode and toString over both fields. The
 * flag-taking constructor decides which fields keep caller values, and the no-argument constructor
 * leaves both empty.
 */
package app.request;

import app.cart.UiHelpers;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateDocumentAndEmailRequest {
    @b_2("documento")
    private final String documento;
    @b_2("email")
    private final String email;

    /**
     * Bit 1 of i replaces documento with an empty string. With bit 2 clear, email is null when it
     * reaches Intrinsics.checkNotNullParameter; otherwise it stays empty. email never takes a caller-supplied value.
     */
    public ValidateDocumentAndEmailRequest(String documento, int i) {
        String email = "";
        if ((i & 1) != 0) {
            documento = "";
        }
        if ((i & 2) == 0) {
            email = null;
        }
        // A null documento with bit 1 clear, or any call with bit 2 clear, fails here before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(documento, "documento");
        Intrinsics.checkNotNullParameter(email, "email");
        this.documento = documento;
        this.email = email;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ValidateDocumentAndEmailRequest(documento=");
        stringBuilder.append(this.documento);
        stringBuilder.append(", email=");
        return UiHelpers.appendAndBuild(stringBuilder, this.email, ')');
    }

    /**
     * Passes flags 3. Bit 1 replaces the null documento, and bit 2 keeps email as the empty
     * string, so both null checks pass.
     */
    public ValidateDocumentAndEmailRequest() {
        this(null, 3);
    }

    /**
     * Compares both fields with null-safe Intrinsics.areEqual, matching the two fields hashed
     * below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateDocumentAndEmailRequest)) {
            return false;
        }
        ValidateDocumentAndEmailRequest validateDocumentAndEmailRequest = (ValidateDocumentAndEmailRequest) obj;
        if (!Intrinsics.areEqual(this.documento, validateDocumentAndEmailRequest.documento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, validateDocumentAndEmailRequest.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed directly, which is possible because the constructor's checks
        // leave neither field null.
        return this.email.hashCode() + (this.documento.hashCode() * 31);
    }
}
