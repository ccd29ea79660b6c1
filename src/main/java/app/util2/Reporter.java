package app.util2;

public class Reporter {

    /**
     * Takes a name and a message and discards both. Callers get no output and no error.
     */
    public static void report(String name,String msg){
        // Intentionally does nothing.
    }


}
