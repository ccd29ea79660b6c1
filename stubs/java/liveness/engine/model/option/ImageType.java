// Stand-in for the face-liveness SDK (liveness.*, not served): one captured image or several.
package liveness.engine.model.option;

public enum ImageType { SINGLE_IMAGE, MULTI_IMAGE }
