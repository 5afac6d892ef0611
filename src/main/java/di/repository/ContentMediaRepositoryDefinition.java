/*
 * Factory object whose invoke builds the PrefsLocalDataSource that RepositoryModuleConfig
 * registers under SessionStore. Unlike the other factories RepositoryModuleConfig registers, it
 * takes no ShopApi or ContentCache: it requests ApplicationPrefs and then UserPrefs from the scope
 * by Kotlin class and passes both, cast, to the constructor.
 */
package di.repository;

import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;
import br.com.gallelix.data.repository.content.datasource.PrefsLocalDataSource;
import jj.DefinitionParameters;
import app.inject.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContentMediaRepositoryDefinition extends Lambda implements Function2 {
    public static final ContentMediaRepositoryDefinition INSTANCE = new ContentMediaRepositoryDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope instanceRegistry = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Both checks run before either lookup, so a null argument stops creation early.
        Intrinsics.checkNotNullParameter(instanceRegistry, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new PrefsLocalDataSource((ApplicationPrefs) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ApplicationPrefs.class), null), (UserPrefs) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(UserPrefs.class), null));
    }

    public ContentMediaRepositoryDefinition() {
        super(2);
    }
}
