package app.di3;

import br.com.syvavio.app.ClientProvider;
import br.com.syvavio.app.UltraApplication;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

/**
 * Builds the app's one image loader the first time an image is loaded, on the application's
 * context, its images fetched through the client ClientProvider builds.
 */
public final class AppFactory implements ImageLoaderFactory {

    public final UltraApplication application;

    public AppFactory(UltraApplication application) {
        this.application = application;
    }

    @Override
    public ImageLoader newImageLoader() {
        return new ImageLoader.Builder(application).okHttpClient(new ClientProvider(application)).build();
    }
}
