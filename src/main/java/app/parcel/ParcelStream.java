/*
 * Reads and writes values in an Android Parcel, grouped into fields that each start with an int
 * length and an int id. When writing, beginField opens a field with a placeholder length and
 * endField back-patches it, so the last field needs a final endField call. When reading, seekField
 * walks these headers forward to the wanted id, and createChild makes a nested stream bounded by
 * the current field that shares the same lookup tables.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.camera.core.d2_2;

import java.lang.reflect.Method;

import n0.b_2;

public final class ParcelStream extends ParcelBase {
    public final int end;
    public final String indent;
    public final Parcel parcel;
    /**
     * Read cursor: the parcel offset of the next field header, advanced by each field's stored
     * length.
     */
    public int position;
    public final int start;
    /**
     * Maps each opened field id to the parcel offset of its length slot.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * pendingKey is the field awaiting its length patch, and currentTag is the id last read by
     * seekField. A value of -1 means none.
     */
    public int pendingKey = -1;
    public int currentTag = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new b_2<String, Method>(), new b_2<String, Method>(), new b_2<String, Class>());
    }

    @Override // app.parcel.ParcelBase
    public ParcelStream createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int childEnd = this.position;
        // If no field has been sought yet, the cursor still equals start and the child may run to
        // this stream's end. Otherwise the child stops at the end of the current field.
        if (childEnd == this.start) {
            childEnd = this.end;
        }
        String childIndent = d2_2.h(new StringBuilder(), this.indent, "  ");
        ParcelStream parcelStream = new ParcelStream(parcel, dataPosition, childEnd, childIndent, this.methodsByName, this.otherMethodsByName, this.classesByName);
        return parcelStream;
    }

    // Skips forward over length-prefixed fields until the requested id is reached
    @Override // app.parcel.ParcelBase
    public boolean seekField(int fieldId) {
        while (true) {
            int fieldPosition = this.position;
            if (fieldPosition >= this.end) {
                return this.currentTag == fieldId;
            }
            int tag = this.currentTag;
            if (tag == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. With target 9, tag 10 gives "10" < "9" and
            // scanning goes on, while with target 10, tag 9 stops the scan.
            if (String.valueOf(tag).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(fieldPosition);
            // The stored length covers the 8-byte header plus the payload, so adding it to
            // position lands on the next header. The parcel itself is left just past the tag, at
            // this field's payload.
            int fieldLength = this.parcel.readInt();
            this.currentTag = this.parcel.readInt();
            this.position += fieldLength;
        }
    }

    public ParcelStream(Parcel parcel, int start, int end, String indent, b_2<String, Method> methodsByName, b_2<String, Method> otherMethodsByName, b_2<String, Class> classesByName) {
        super(methodsByName, otherMethodsByName, classesByName);
        this.parcel = parcel;
        this.start = start;
        this.position = start;
        this.end = end;
        this.indent = indent;
    }

    // Writes a length placeholder and the field id; the length is filled in by endField
    @Override // app.parcel.ParcelBase
    public void beginField(int fieldId) {
        // Closes any previously opened field first, so fields can be opened back to back.
        endField();
        this.pendingKey = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override // app.parcel.ParcelBase
    public byte[] readBytes() {
        int length = this.parcel.readInt();
        // A negative length is the marker that writeBytes writes for a null array.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override // app.parcel.ParcelBase
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override // app.parcel.ParcelBase
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // app.parcel.ParcelBase
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override // app.parcel.ParcelBase
    public <T extends Parcelable> T readParcelable() {
        // Loads the stored Parcelable class through this class's class loader.
        return (T) this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override // app.parcel.ParcelBase
    public String readString() {
        return this.parcel.readString();
    }

    @Override // app.parcel.ParcelBase
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override // app.parcel.ParcelBase
    public void writeBytes(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override // app.parcel.ParcelBase
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // app.parcel.ParcelBase
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override // app.parcel.ParcelBase
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // app.parcel.ParcelBase
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    // Back-patches the length of the field opened by beginField
    public void endField() {
        int fieldId = this.pendingKey;
        if (fieldId >= 0) {
            int fieldStart = this.offsets.get(fieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The length is measured from the length slot itself. A slot at 100 with a 4-byte
            // payload after the 8-byte header leaves the parcel at 112 and stores 12, after which
            // writing resumes at 112.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }
}
