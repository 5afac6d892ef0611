/*
 * Holds fourteen values, each field tagged by an annotation whose string equals the field's own
 * name. Twelve values come in through the constructor and stay fixed. The two patient fields
 * generoPaciente and nomePaciente start empty and can be filled only afterwards, through their
 * setters. equals, hashCode and toString all walk the same fourteen fields in declaration order,
 * so changing either patient field changes both equality and the hash.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeRequest {
    @fc.b_2("dataNascimentoPaciente")
    private final String dataNascimentoPaciente;

    @fc.b_2("dataReceita")
    private final String dataReceita;

    /**
     * Neither final nor a constructor parameter: it starts as the empty string and only
     * setGeneroPaciente changes it, so it is never null.
     */
    @fc.b_2("generoPaciente")
    private String generoPaciente;

    @fc.b_2("mensagem")
    private final String mensagem;

    @fc.b_2("naoSouPaciente")
    private final boolean naoSouPaciente;

    @fc.b_2("nomeMedico")
    private final String nomeMedico;

    /**
     * Like generoPaciente, this is mutable and filled only through setNomePaciente after
     * construction.
     */
    @fc.b_2("nomePaciente")
    private String nomePaciente;

    @fc.b_2("numeroInscricao")
    private final String numeroInscricao;

    @fc.b_2("produtoId")
    private final int produtoId;

    @fc.b_2("quantidadeCaixas")
    private final int quantidadeCaixas;

    @fc.b_2("receitaUrl")
    private final String receitaUrl;

    @fc.b_2("rgPaciente")
    private final String rgPaciente;

    @fc.b_2("tipoOrgao")
    private final String tipoOrgao;

    @fc.b_2("uf")
    private final String uf;

    /**
     * receitaUrl must be non-null before hashCode is used. It is the only String parameter not
     * passed to checkNotNullParameter, and hashCode calls receitaUrl.hashCode() without a null
     * check.
     */
    public RecipeRequest(String dataNascimentoPaciente, String dataReceita, String mensagem, boolean naoSouPaciente, String nomeMedico, String numeroInscricao, int produtoId, int quantidadeCaixas, String receitaUrl, String rgPaciente, String tipoOrgao, String uf) {
        // All eight checks run before any field is assigned, so a null argument throws before the
        // object holds any of its values.
        Intrinsics.checkNotNullParameter(dataNascimentoPaciente, "dataNascimentoPaciente");
        Intrinsics.checkNotNullParameter(dataReceita, "dataReceita");
        Intrinsics.checkNotNullParameter(mensagem, "mensagem");
        Intrinsics.checkNotNullParameter(nomeMedico, "nomeMedico");
        Intrinsics.checkNotNullParameter(numeroInscricao, "numeroInscricao");
        Intrinsics.checkNotNullParameter(rgPaciente, "rgPaciente");
        Intrinsics.checkNotNullParameter(tipoOrgao, "tipoOrgao");
        Intrinsics.checkNotNullParameter(uf, "uf");
        this.dataNascimentoPaciente = dataNascimentoPaciente;
        this.dataReceita = dataReceita;
        // Both patient fields get a non-null empty value here because hashCode calls hashCode on
        // them without a null check.
        this.generoPaciente = "";
        this.mensagem = mensagem;
        this.naoSouPaciente = naoSouPaciente;
        this.nomeMedico = nomeMedico;
        this.nomePaciente = "";
        this.numeroInscricao = numeroInscricao;
        this.produtoId = produtoId;
        this.quantidadeCaixas = quantidadeCaixas;
        this.receitaUrl = receitaUrl;
        this.rgPaciente = rgPaciente;
        this.tipoOrgao = tipoOrgao;
        this.uf = uf;
    }

    /**
     * A null argument throws before the field changes, and the check reports the placeholder name
     * <set-?> rather than the field name. Calling this on an object already stored in a hash-based
     * set or used as a map key changes its hash, so it can no longer be found there.
     */
    public final void setGeneroPaciente(String generoPaciente) {
        Intrinsics.checkNotNullParameter(generoPaciente, "<set-?>");
        this.generoPaciente = generoPaciente;
    }

    /**
     * Same contract as setGeneroPaciente: null is rejected before the field changes, and the new
     * value feeds equals and hashCode.
     */
    public final void setNomePaciente(String nomePaciente) {
        Intrinsics.checkNotNullParameter(nomePaciente, "<set-?>");
        this.nomePaciente = nomePaciente;
    }

    /**
     * Folds the fourteen fields left to right as h*31 + next, with the boolean counted as 1 or 0,
     * the two ints added as they are, and int overflow wrapping. For two fields a and b the
     * pattern gives a*31 + b, so swapping values between fields changes the result.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((this.dataNascimentoPaciente.hashCode() * 31) + this.dataReceita.hashCode()) * 31) + this.generoPaciente.hashCode()) * 31) + this.mensagem.hashCode()) * 31) + (this.naoSouPaciente ? 1 : 0)) * 31) + this.nomeMedico.hashCode()) * 31) + this.nomePaciente.hashCode()) * 31) + this.numeroInscricao.hashCode()) * 31) + this.produtoId) * 31) + this.quantidadeCaixas) * 31) + this.receitaUrl.hashCode()) * 31) + this.rgPaciente.hashCode()) * 31) + this.tipoOrgao.hashCode()) * 31) + this.uf.hashCode();
    }

    /**
     * Prints every field in declaration order; a null receitaUrl appears as the text null, since
     * string concatenation accepts null.
     */
    public String toString() {
        return "RecipeRequest(dataNascimentoPaciente=" + this.dataNascimentoPaciente + ", dataReceita=" + this.dataReceita + ", generoPaciente=" + this.generoPaciente + ", mensagem=" + this.mensagem + ", naoSouPaciente=" + this.naoSouPaciente + ", nomeMedico=" + this.nomeMedico + ", nomePaciente=" + this.nomePaciente + ", numeroInscricao=" + this.numeroInscricao + ", produtoId=" + this.produtoId + ", quantidadeCaixas=" + this.quantidadeCaixas + ", receitaUrl=" + this.receitaUrl + ", rgPaciente=" + this.rgPaciente + ", tipoOrgao=" + this.tipoOrgao + ", uf=" + this.uf + ')';
    }

    /**
     * Compares the same fourteen fields that hashCode uses, with Intrinsics.areEqual for objects,
     * so a null receitaUrl compares without throwing; the && chain stops at the first differing
     * field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeRequest)) {
            return false;
        }
        RecipeRequest recipeRequest = (RecipeRequest) obj;
        return Intrinsics.areEqual(this.dataNascimentoPaciente, recipeRequest.dataNascimentoPaciente) && Intrinsics.areEqual(this.dataReceita, recipeRequest.dataReceita) && Intrinsics.areEqual(this.generoPaciente, recipeRequest.generoPaciente) && Intrinsics.areEqual(this.mensagem, recipeRequest.mensagem) && this.naoSouPaciente == recipeRequest.naoSouPaciente && Intrinsics.areEqual(this.nomeMedico, recipeRequest.nomeMedico) && Intrinsics.areEqual(this.nomePaciente, recipeRequest.nomePaciente) && Intrinsics.areEqual(this.numeroInscricao, recipeRequest.numeroInscricao) && this.produtoId == recipeRequest.produtoId && this.quantidadeCaixas == recipeRequest.quantidadeCaixas && Intrinsics.areEqual(this.receitaUrl, recipeRequest.receitaUrl) && Intrinsics.areEqual(this.rgPaciente, recipeRequest.rgPaciente) && Intrinsics.areEqual(this.tipoOrgao, recipeRequest.tipoOrgao) && Intrinsics.areEqual(this.uf, recipeRequest.uf);
    }
}
