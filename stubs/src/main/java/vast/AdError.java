// Stand-in for the covi video ad SDK's AdError: an error code ("E001".."E004" bad request
// parameters, "E100" no ad) and its message.
package vast;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
