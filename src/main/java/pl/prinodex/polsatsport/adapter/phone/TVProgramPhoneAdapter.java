/*
 * Shows the phone TV schedule for one selected station as a flat list of typed items. Item types
 * are one channel-picker row (type 3), then for each day a section header (type 2) followed by
 * that day's program rows (type 1), with ad rows of types 5 to 8 inserted at fixed list indexes on
 * phones only. setTVProgramList must be called before changeCurrentChannel, which rebuilds the
 * items. Tapping a channel in the grid rebuilds the list and sends audience reports. Tapping a
 * header opens a date picker that scrolls to the chosen day.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ListTVChannelAdapter;
import pl.prinodex.polsatsport.adapter.TVProgramAdapter2;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class TVProgramPhoneAdapter extends TVProgramAdapter2 {

    /**
     * Paired by index: ad type 5 goes at list index 5, type 6 at 14, type 7 at 23 and type 8 at
     * 34. Both arrays must be the same length.
     */
    private static final int[] AD_POSITIONS = { 5, 14, 23, 34 };
    private static final int[] AD_TYPES = { 5, 6, 7, 8 };

    private List<TVStation> originListTvProgram;
    private ListTVChannelAdapter adapter;
    private TVStation currentDisplayingChannel;
    /**
     * Holds only the section headers of days that have program items, in day order, so the date
     * dialog's choice index maps onto it.
     */
    private ArrayList<ListViewItem> categoryItem = new ArrayList<>();
    private SparseIntArray mAdViewTypeMap = new SparseIntArray();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A program row followed by a section header, or the last row, swaps its thin line for a
        // shadow and space to close off the day's block.
        if (holder instanceof ProgramViewHolder) {
            ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
            int nextPosition = position + 1;
            if (nextPosition < getItemCount()) {
                boolean isSection = isSection(nextPosition);
                programViewHolder.dividerLine.setVisibility(isSection ? View.GONE : View.VISIBLE);
                programViewHolder.dividerShadow.setVisibility(isSection ? View.VISIBLE : View.GONE);
                programViewHolder.dividerSpace.setVisibility(isSection ? View.VISIBLE : View.GONE);
            } else {
                // last item
                programViewHolder.dividerLine.setVisibility(View.GONE);
                programViewHolder.dividerShadow.setVisibility(View.VISIBLE);
                programViewHolder.dividerSpace.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the divider setup, so the base binding sees the holder with its dividers
        // already set.
        super.onBindViewHolder(holder, position);
    }

    public TVProgramPhoneAdapter(Context context) {
        super(context);
        initAdViewType();
    }

    /**
     * On phones, if index is an ad slot, appends the ad item there and returns index + 1. For
     * example, index 5 adds a type-5 item at 5 and returns 6. Otherwise the index is returned
     * unchanged.
     */
    private int addAdViewType(ArrayList<ListViewItem> listViewItems, int index) {
        if (Screen.isTablet(context)) {
            return index;
        } else if (mAdViewTypeMap.get(index, -1) != -1) {
            listViewItems.add(new ListViewItem(mAdViewTypeMap.get(index), index));
            return ++index;
        }
        return index;
    }

    private void initAdViewType() {
        mAdViewTypeMap.clear();
        for (int i = 0; i < AD_POSITIONS.length; i++) {
            mAdViewTypeMap.put(AD_POSITIONS[i], AD_TYPES[i]);
        }
    }

    public void setTVProgramList(List<TVStation> listTV) {
        this.originListTvProgram = listTV;
    }

    private boolean isSection(int position) {
        // View type 2 is the section header created in onCreateView.
        return getItemViewType(position) == 2;
    }

    public class ChannelViewHolder extends ViewHolder implements AdapterView.OnItemClickListener {
        @BindView(R.id.listChannel)
        public GridView listChannel;

        public ChannelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ListViewItem item) {
            // Uses the outer adapter's channel adapter, which stays null until
            // changeCurrentChannel first runs.
            listChannel.setAdapter(adapter);
            listChannel.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Order matters: mark the new selection, rebuild the item list for that station, then
            // notify so every row rebinds from the new list.
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
            changeCurrentChannel(position);
            notifyDataSetChanged();
            if (currentDisplayingChannel != null) {
                Resources resources = PolsatApplication.getAppContext().getResources();
                String currentTitle = resources.getString(R.string.gemius_prism_category_tv) + "/" + currentDisplayingChannel.title;
                GemiusReport.getInstance(context).audienceExtra(context, "Interfejs/Przeglądanie", currentTitle);
                AudienceReporter.getInstance().sendEventPartialPageView();
            }

        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @FontAutoScale
        @BindView(R.id.tv_date)
        public TextView tvSectionTitle;
        @BindView(R.id.imgCalendar)
        public ImageView imgCalendar;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The whole header row, not only the calendar icon, opens the date picker.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDateDialog();
                }
            });
        }

        @Override
        public void bindItem(ListViewItem item) {
            FontManager.bind(this);
            tvSectionTitle.setText(item.date);
        }
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Only header (2) and channel picker (3) are inflated here; program and ad types fall
        // through to the base adapter.
        switch (viewType) {
            case 2: {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_section, parent, false);
                return new HeaderViewHolder(headerView);
            }
            case 3: {
                View channelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_channel_list, parent, false);
                return new ChannelViewHolder(channelView);
            }
            default: {
                return super.onCreateView(parent, viewType);
            }
        }
    }

    private void showSelectDateDialog() {
        // Needs a current channel, so changeCurrentChannel must have run; otherwise this
        // dereferences null.
        List<ProgramDay> programDays = currentDisplayingChannel.getProgramDays();
        ArrayList<String> listDate = new ArrayList();
        for (ProgramDay programDay : programDays) {
            List<ProgramItem> programItemList = programDay.program_items;
            // Uses the same non-empty filter as categoryItem, so dialog entry n matches
            // categoryItem entry n.
            if (programItemList != null && programItemList.size() > 0) {
                listDate.add(programDay.date);
            }
        }
        CharSequence[] items = listDate.toArray(new CharSequence[listDate.size()]);
        DialogUtils.showSelectDateDialog(context, context.getResources().getString(R.string.dialog_select_date_title), items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Converts the chosen date to its header's list index and asks the listener to
                // scroll there.
                listAdapterListener.needScrollToPosition(categoryItem.get(which).index);
            }
        });
    }

    /**
     * Example on a phone: the channel row is at 0 and day one's header at 1. Three programs then
     * take 2, 3 and 4, after which index 5 receives the type-5 ad and the next item starts at 6.
     */
    public void changeCurrentChannel(int selectedIndex) {
        categoryItem.clear();
        // Throws if no station list is set or selectedIndex is outside it.
        TVStation tv = originListTvProgram.get(selectedIndex);
        currentDisplayingChannel = tv;
        List<ProgramDay> programDays = tv.getProgramDays();

        ArrayList<ListViewItem> listViewItems = new ArrayList<>();
        int itemIndex = 0;
        listViewItems.add(new ListViewItem(3, itemIndex++));
        itemIndex = addAdViewType(listViewItems, itemIndex);
        // Created once and reused, so grid rows bound earlier keep the same adapter.
        if (adapter == null) {
            adapter = new ListTVChannelAdapter();
        }
        adapter.setTvStationList(originListTvProgram);
        adapter.notifyDataSetChanged();
        adapter.setSelectedIndex(selectedIndex);

        // Links each program row to the next program across day boundaries; the final program gets
        // no successor.
        ListViewItem lastItem = null;
        for (int i = 0; i < programDays.size(); i++) {
            ProgramDay pd = programDays.get(i);
            ListViewItem sectionItem = new ListViewItem(2, itemIndex);
            sectionItem.date = pd.date;
            listViewItems.add(sectionItem);
            // Days without programs still get a header row but stay out of the date dialog.
            if (pd.program_items != null && pd.program_items.size() > 0) {
                categoryItem.add(sectionItem);
            }
            itemIndex = addAdViewType(listViewItems, ++itemIndex);

            List<ProgramItem> programItems = pd.program_items;
            for (ProgramItem pi : programItems) {
                // Times are derived before the item is stored so bound rows can read them.
                pi.generateEmissionDateTime();
                pi.generateFinishTime();
                ListViewItem item = new ListViewItem(1, itemIndex);
                item.programItem = pi;
                listViewItems.add(item);
                itemIndex++;
                itemIndex = addAdViewType(listViewItems, itemIndex);
                if (lastItem != null) {
                    lastItem.nextProgramItem = pi;
                }
                lastItem = item;
            }
        }
        // Replaces the items without notifying; onItemClick calls notifyDataSetChanged afterwards.
        this.listViewItems = listViewItems;
    }

    public int getCurrentChannelSelected() {
        // Returns 0 before any channel has been chosen.
        if (adapter == null) {
            return 0;
        }
        return adapter.getSelectedChannelIndex();
    }

    public void notifyTextSizeChanged() {
        // Notifies every row individually so each one rebinds with the new text size.
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }
}
