/*
 * Shows a TV schedule as one scrolling list in which each day's date header is followed by that
 * day's programs, with a progress row for infinite loading. setProgramDays stores the days and the
 * date-picker labels. processProgramDays flattens them into displayingItems, links each program
 * row to the next program and records the header rows in mDateItems. The view-type, count and bind
 * methods all read that flattened list. Tapping a header opens a date picker whose choice becomes
 * a scroll position for the listener, and tapping a future program opens a reminder dialog whose
 * result comes back over EventBus, while alarm icons follow listProgramIdAlarm as reloaded from
 * the SQLite alarm table.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class LiveAdapter extends InfiniteAdapter<LiveAdapter.ViewHolder> {

    // ================================= View types ==================================
    private static final int VIEW_TYPE_PROGRAM = 1;
    private static final int VIEW_TYPE_PROGRAM_SECTION = 2;

    // ================================= Private members ==================================
    private ArrayList<ListViewItem> mDateItems;

    private Context mContext;
    private ListAdapterListener listener;
    /**
     * Labels for the date picker. On phones the picked index is looked up in mDateItems, so the
     * labels must be in the same day order as the program days.
     */
    private CharSequence[] mDateSelectedDialog;
    private String mPrismCategory;
    private List<ProgramDay> mProgramDays;
    /**
     * Flattened rows read by getViewType, getCount and onBindViewHolder. processProgramDays
     * replaces the whole list instead of editing it in place.
     */
    private List<ListViewItem> displayingItems = new ArrayList<>();
    /**
     * Ids of programs that have a reminder, checked by ProgramViewHolder.bindItem to choose the
     * alarm icon.
     */
    private ArrayList<Long> listProgramIdAlarm = new ArrayList<>();

    /**
     * Told about every bound row that is not a header, with the row's position and view.
     */
    public GenerateViewAdapterListener generateViewListener;

    public LiveAdapter(Context context) {
        mDateItems = new ArrayList<>();
        this.mContext = context;
    }

    public void notifyChanged() {
        // The alarm ids are reloaded first, so the rows redrawn by this notification show the
        // current reminder state.
        listProgramIdAlarm = SqliteManager.getInstance().getDbTblAlarmNotification().getListProgramId();
        try {
            super.notifyDataSetChanged();
        } catch (java.lang.IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void notifyTextSizeChanged() {
        // Each row is rebound, so bindItem, and FontManager.bind within it, runs again for each
        // bound holder.
        for (int i = 0; i < getItemCount(); i++) {
            super.notifyItemChanged(i);
        }
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener generateViewAdapterListener) {
        generateViewListener = generateViewAdapterListener;
    }

    public GenerateViewAdapterListener getGenerateViewAdapterListener() {
        return generateViewListener;
    }

    public boolean shouldNotifyChanged() {
        // True only when the current list has at least one row.
        return displayingItems != null && displayingItems.size() != 0;
    }

    public void setListener(ListAdapterListener listener) {
        this.listener = listener;
    }

    public void setPrismCategory(String _prismCategory) {
        mPrismCategory = _prismCategory;
    }

    public void setProgramDays(List<ProgramDay> programDays, CharSequence[] dateSelectedDialog) {
        mProgramDays = programDays;
        mDateSelectedDialog = dateSelectedDialog;
        // The rows are rebuilt at once. processProgramDays needs mProgramDays, and only this
        // method sets it.
        processProgramDays();
    }

    private boolean isSection(int pos) {
        return getItemViewType(pos) == VIEW_TYPE_PROGRAM_SECTION;
    }

    private void showSelectDateDialog() {
        DialogUtils.showSelectDateDialog(mContext, mContext.getResources().getString(R.string.dialog_select_date_title), mDateSelectedDialog,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            if (PolsatApplication.getAppContext().isTablet()) {
                                // On tablets the picker index itself is used as the scroll
                                // position.
                                int position = which;
                                listener.needScrollToPosition(position);
                            } else {
                                // On phones the index picks that day's header row. With a first
                                // day of three programs, the headers sit at positions 0 and 4, so
                                // choosing the second day scrolls to 4.
                                int position = mDateItems.get(which).position;
                                listener.needScrollToPosition(position);
                            }
                        }

                    }
                });
    }

    @Override
    public int getViewType(int position) {
        return displayingItems.get(position).viewType;
    }

    @Override
    public int getCount() {
        return displayingItems.size();
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Program rows and header rows get separate layouts and holders, and any other type
        // returns null.
        switch (viewType) {
            case VIEW_TYPE_PROGRAM:
                itemView = inflater.inflate(R.layout.item_live, parent, false);
                return new ProgramViewHolder(itemView);

            case VIEW_TYPE_PROGRAM_SECTION:
                itemView = inflater.inflate(R.layout.item_live_section, parent, false);
                return new HeaderViewHolder(itemView);

            default:
                break;
        }

        return null;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // Row shown at the end of the list while the infinite adapter loads more.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The loading row's holder is not a ViewHolder, so it gets no item binding.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindItem(this.displayingItems.get(position));
            if (holder instanceof ProgramViewHolder) {
                // Tablets show only thin lines: every program row gets a line except the final
                // row.
                if (PolsatApplication.getAppContext().isTablet()) {
                    ((ProgramViewHolder) holder).dividerShadow.setVisibility(View.GONE);
                    ((ProgramViewHolder) holder).dividerSpace.setVisibility(View.GONE);
                    if (position < getItemCount() - 1) {
                        ((ProgramViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
                    } else {
                        ((ProgramViewHolder) holder).dividerLine.setVisibility(View.GONE);
                    }
                } else {
                    // On phones, a program followed by a header, or the last row, gets the shadow
                    // and the space instead of the line. For rows [header, A, B, header, C], A
                    // gets a line, while B and C get the shadow and the space.
                    if (position + 1 < getItemCount()) {
                        boolean nextIsSection = isSection(position + 1);
                        ((ProgramViewHolder) holder).dividerLine.setVisibility(nextIsSection ? View.GONE : View.VISIBLE);
                        ((ProgramViewHolder) holder).dividerShadow.setVisibility(nextIsSection ? View.VISIBLE : View.GONE);
                        ((ProgramViewHolder) holder).dividerSpace.setVisibility(nextIsSection ? View.VISIBLE : View.GONE);
                    } else {
                        ((ProgramViewHolder) holder).dividerLine.setVisibility(View.GONE);
                        ((ProgramViewHolder) holder).dividerShadow.setVisibility(View.VISIBLE);
                        ((ProgramViewHolder) holder).dividerSpace.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Headers are left out of this callback, and program rows report their position and item
        // view.
        if (!isSection(position) && getGenerateViewAdapterListener() != null) {
            getGenerateViewAdapterListener().generateViewsSuccessfully(this, position, holder.itemView);
        }
    }

    public void processProgramDays() {
        // mDateItems is refilled in day order so that its index matches the picker's index.
        mDateItems.clear();
        ArrayList<ListViewItem> listViewItems = new ArrayList<>();
        // index of each item in the flattened list of sections and programs
        int subItemPosition = 0;
        // This is not reset between days, so the last program of one day links to the first
        // program of the next. Only the final program of the whole list keeps a null
        // nextProgramItem.
        ListViewItem previousProgramItem = null;
        for (int i = 0; i < mProgramDays.size(); i++) {
            ProgramDay programDay = mProgramDays.get(i);
            // Each day adds a header row, then one row per program. With days of 2 programs and 1
            // program, the positions run header 0, programs 1 and 2, header 3, program 4.
            ListViewItem dateItem = new ListViewItem(VIEW_TYPE_PROGRAM_SECTION, subItemPosition);
            subItemPosition++;
            dateItem.date = programDay.date;
            listViewItems.add(dateItem);
            mDateItems.add(dateItem);

            for (ProgramItem item : programDay.program_items) {
                ListViewItem programItem = new ListViewItem(VIEW_TYPE_PROGRAM, subItemPosition);
                subItemPosition++;
                programItem.programItem = item;
                listViewItems.add(programItem);
                if (previousProgramItem != null) {
                    previousProgramItem.nextProgramItem = item;
                }
                previousProgramItem = programItem;
            }
        }
        // The list is replaced wholesale, and the adapter is notified if the old or the new list is
        // non-empty.
        boolean hadItems = shouldNotifyChanged();
        // hadItems is read before the swap, so clearing a non-empty list still notifies the
        // adapter.
        displayingItems = listViewItems;

        if (hadItems || shouldNotifyChanged()) {
            notifyChanged();
        }
    }

    public void updateListProgramAlarm() {
        // Reloads the reminder ids without redrawing, and rows show them on their next bind.
        listProgramIdAlarm = SqliteManager.getInstance().getDbTblAlarmNotification().getListProgramId();
    }

    // ================================= Inner classes  ==================================

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by ProgramViewHolder.bindItem and read by its click and event handlers. The header
         * holder leaves it unset.
         */
        public ListViewItem item;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the concrete holder's @BindView fields here through the matching
            // _ViewBinding class, before the subclass constructor body runs.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindItem(ListViewItem item);
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.tv_date)
        @FontAutoScale
        public TextView tvSectionTitle;
        @BindView(R.id.imgCalendar)
        public ImageView imgCalendar;

        public HeaderViewHolder(View view) {
            super(view);
            // A tap on any header opens the same date picker, whichever day the header shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDateDialog();
                }
            });
        }

        public void bindItem(ListViewItem item) {
            // FontManager.bind runs on every bind, and notifyTextSizeChanged depends on that.
            FontManager.bind(this);
            tvSectionTitle.setText(item.date);
        }
    }

    public class ProgramViewHolder extends ViewHolder {
        @BindView(R.id.tvDate)
        @FontAutoScale
        public TextView tvDate;
        @BindView(R.id.tvName)
        @FontAutoScale
        public TextView tvName;
        @BindView(R.id.imgAlarm)
        public ImageView imgAlarm;
        @BindView(R.id.txtGray)
        @FontAutoScale
        public TextView txtGray;
        @BindView(R.id.txtBlue)
        @FontAutoScale
        public TextView txtBlue;
        @BindView(R.id.txtRed)
        @FontAutoScale
        public TextView txtRed;
        @BindView(R.id.button_red)
        @FontAutoScale
        public TextView button_red;
        @BindView(R.id.divider_line)
        public View dividerLine;
        @BindView(R.id.divider_shadow)
        public View dividerShadow;
        @BindView(R.id.divider_space)
        public View dividerSpace;
        @BindView(R.id.imgChannel)
        public ImageView imgChannel;

        public ProgramViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only programs that have not started yet can get a reminder, and taps on
                    // programs that have started do nothing.
                    if (item.programItem.emissionDate > DateTimeUtils.getCalendarInstance().getTimeInMillis()) {
                        // Unregistering first stops a second tap from registering the holder
                        // twice, which EventBus rejects. onEvent unregisters the holder again once
                        // an EventData arrives.
                        EventBus.getDefault().unregister(ProgramViewHolder.this);
                        EventBus.getDefault().register(ProgramViewHolder.this);
                        DialogUtils.showSetReminderDialog(mContext, item.programItem, mPrismCategory);
                    }
                }
            });
        }

        public void bindItem(ListViewItem item) {
            FontManager.bind(this);
            this.item = item;
            ProgramItem programItem = item.programItem;
            boolean readyToShowRepeatButton = false;
            tvName.setText(programItem.title);
            if (programItem.emissionDate < DateTimeUtils.getCalendarInstance().getTimeInMillis()) {
                // A program that has started keeps the repeat button while it is still running, or
                // when it is the last program in the list. For example, a program from 20:00 to
                // 21:00 seen at 20:30 shows the button.
                readyToShowRepeatButton = item.nextProgramItem == null || DateTimeUtils.getCalendarInstance().getTimeInMillis() < programItem.finishTime;
                imgAlarm.setVisibility(View.GONE);
            } else {
                imgAlarm.setVisibility(View.VISIBLE);
                // Future programs always show the alarm icon, in its on state when their id has a
                // reminder.
                if (listProgramIdAlarm.contains(programItem.id)) {
                    imgAlarm.setImageResource(R.drawable.alarm_on);
                } else {
                    imgAlarm.setImageResource(R.drawable.add_notification);
                }
            }
            if (readyToShowRepeatButton) {
                button_red.setVisibility(View.VISIBLE);
                // With the button, the time shows through the from string in gray, and otherwise
                // the plain time shows in black.
                tvDate.setText(mContext.getString(R.string.from, programItem.getEmmissionTime()));
                tvDate.setTextColor(Color.GRAY);
            } else {
                button_red.setVisibility(View.GONE);
                tvDate.setText(programItem.getEmmissionTime());
                tvDate.setTextColor(Color.BLACK);
            }
            // The colored labels and the channel image are hidden on every bind. The image is then
            // passed to ImageLoader with the channel's icon URL.
            txtRed.setVisibility(View.GONE);
            txtGray.setVisibility(View.GONE);
            txtBlue.setVisibility(View.GONE);
            imgChannel.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(DataPool.getInstance().getConfiguration().getTvIconUrl(programItem.channelId), imgChannel, Common.normalDisplayImageOptions);
        }

        /**
         * The parameter is Object, so this receives every event type posted while the holder is
         * registered.
         */
        @Subscribe
        public void onEvent(Object event) {
            // Alarm ids are reloaded on any event, before the type checks.
            updateListProgramAlarm();
            // Events that are not EventData leave the holder registered.
            if (!(event instanceof EventData)) return;
            EventData eventData = (EventData) event;
            // Only type 1002 rebinds the row, but any EventData ends the subscription below.
            if (eventData.getType() == 1002) {
                bindItem(item);
            }
            EventBus.getDefault().unregister(this);
        }
    }

    public class ListViewItem {
        public int viewType;
        /**
         * Index of this row in the flattened list. For headers, it is the scroll target the date
         * picker uses on phones.
         */
        public int position;
        /**
         * date is set only for header rows.
         */
        public String date;
        public ProgramItem programItem;
        /**
         * Set only for program rows: the following program in the whole list, or null for the last
         * one.
         */
        public ProgramItem nextProgramItem;

        public ListViewItem(int _viewType, int _position) {
            this.viewType = _viewType;
            this.position = _position;
        }
    }
}
