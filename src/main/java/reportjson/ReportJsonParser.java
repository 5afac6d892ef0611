package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the parts of a crash report back from its JSON form. */
public final class ReportJsonParser {

    private ReportJsonParser() {
    }

    public interface ObjectParser {

        Object parse(JsonReader jsonReader) throws IOException;
    }

    /** A stack frame: pc, symbol, file, offset and importance, each kept under its key. */
    public static Object parseFrame(JsonReader jsonReader) throws IOException {
        Map<String, Object> frame = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "pc":
                case "offset":
                    frame.put(key, jsonReader.nextLong());
                    break;
                case "importance":
                    frame.put(key, jsonReader.nextInt());
                    break;
                case "symbol":
                case "file":
                    frame.put(key, jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return frame;
    }
}
