/*
 * Supplies the current surface size as a two-element array, width first and height second.
 */
package pl.prinodex.fmcmodule.layouts;

public interface FmcLayoutSize {
    int[] getCurrentSize();
}
