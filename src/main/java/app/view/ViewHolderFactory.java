/*
 * Supplies new ViewBinder instances through createHolder.
 */
package app.view;

public interface ViewHolderFactory<VH extends ViewBinder> {
    VH createHolder();
}
