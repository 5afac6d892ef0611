/*
 * Keeps the Module that be.a_2.L returns for RepositoryModuleConfig; it is created once, at class
 * load, and every call returns that same instance.
 */
package di.repository;

import ij.Module;

public final class RepositoryModule {
    private static final Module repositoryModule = be.a_2.L(false, RepositoryModuleConfig.INSTANCE, 3);

    public static final Module getRepositoryModule() {
        return repositoryModule;
    }
}
