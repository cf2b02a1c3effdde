// Stand-in for the Mobile Ads SDK's load error (no Play services here): the stand-in loads always
// fill, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError {
}
