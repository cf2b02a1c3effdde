// Stand-in for the UMP SDK's ConsentForm (needs Google's servers): the type of a loaded form
// (consentsdk.ConsentFormImpl).
package com.google.android.ump;

/**
 * Declares no show method, unlike the UMP interface.
 */
public interface ConsentForm {
}
