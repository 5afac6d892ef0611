/*
 * Holds four String values fixed at construction, of which only emailOuCpf is required. equals
 * compares all four with null-safe checks, hashCode folds them with the multiplier 31, and
 * toString prints them in constructor order.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreateNewPasswordRequest {
    @fc.b_2("codigoRecuperacao")
    private final String codigoRecuperacao;

    @fc.b_2("confirmarSenha")
    private final String confirmarSenha;

    @fc.b_2("emailOuCpf")
    private final String emailOuCpf;

    @fc.b_2("novaSenha")
    private final String novaSenha;

    /**
     * Only emailOuCpf goes through Intrinsics.checkNotNullParameter, so the other three may be null, and hashCode maps
     * each null to 0. confirmarSenha and novaSenha are adjacent String parameters, so swapping
     * them at a call site still compiles.
     */
    public UserCreateNewPasswordRequest(String codigoRecuperacao, String confirmarSenha, String novaSenha, String emailOuCpf) {
        // This check runs before any assignment, so a null emailOuCpf throws and no object is
        // created.
        Intrinsics.checkNotNullParameter(emailOuCpf, "emailOuCpf");
        this.codigoRecuperacao = codigoRecuperacao;
        this.confirmarSenha = confirmarSenha;
        this.novaSenha = novaSenha;
        this.emailOuCpf = emailOuCpf;
    }

    /**
     * A null field is printed as the text null rather than causing an exception.
     */
    public String toString() {
        return "UserCreateNewPasswordRequest(codigoRecuperacao=" + this.codigoRecuperacao + ", confirmarSenha=" + this.confirmarSenha + ", novaSenha=" + this.novaSenha + ", emailOuCpf=" + this.emailOuCpf + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCreateNewPasswordRequest)) {
            return false;
        }
        UserCreateNewPasswordRequest userCreateNewPasswordRequest = (UserCreateNewPasswordRequest) obj;
        return Intrinsics.areEqual(this.codigoRecuperacao, userCreateNewPasswordRequest.codigoRecuperacao) && Intrinsics.areEqual(this.confirmarSenha, userCreateNewPasswordRequest.confirmarSenha) && Intrinsics.areEqual(this.novaSenha, userCreateNewPasswordRequest.novaSenha) && Intrinsics.areEqual(this.emailOuCpf, userCreateNewPasswordRequest.emailOuCpf);
    }

    /**
     * Folds the fields in the order codigoRecuperacao, confirmarSenha, novaSenha, emailOuCpf.
     * Example: with the first three null and emailOuCpf "A", the result is ((0*31+0)*31+0)*31 + 65
     * = 65.
     */
    public int hashCode() {
        String codigoRecuperacao = this.codigoRecuperacao;
        int novaSenhaHash = 0;
        int hashCode = (((codigoRecuperacao == null ? 0 : codigoRecuperacao.hashCode()) * 31) + (this.confirmarSenha == null ? 0 : this.confirmarSenha.hashCode())) * 31;
        String novaSenha = this.novaSenha;
        if (novaSenha != null) {
            novaSenhaHash = novaSenha.hashCode();
        }
        // emailOuCpf is dereferenced with no null check, which works because the constructor has
        // already rejected null.
        return ((hashCode + novaSenhaHash) * 31) + this.emailOuCpf.hashCode();
    }
}
