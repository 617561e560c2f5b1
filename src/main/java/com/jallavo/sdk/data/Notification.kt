/*
 * Holds the seven fields of a notification JSON object; badge and priority default to 0 and
 * vibrate to the string "true" when omitted.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Notification(
    @Json(name = "badge") val badge: Int = 0,
    @Json(name = "sound") val sound: String?,
    @Json(name = "vibrate") val vibrate: String = "true",
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "priority") val priority: Int = 0,
    @Json(name = "click_action") val click_action: String?
)
