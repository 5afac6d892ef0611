package jj;

import org.koin.core.parameter.ParametersHolder;

/** The parameters a definition is given, under the name these files use. */
public class DefinitionParameters extends ParametersHolder {

    public DefinitionParameters(ParametersHolder parameters) {
        super(parameters.getValues(), parameters.getUseIndexedValues());
    }
}
