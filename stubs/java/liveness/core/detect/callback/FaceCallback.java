// Stand-in for the face-liveness SDK (liveness.*, not served): what the engine reports while it runs.
package liveness.core.detect.callback;

import liveness.core.detect.model.FaceError;
import liveness.engine.model.frame.FrameData;
import liveness.engine.model.option.Face;

public interface FaceCallback {
    /** No face in the frame while {@code face} is asked for. */
    void onNoFace(Face face);

    void detectInterrupt(int reason);

    void detectTimeout();

    /** The face is in the frame and {@code face} is the action now asked for. */
    void onFaceScored(Face face, float faceScore);

    void onFaceError(Face face, FaceError faceError, float faceScore);

    /** Every action was seen: the captured images (JPEG). */
    void onFramesCaptured(FrameData[] data);
}
