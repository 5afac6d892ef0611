/*
 * Holds an album of video items and passes it between Android components as a Parcelable. Identity
 * is the album name alone, and the cover comes from the first item when there is one.
 * writeToParcel and AlbumCreator must keep one field order: id, name, cover, bucket, modified
 * time, item count, then each item.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Album implements Parcelable{

    public long albumId;
    public String albumName;
    public Uri coverUri;
    public String bucketName;
    public long lastModified;
    /**
     * Holds the list passed in, not a copy, so later changes by the caller show up here.
     */
    public final List<VideoItem> medias;

    /**
     * Only medias is checked for null; every other argument may be null.
     */
    public Album(long albumId, String albumName, Uri coverUri, String bucketName, long lastModified, List<VideoItem> medias) {
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.albumId = albumId;
        this.albumName=albumName;
        this.coverUri=coverUri;
        this.bucketName = bucketName;
        this.lastModified = lastModified;
        this.medias = medias;
    }

    /**
     * The int is unused; this builds an album with zeros, null strings and a fresh empty list.
     */
    public Album(int ignored) {
        this(0, null, null, null, 0, new ArrayList());
    }

    public Album() {
        this(0);
    }

    /**
     * Hashes only albumName, matching equals. A null name hashes to 0, so unnamed albums all
     * collide.
     */
    public final int hashCode() {
        return this.albumName != null ? this.albumName.hashCode() : 0;
    }

    public final List<VideoItem> getMedias() {
        return this.medias;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two albums are equal when their names match, including both being null; id, items and the
     * other fields play no part.
     */
    public final boolean equals( Object obj) {
        String str = this.albumName;
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        return Intrinsics.areEqual(str, album != null ? album.albumName : null);
    }

    /**
     * The stored coverUri is returned only for an empty album.
     */
    public final Uri getCoverUri() {
        return this.medias.size() > 0 ? this.medias.get(0).getUri() : this.coverUri;
    }

    public final String getBucketName() {
        return bucketName;
    }

    @Override
    public final void writeToParcel( Parcel parcel,  int parcelableFlag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.albumId);
        parcel.writeString(this.albumName);
        parcel.writeParcelable(this.coverUri, parcelableFlag);
        parcel.writeString(this.bucketName);
        parcel.writeLong(this.lastModified);
        List<VideoItem> list = this.medias;
        // The count is written before the items so the reader knows how many to read.
        parcel.writeInt(list.size());
        for (VideoItem mItem : list) {
            mItem.writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator CREATOR=new Album.AlbumCreator();


    public static final class AlbumCreator implements Parcelable.Creator {
        /**
         * Reads the fields in the order writeToParcel wrote them, and every item is read back as a
         * VideoItem.
         */
        public final Object createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            Uri uri = (Uri) parcel.readParcelable(Album.class.getClassLoader());
            String readString2 = parcel.readString();
            long readLong2 = parcel.readLong();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // A negative count throws in the ArrayList constructor before this loop, and a zero
            // count yields an empty list.
            while (readInt != 0) {
                arrayList.add((VideoItem) VideoItem.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new Album(readLong, readString, uri, readString2, readLong2, arrayList);
        }

        public final Object[] newArray(int size) {
            return new Album[size];
        }
    }

}
