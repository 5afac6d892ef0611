package kj;

/** A Koin qualifier under the name these files use: see app.session.Parameters. */
public interface a_2 extends app.session.Parameters {
}
