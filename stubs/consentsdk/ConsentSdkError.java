// Stand-in for the UMP SDK's internal error (needs Google's servers): a code and message that
// toFormError turns into the public error.
package consentsdk;

import com.google.android.ump.FormError;

public final class ConsentSdkError {
    public final int code;
    public final String message;

    public ConsentSdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
