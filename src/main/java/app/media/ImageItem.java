/*
 * A MediaItem for an image that adds mime type, bucket name and an optional FileFormat, and
 * parcels all of them with its own layout. The date, name and uri passed in are kept both in the
 * MediaItem fields and in this class's own fields. getUri and writeToParcel use the local copies.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem extends MediaItem{
    public final long dateTaken;
    public final String displayName2;
    public final Uri uri2;
    public   String mimeType;
    public String bucketName;
    public FileFormat mediaType;
    public ImageItem(long dateTaken, String displayName, Uri path, String mimeType,
                     String bucketName, FileFormat mediaType) {
        // The super constructor already rejects a null name or path, and the checks below repeat
        // that.
        super(dateTaken, displayName, path);
        Intrinsics.checkNotNullParameter(displayName, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.dateTaken = dateTaken;
        this.displayName2 = displayName;
        this.uri2 = path;
        this.mimeType = mimeType;
        this.bucketName = bucketName;
        this.mediaType = mediaType;
    }
    @Override
    public final Uri getUri() {
        return this.uri2;
    }
    @Override
    public final void writeToParcel( Parcel parcel,  int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.dateTaken);
        parcel.writeString(this.displayName2);
        parcel.writeParcelable(this.uri2, flag);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.bucketName);
        // A 1 or 0 flag records whether a FileFormat follows, letting the reader restore a null
        // mediaType.
        if (this.mediaType != null) {
            parcel.writeInt(1);
            this.mediaType.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final Parcelable.Creator CREATOR=new ImageItemCreator();
    public static final class ImageItemCreator implements Parcelable.Creator {
        public final Object createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            Uri uri = (Uri) parcel.readParcelable(ImageItem.class.getClassLoader());
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Any nonzero flag reads a FileFormat next; zero leaves mediaType null.
            return new ImageItem(readLong, readString, uri, readString2, readString3, parcel.readInt() != 0 ? (FileFormat) FileFormat.CREATOR.createFromParcel(parcel) : null);
        }

        public final Object[] newArray(int size) {
            return new ImageItem[size];
        }
    }

}
