// Stand-in for the UMP SDK's FormError (needs Google's servers): an error code and message.
package consentapi;

public class ConsentFormError {
    public final int code;
    public final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
