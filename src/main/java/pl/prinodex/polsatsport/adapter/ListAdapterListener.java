/*
 * Callback an adapter uses to ask its host to scroll to a position.
 */
package pl.prinodex.polsatsport.adapter;

public interface ListAdapterListener {
    void needScrollToPosition(int i);
}
