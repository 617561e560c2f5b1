/*
 * Converts Payload to and from JSON with Moshi. fromJson collects the four fields into nullable
 * locals while walking the object, then requires button, campaign and subscriber and fills a
 * missing timestamp with the current time; toJson always writes all four keys.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("button", "campaign", "subscriber", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "button")

    /**
     * Shared by campaign and subscriber, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): Payload {
        // Nullable locals tell a missing key apart from a present one; they are checked only after
        // endObject.
        var button: Int? = null
        var campaign: String? = null
        var subscriber: String? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, distinct from the
                    // missingProperty error raised for an absent key.
                    button = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
                }
                1 -> {
                    campaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign", "campaign", reader)
                }
                2 -> {
                    subscriber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each absent required key throws missingProperty; an absent timestamp takes the clock at
        // parse time, so parsing the same JSON twice can give Payloads that are not equal.
        return Payload(
            button = button ?: throw Util.missingProperty("button", "button", reader),
            campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
            subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
            timestamp = timestamp ?: System.currentTimeMillis()
        )
    }

    override fun toJson(writer: JsonWriter, value: Payload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        intAdapter.toJson(writer, value.button)
        writer.name("campaign")
        stringAdapter.toJson(writer, value.campaign)
        writer.name("subscriber")
        stringAdapter.toJson(writer, value.subscriber)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(Payload)": 21 + 7 + 1.
     */
    override fun toString() = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payload").append(')') 
    }
}
