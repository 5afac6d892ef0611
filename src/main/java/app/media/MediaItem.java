/*
 * Base Parcelable for a media entry holding an added date, a display name and a uri. Subclasses
 * override getUri and writeToParcel and supply their own CREATOR.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class MediaItem implements Parcelable{
    public final long dateAdded;
    public final String displayName;
    public final Uri uri;
    /**
     * Name and path must be non-null.
     */
    public MediaItem(long dateAdded, String name, Uri path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.dateAdded=dateAdded;
        this.displayName = name;
        this.uri = path;
    }
    public Uri getUri() {
        return uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes date, name and uri in that order. MediaItemCreator reads them back in the same order
     * and builds a plain MediaItem, so it cannot restore subclass fields.
     */
    public void writeToParcel( Parcel parcel,  int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.dateAdded);
        parcel.writeString(this.displayName);
        parcel.writeParcelable(this.uri, flag);
    }

    public static final Parcelable.Creator CREATOR=new MediaItemCreator();


    public static final class MediaItemCreator implements Parcelable.Creator {
        public final Object createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new MediaItem(parcel.readLong(), parcel.readString(), (Uri)parcel.readParcelable(MediaItem.class.getClassLoader()));
        }

        public final Object[] newArray(int size) {
            return new MediaItem[size];
        }
    }

}
