package jj;

import org.koin.core.parameter.ParametersHolder;

/** The parameters a definition is given, under the other name these files use. */
public class a_2 extends DefinitionParameters {

    public a_2(ParametersHolder parameters) {
        super(parameters);
    }
}
