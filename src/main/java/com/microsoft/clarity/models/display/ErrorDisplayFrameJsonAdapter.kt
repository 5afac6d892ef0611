/*
 * Converts ErrorDisplayFrame to and from a JSON object with the keys timestamp, activityName and
 * activityId, using Moshi adapters for Long, String and Int. fromJson matches keys through the
 * options table and records each field it reads in a bitmask. If all three fields were read, it
 * calls the constructor directly; otherwise it calls a defaults constructor through reflection,
 * which it looks up once and caches in constructorRef. toJson writes the three fields in a fixed
 * order and rejects a null value.
 */
package com.microsoft.clarity.models.display

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ErrorDisplayFrameJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDisplayFrame>() {
  /**
   * The order here fixes the indexes that selectName returns: timestamp is 0, activityName is 1
   * and activityId is 2, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "activityName",
      "activityId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityId")

  /**
   * Volatile makes a cached constructor visible across threads; if two threads race, each looks it
   * up and the result is the same.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorDisplayFrame>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ErrorDisplayFrame").append(')') }

  override fun fromJson(reader: JsonReader): ErrorDisplayFrame {
    var timestamp: Long? = 0L
    var activityName: String? = null
    var activityId: Int? = 0
    // All bits start set, and each field read clears its own bit: bit 0 timestamp, bit 1
    // activityName, bit 2 activityId. If only timestamp and activityId are read, the mask ends as
    // 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default value.
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          activityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityName",
              "activityName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          activityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
              "activityId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff8 means all three low bits were cleared, so every field came from the
    // JSON.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorDisplayFrame(
        timestamp = timestamp as Long,
        activityName = activityName as String,
        activityId = activityId as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ErrorDisplayFrame> = this.constructorRef ?:
          ErrorDisplayFrame::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which fields still have their bit set, so it uses
      // the defaults for those; the final null fills the marker parameter.
      return localConstructor.newInstance(
          timestamp, 
          activityName, 
          activityId, 
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ErrorDisplayFrame?) {
    // A null value is rejected here; to write nulls, callers need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("activityName")
    stringAdapter.toJson(writer, value.activityName)
    writer.name("activityId")
    intAdapter.toJson(writer, value.activityId)
    writer.endObject()
  }
}
