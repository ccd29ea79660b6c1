/*
 * An abstract wrapper configuration that holds the two flags OooOOO0_2 reads when it wraps
 * containers. The adapter flag is true only when the normalized version is at least
 * o0000oo_2.OooO0o0, and the legacy non-list flag is always set to true. equals and hashCode add
 * both flags to the superclass's comparison.
 */
package freemarker.template;

import wrapping.ObjectWrapperCore;

public abstract class OooOOOO_2 extends ObjectWrapperCore {

    private boolean OooOOO;
    private boolean OooOOOO;

    protected OooOOOO_2(Version incompatibleImprovements) {
        // The version is normalized by OooOOO0_2.OooOooo before it is stored, so the adapter flag
        // below tests the normalized value.
        super(OooOOO0_2.OooOooo(incompatibleImprovements), true);

        OooOOO = getIncompatibleImprovements().intValue()
                >= o0000oo_2.OooO0o0;

        OooOOOO = true;
    }

    /**
     * Whether arrays, collections, maps and iterators are wrapped with adapters.
     */
    public boolean OooOOO() {
        return OooOOO;
    }

    /**
     * Whether collections that are not lists are still wrapped as simple sequences.
     */
    public boolean OooOOO0() {
        return OooOOOO;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        OooOOOO_2 b = (OooOOOO_2) o;
        return this.OooOOO == b.OooOOO()
                && this.OooOOOO == b.OooOOOO
                ;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = hash * 31 + (OooOOO ? 1231 : 1237);
        hash = hash * 31 + (OooOOOO ? 1231 : 1237);
        return hash;
    }

}
