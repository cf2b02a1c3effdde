package app.ads2

import app.json.JsonField

/**
 * The codes are read from the JSON object under "response".
 */
data class AdsCodesResponse(
    @field:JsonField("status")
    var status: String,
    @field:JsonField("response")
    var codes: AdsCodes
)
