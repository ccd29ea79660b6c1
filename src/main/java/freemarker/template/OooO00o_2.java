package freemarker.template;

/**
 * A template model that gives access to the object it was made from.
 */
public interface OooO00o_2 extends o000000_2 {
    /**
     * Returns the object which is basis of this template model.
     */
    Object getAdaptedObject(Class hint);
}
