/*
 * Maps each state's two-letter constant name to its full name. The three code getters return the
 * constant's name, and the three name getters return the full name, so callers can use any getter
 * in each group interchangeably.
 */
package app.enums;

/**
 * The Brazilian states, each under its UF code (also its abbreviation) with its full name.
 */
public enum State {
    AC("Acre"),
    AL("Alagoas"),
    AP("Amapá"),
    AM("Amazonas"),
    BA("Bahia"),
    CE("Ceará"),
    DF("Distrito Federal"),
    ES("Espírito Santo"),
    GO("Goiás"),
    MA("Maranhão"),
    MT("Mato Grosso"),
    MS("Mato Grosso do Sul"),
    MG("Minas Gerais"),
    PA("Pará"),
    PB("Paraíba"),
    PR("Paraná"),
    PE("Pernambuco"),
    PI("Piauí"),
    RJ("Rio de Janeiro"),
    RN("Rio Grande do Norte"),
    RS("Rio Grande do Sul"),
    RO("Rondônia"),
    RR("Roraima"),
    SC("Santa Catarina"),
    SP("São Paulo"),
    SE("Sergipe"),
    TO("Tocantins");

    private final String fullName;

    State(String fullName) {
        this.fullName = fullName;
    }

    /**
     * name() gives the constant exactly as declared, so SP gives "SP", and State.valueOf on that
     * text returns the same constant.
     */
    public final String getCode() {
        return name();
    }

    public final String getUf() {
        return name();
    }

    public final String getAbbreviation() {
        return name();
    }

    public final String getName() {
        return fullName;
    }

    public final String getDisplayName() {
        return fullName;
    }

    /**
     * Returns the full name, not the code: SP.value() is "São Paulo".
     */
    public final String value() {
        return fullName;
    }
}
