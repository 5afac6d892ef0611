/*
 * Builds two module values when the class loads, each by handing a definition's shared instance to
 * be.a_2.L.
 */
package app.di2;

public final class AppModules {
    public static final ij.a_2 viewModelModule = be.a_2.L(false, ViewModelModuleDefinition.INSTANCE, 3);
    public static final ij.a_2 sessionModule = be.a_2.L(true, SessionModuleDefinition.INSTANCE, 2);
}
