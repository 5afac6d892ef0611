/*
 * Holds three Strings, confirmarSenha, novaSenha and senhaAtual, fixed at construction; equals,
 * hashCode and toString cover the three in that order.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdatePasswordRequest {
    @fc.b_2("confirmarSenha")
    private final String confirmarSenha;

    @fc.b_2("novaSenha")
    private final String novaSenha;

    @fc.b_2("senhaAtual")
    private final String senhaAtual;

    /**
     * No parameter is null-checked: equals and toString accept nulls, but hashCode calls hashCode
     * on all three and needs them non-null.
     */
    public UserUpdatePasswordRequest(String confirmarSenha, String novaSenha, String senhaAtual) {
        this.confirmarSenha = confirmarSenha;
        this.novaSenha = novaSenha;
        this.senhaAtual = senhaAtual;
    }

    public int hashCode() {
        // Example: "A", "B" and "C" (hashes 65, 66, 67) give (65*31+66)*31+67 = 64578. Swapping
        // the first two values gives 65508, so the order of fields matters.
        return (((this.confirmarSenha.hashCode() * 31) + this.novaSenha.hashCode()) * 31) + this.senhaAtual.hashCode();
    }

    public String toString() {
        return "UserUpdatePasswordRequest(confirmarSenha=" + this.confirmarSenha + ", novaSenha=" + this.novaSenha + ", senhaAtual=" + this.senhaAtual + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdatePasswordRequest)) {
            return false;
        }
        UserUpdatePasswordRequest userUpdatePasswordRequest = (UserUpdatePasswordRequest) obj;
        return Intrinsics.areEqual(this.confirmarSenha, userUpdatePasswordRequest.confirmarSenha) && Intrinsics.areEqual(this.novaSenha, userUpdatePasswordRequest.novaSenha) && Intrinsics.areEqual(this.senhaAtual, userUpdatePasswordRequest.senhaAtual);
    }
}
