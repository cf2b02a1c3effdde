/*
 * Gson wrapper pairing a status string with the ad codes under "response".
 */
package app.ads2

import com.google.gson.annotations.SerializedName as JsonField

data class AdsCodesResponse(
    @field:JsonField("status")
    var status: String,
    @field:JsonField("response")
    var codes: AdsCodes
)
