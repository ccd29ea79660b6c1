// Stand-in for the face-liveness SDK (liveness.*, not served): the actions it can ask for, with the codes
// the app's MessageCodes maps (4 blink, 3 nod, 1 open mouth, 2 shake head, -1 none).
package liveness.engine.model.option;

public enum Face {
    NO_POSE(-1), OPEN_MOUTH(1), SHAKE_HEAD(2), NOD_HEAD(3), BLINK(4);

    private final int code;

    Face(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
