package versioning;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** A library version read from the app's context, as Firebase's version components read it. */
public interface VersionSource extends LibraryVersionComponent.VersionExtractor<Context> {

    String getVersion(Context context);

    @Override
    default String extract(Context context) {
        return getVersion(context);
    }
}
