// Stand-in for the face-liveness SDK (liveness.*, not served): detection difficulty.
package liveness.engine.model.option;

public enum Difficulty { EASY, NORMAL, HARD, HELL }
