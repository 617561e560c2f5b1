/*
 * Builds one column per entry of listData: each holder is given a fixed width and a vertical inner
 * list, and on bind gets a new adapter chosen by the entry's class. Live days, result days and
 * standings are each wrapped in a one-element list; a station is unrolled into a logo row followed
 * by chained programme rows. After a bind, the optional GenerateViewAdapterListener is told about
 * the column once its posted task runs.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemListTabletBinding;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.LiveAdapter;
import pl.prinodex.polsatsport.adapter.ResultAdapter;
import pl.prinodex.polsatsport.adapter.TVProgramAdapter2;
import pl.prinodex.polsatsport.adapter.TableAdapter;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.fragment.ResultFragment;
import pl.prinodex.polsatsport.fragment.TVProgramFragment;

/**
 * Tablet screens: a horizontal list of columns, one a day of live programmes, a day of results, a
 * league table or a channel's programme. Each column is a card with its own vertical list built by
 * the phone adapter for that kind of item. titles are the labels of the jump dialog, one a column;
 * a choice scrolls the outer list to that column.
 */
public class ListTabletAdapter extends RecyclerView.Adapter<ListTabletAdapter.ColumnViewHolder> {

    /**
     * Column width in dp, turned into pixels with the display density and truncated: 320 at
     * density 1.5 is 480 px, at 2.625 it is 840 px.
     */
    private static final int COLUMN_WIDTH_DP = 320;

    private final Context context;
    private final ListAdapterListener listener;
    private List<?> listData = new ArrayList<>();
    private CharSequence[] titles;
    /**
     * Read when a result column's adapter is made, so it must be set before the columns are bound
     * to reach them.
     */
    public ResultFragment fragment;
    private GenerateViewAdapterListener generateViewAdapterListener;

    public ListTabletAdapter(Context context, ListAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself and notifies nothing, so the caller refreshes the view; titles
     * go to every column adapter.
     */
    public void setListData(List<?> listData, CharSequence[] titles) {
        this.listData = listData;
        this.titles = titles;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        this.generateViewAdapterListener = listener;
    }

    /**
     * Rebinding builds each column's rows again at the current font scale.
     */
    public void notifyTextSizeChanged() {
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero columns.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public ColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListTabletBinding binding = ItemListTabletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The layout params exist because the row is inflated against parent; only their width is
        // replaced here.
        binding.getRoot().getLayoutParams().width = (int) (COLUMN_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        return new ColumnViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ColumnViewHolder holder, final int position) {
        // Each bind creates a fresh column adapter, so nothing from the entry the holder showed
        // before carries over.
        holder.binding.recyclerView.setAdapter(createColumnAdapter(listData.get(position)));
        if (generateViewAdapterListener != null) {
            // The column's rows exist only after its list is laid out.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    // The holder may be recycled or moved before the posted task runs; comparing
                    // positions skips the callback then, including after removal, when the
                    // position is NO_POSITION (-1).
                    if (holder.getAdapterPosition() == position) {
                        generateViewAdapterListener.generateViewsSuccessfully(ListTabletAdapter.this, position, holder.itemView);
                    }
                }
            });
        }
    }

    /**
     * Entries are told apart by class in this order; anything that is none of the first three is
     * cast to TVStation, so another type ends in a ClassCastException.
     */
    private RecyclerView.Adapter createColumnAdapter(Object item) {
        if (item instanceof ProgramDay) {
            LiveAdapter adapter = new LiveAdapter(context);
            adapter.setListener(listener);
            adapter.setPrismCategory(context.getString(R.string.gemius_prism_category_live));
            adapter.setShouldLoadMore(false);
            adapter.updateListProgramAlarm();
            // The column adapter gets a list holding just this day, with the full titles array.
            adapter.setProgramDays(Collections.singletonList((ProgramDay) item), titles);
            return adapter;
        } else if (item instanceof Days) {
            ResultAdapter adapter = new ResultAdapter(context);
            adapter.fragment = fragment;
            adapter.setListener(listener);
            adapter.setListData(Collections.singletonList((Days) item), titles);
            return adapter;
        } else if (item instanceof Standings) {
            TableAdapter adapter = new TableAdapter(context);
            adapter.setListener(listener);
            adapter.setData(Collections.singletonList((Standings) item), titles);
            return adapter;
        }
        return createChannelAdapter((TVStation) item);
    }

    /**
     * A channel's column: its logo, then the programmes of the day the station was filtered to.
     */
    private TVProgramAdapter2 createChannelAdapter(TVStation station) {
        TVProgramAdapter2 adapter = new TVProgramAdapter2(context);
        // The fragment is handed over only when the listener is a TVProgramFragment; otherwise the
        // adapter's field is left as the adapter set it.
        if (listener instanceof TVProgramFragment) {
            adapter.fragment = (TVProgramFragment) listener;
        }
        adapter.setListener(listener);
        adapter.setPrismCategory(context.getString(R.string.gemius_prism_category_tv));
        adapter.setShouldLoadMore(false);
        adapter.updateListProgramAlarm();
        ArrayList<TVProgramAdapter2.ListViewItem> items = new ArrayList<>();
        // The logo row takes index 0 and carries the station id cast to int.
        TVProgramAdapter2.ListViewItem logo = adapter.new ListViewItem(TVProgramAdapter2.VIEW_TYPE_CHANNEL, 0);
        logo.channelId = (int) station.id;
        items.add(logo);
        TVProgramAdapter2.ListViewItem last = null;
        for (ProgramDay day : station.getProgramDays()) {
            for (ProgramItem programItem : day.program_items) {
                // Emission and finish times are generated on each item before it is wrapped in a
                // row.
                programItem.generateEmissionDateTime();
                programItem.generateFinishTime();
                // items.size() is the index the row takes once added, so programme rows are
                // numbered 1, 2, 3 after the logo.
                TVProgramAdapter2.ListViewItem row = adapter.new ListViewItem(TVProgramAdapter2.VIEW_TYPE_PROGRAM, items.size());
                row.programItem = programItem;
                if (last != null) {
                    // Links cross day boundaries: items a1, a2 on one day and b1 on the next give
                    // a1 pointing to a2 and a2 to b1, while the last row gets no next item here.
                    last.nextProgramItem = programItem;
                }
                last = row;
                items.add(row);
            }
        }
        adapter.setListViewItems(items);
        return adapter;
    }

    public class ColumnViewHolder extends RecyclerView.ViewHolder {
        final ItemListTabletBinding binding;

        ColumnViewHolder(ItemListTabletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
