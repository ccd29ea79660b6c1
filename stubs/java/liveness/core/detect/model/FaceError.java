// Stand-in for the face-liveness SDK (liveness.*, not served): an error the engine reports for an action.
package liveness.core.detect.model;

public class FaceError {
    private final int code;
    private final String message;

    public FaceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
