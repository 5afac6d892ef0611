package af;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory's default create(Class, CreationExtras) under the name these files
 * call: the extras are not read and the model is built by create(Class).
 */
public final class l_2 {

    private l_2() {
    }

    public static ViewModel a(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
