/*
 * Converts Notification to and from JSON with Moshi. fromJson reads keys one by one, routes each
 * value by its index in options to one of three shared delegate adapters, and builds the
 * Notification after the object closes; toJson writes all seven keys in a fixed order with the
 * same delegates.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<com.jallavo.sdk.data.Notification>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge", "sound", "vibrate", "title", "body", "priority", "click_action")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "badge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sound")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vibrate")

    override fun fromJson(reader: JsonReader): com.jallavo.sdk.data.Notification {
        // A missing key keeps these values; they must match Notification's defaults, since the
        // constructor below gets every argument explicitly.
        var badge = 0
        var sound: String? = null
        var vibrate = "true"
        var title: String? = null
        var body: String? = null
        var priority = 0
        var click_action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"badge":3,"badge":5} gives badge 5.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws, so badge, vibrate and priority may be omitted but
                    // never null.
                    badge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                }
                1 -> {
                    sound = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    vibrate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vibrate", "vibrate", reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                }
                6 -> {
                    click_action = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would start mid-pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return com.jallavo.sdk.data.Notification(
            badge = badge,
            sound = sound,
            vibrate = vibrate,
            title = title,
            body = body,
            priority = priority,
            click_action = click_action
        )
    }

    override fun toJson(writer: JsonWriter, value: com.jallavo.sdk.data.Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        intAdapter.toJson(writer, value.badge)
        writer.name("sound")
        // Null strings still go through the nullable adapter, so whether those keys appear depends
        // on the writer's null handling.
        nullableStringAdapter.toJson(writer, value.sound)
        writer.name("vibrate")
        stringAdapter.toJson(writer, value.vibrate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("click_action")
        nullableStringAdapter.toJson(writer, value.click_action)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(Notification)": 21 + 12 + 1.
     */
    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')') 
    }
}
