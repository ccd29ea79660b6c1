/*
 * Translates engine result codes into the app's small code numbers. It also turns action code
 * arrays into lists of Face actions, using a fixed default list when no codes are given.
 */
package app.util2;

import liveness.engine.model.option.Face;

import java.util.ArrayList;

public class MessageCodes {
    /**
     * The listed codes map to 0 through 8, and both -1 and 0 map to -1. Any other code is returned
     * unchanged, so an unlisted 7 comes back as 7, the same value that 5000 maps to.
     */
    public static int convertCode(int code) {
        switch (code) {
            case 4:
                code = 0;
                break;

            case 3:
                code = 1;
                break;

            case 1:
                code = 2;
                break;

            case 2:
                code = 3;
                break;

            case -2044447951:
                code = 4;
                break;

            case -2044447950:
                code = 5;
                break;

            case -2044447949:
                code = 6;
                break;

            case 5000:
                code = 7;
                break;

            case 5001:
                code = 8;
                break;

            case -1:
            case 0:
                code = -1;
                break;
        }
        return code;
    }

    /**
     * Fixed order: BLINK, OPEN_MOUTH, SHAKE_HEAD, NOD_HEAD. A new list is built on each call, so
     * callers may change it.
     */
    public static ArrayList<Face> getDefaultActions() {
        ArrayList<Face> actions = new ArrayList<Face>(4);
        actions.add(Face.BLINK);
        actions.add(Face.OPEN_MOUTH);
        actions.add(Face.SHAKE_HEAD);
        actions.add(Face.NOD_HEAD);

        return actions;
    }

    /**
     * Numbering here differs from the default order: 1 is NOD_HEAD and 2 is OPEN_MOUTH.
     */
    public static ArrayList<Face> getActionsFromCodes(int[] struct) {
        ArrayList<Face> actions = new ArrayList<Face>();

        // Only a null or empty array falls back to the defaults.
        if (struct == null || struct.length <= 0) {
            return getDefaultActions();
        }

        for (int i = 0; i < struct.length; i++) {
            switch (struct[i]) {
                case -1:
                    actions.add(Face.NO_POSE);
                    break;
                case 0:
                    actions.add(Face.BLINK);
                    break;
                case 1:
                    actions.add(Face.NOD_HEAD);
                    break;
                case 2:
                    actions.add(Face.OPEN_MOUTH);
                    break;
                case 3:
                    actions.add(Face.SHAKE_HEAD);
                    break;
                // Unknown codes are skipped and duplicates are kept. For example, {0,3,9} gives
                // [BLINK, SHAKE_HEAD], and {9} gives an empty list rather than the defaults.
                default:
                    break;
            }
        }

        return actions;
    }
}
