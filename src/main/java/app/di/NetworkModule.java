/*
 * Builds one ij.a_2 at class load from NetworkModuleInit and exposes it unchanged.
 */
package app.di;

public final class NetworkModule {

    private static final ij.a_2 networkModule = be.a_2.L(false, NetworkModuleInit.INSTANCE, 3);

    public static final ij.a_2 getNetworkModule() {
        return networkModule;
    }
}
