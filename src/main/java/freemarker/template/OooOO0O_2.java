/*
 * A OooOOOO_2 configuration that also keeps a reference to the wrapper it was built for.
 */
package freemarker.template;

class OooOO0O_2 extends OooOOOO_2 {
    private final OooOOO0_2 OooOOOo;

    OooOO0O_2(OooOOO0_2 wrapper, Version incompatibleImprovements) {
        super(incompatibleImprovements);
        this.OooOOOo = wrapper;
    }
}
