package freemarker.ext.util;

import freemarker.template.Oooo000_2;
import freemarker.template.o000000_2;

/**
 * Turns an object into a template model, given the wrapper in use.
 */
public interface OooO {

    /**
     * The wrapper is passed on each call rather than held by the implementation.
     */
    o000000_2 OooO00o(Object object, Oooo000_2 wrapper);
}
