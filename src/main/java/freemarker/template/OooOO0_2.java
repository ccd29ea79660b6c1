/*
 * A concrete OooOOOO_2 configuration built only from an incompatible-improvements version.
 */
package freemarker.template;

class OooOO0_2 extends OooOOOO_2 {
    OooOO0_2(Version incompatibleImprovements) {
        super(incompatibleImprovements);
    }
}
