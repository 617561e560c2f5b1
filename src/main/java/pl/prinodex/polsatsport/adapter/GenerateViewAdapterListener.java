/*
 * Callback an adapter uses to hand over a view it produced, with an int.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface GenerateViewAdapterListener {
    void generateViewsSuccessfully(RecyclerView.Adapter adapter, int i, View view);
}
