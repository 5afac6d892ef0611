/*
 * Carries a required emailOuDocumento plus two fields that the constructor fixes: gerarNovaSenha
 * as false and urlRenovarSenha as the empty string. Nothing can change any of the three
 * afterwards.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UserResetPasswordRequest {
    @fc.b_2("emailOuDocumento")
    private final String emailOuDocumento;

    @fc.b_2("gerarNovaSenha")
    private final boolean gerarNovaSenha;

    @fc.b_2("urlRenovarSenha")
    private final String urlRenovarSenha;

    public UserResetPasswordRequest(String emailOuDocumento) {
        Intrinsics.checkNotNullParameter(emailOuDocumento, "emailOuDocumento");
        this.emailOuDocumento = emailOuDocumento;
        // Both defaults are final and have no setter, so two instances are equal exactly when
        // their emailOuDocumento values match.
        this.gerarNovaSenha = false;
        this.urlRenovarSenha = "";
    }

    public String toString() {
        return "UserResetPasswordRequest(emailOuDocumento=" + this.emailOuDocumento + ", gerarNovaSenha=" + this.gerarNovaSenha + ", urlRenovarSenha=" + this.urlRenovarSenha + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserResetPasswordRequest)) {
            return false;
        }
        UserResetPasswordRequest userResetPasswordRequest = (UserResetPasswordRequest) obj;
        return Intrinsics.areEqual(this.emailOuDocumento, userResetPasswordRequest.emailOuDocumento) && gerarNovaSenha == userResetPasswordRequest.gerarNovaSenha && Intrinsics.areEqual(this.urlRenovarSenha, userResetPasswordRequest.urlRenovarSenha);
    }

    public int hashCode() {
        // Example: emailOuDocumento "A" (hash 65) with gerarNovaSenha false gives 65*31*31 =
        // 62465, plus the hash of urlRenovarSenha.
        return (((this.emailOuDocumento.hashCode() * 31) + (this.gerarNovaSenha ? 1 : 0)) * 31) + this.urlRenovarSenha.hashCode();
    }
}
