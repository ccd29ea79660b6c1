package app.cellular;

public final class Placeholder {

}
