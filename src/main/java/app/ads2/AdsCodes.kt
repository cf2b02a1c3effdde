/*
 * Holds ad unit identifiers, two each for banner, interstitial and native slots, plus a pub value,
 * filled by Gson from the JSON keys named in the annotations.
 */
package app.ads2

import com.google.gson.annotations.SerializedName as JsonField

data class AdsCodes(
    @field:JsonField("banner")
    var bannerId: String,
    @field:JsonField("banner2")
    var bannerId2: String,
    @field:JsonField("interstitial")
    var interstitialId: String,
    @field:JsonField("interstitial2")
    var interstitialId2: String,
    @field:JsonField("native")
    var nativeId: String,
    @field:JsonField("native2")
    var nativeId2: String,
    @field:JsonField("pub")
    var pub: String
)
