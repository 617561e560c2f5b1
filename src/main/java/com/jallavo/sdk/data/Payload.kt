package com.jallavo.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Represents the notification button payload
 */
@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "button") val button: Int,
    @Json(name = "campaign") val campaign: String,
    @Json(name = "subscriber") val subscriber: String,
    @Json(name = "timestamp") val timestamp: Long = System.currentTimeMillis()
) : Serializable
