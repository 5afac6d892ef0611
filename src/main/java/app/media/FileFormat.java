/*
 * Parcelable description of a file format: a title, its file extensions and a numeric type id,
 * written and read back in that order.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileFormat implements Parcelable {
    public final String title;
    public final String[] extensions;
    public final int typeId;

    /**
     * Title and extensions must be non-null, and the array is stored as given, not copied.
     */
    public FileFormat( String title,  String[] extensions, int typeId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.title = title;
        this.extensions = extensions;
        this.typeId = typeId;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel( Parcel parcel,  int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeStringArray(this.extensions);
        parcel.writeInt(this.typeId);
    }

    public static final Parcelable.Creator CREATOR=new FileFormatCreator();


    public static final class FileFormatCreator implements Parcelable.Creator {
        public final Object createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so the reads follow the order writeToParcel
            // used. A parcel holding a null title or array fails the constructor's null check.
            return new FileFormat(parcel.readString(), parcel.createStringArray(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new FileFormat[size];
        }
    }
}
