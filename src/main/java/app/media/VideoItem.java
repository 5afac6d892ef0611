/*
 * A MediaItem for a video that adds a duration; Album parcels its items through this class's
 * writer and CREATOR.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends MediaItem{
    /**
     * Duplicates of the values also stored by MediaItem; getUri and writeToParcel read these
     * copies.
     */
    public final long dateAdded2;
    public final String displayName3;
    public final Uri uri3;
    public final int duration;
    public VideoItem(long dateAdded, String name, Uri path, int duration) {
        super(dateAdded, name, path);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.dateAdded2=dateAdded;
        this.displayName3 = name;
        this.uri3 = path;
        this.duration = duration;
    }

    @Override
    public final Uri getUri() {
        return uri3;
    }

    public final int getDuration() {
        return duration;
    }

    @Override
    public final void writeToParcel( Parcel parcel,  int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.dateAdded2);
        parcel.writeString(this.displayName3);
        parcel.writeParcelable(this.uri3, flag);
        parcel.writeInt(this.duration);
    }

    public static final Parcelable.Creator CREATOR=new VideoItem.VideoItemCreator();

    public static final class VideoItemCreator implements Parcelable.Creator {
        public final Object createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new VideoItem(parcel.readLong(), parcel.readString(), (Uri)parcel.readParcelable(VideoItem.class.getClassLoader()), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new VideoItem[size];
        }
    }

}
