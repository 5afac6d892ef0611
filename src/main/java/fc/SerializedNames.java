/*
 * Gives Gson a field's JSON name by checking six name annotations in a fixed order and taking the
 * first one present. A field with none of them keeps its declared Java name. INSTANCE is the one
 * shared strategy.
 */
package fc;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/** The JSON name of a field marked with one of the SerializedName aliases, for the app's Gson instances. */
public final class SerializedNames implements FieldNamingStrategy {

    public static final SerializedNames INSTANCE = new SerializedNames();

    @Override
    public String translateName(Field field) {
        // The order settles conflicts: a field carrying both b_2 and SerializedName is named by
        // b_2. Moving a check changes the JSON name of any field that carries more than one of
        // these annotations.
        b_2 b = field.getAnnotation(b_2.class);
        if (b != null) return b.value();
        SerializedName fcName = field.getAnnotation(SerializedName.class);
        if (fcName != null) return fcName.value();
        json.SerializedName jsonName = field.getAnnotation(json.SerializedName.class);
        if (jsonName != null) return jsonName.value();
        serialization.SerializedName serializationName = field.getAnnotation(serialization.SerializedName.class);
        if (serializationName != null) return serializationName.value();
        json.JsonKey key = field.getAnnotation(json.JsonKey.class);
        if (key != null) return key.value();
        app.json.JsonField jsonField = field.getAnnotation(app.json.JsonField.class);
        if (jsonField != null) return jsonField.value();
        // IDENTITY leaves the name as declared, so an unannotated field named price is written as
        // "price".
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
