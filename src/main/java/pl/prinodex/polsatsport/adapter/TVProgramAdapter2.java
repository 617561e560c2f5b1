/*
 * Turns a prepared list of row descriptors into a channel's schedule inside an endlessly loading
 * RecyclerView. Each ListViewItem's viewType picks the holder in onCreateView, and the holder's
 * bindItem fills it; the extra loading row at the end gets a plain spinner holder. Programme rows
 * compare the emission time with the current time to show either a running mark or a reminder
 * icon. The reminder ids come from SQLite through updateListProgramAlarm, which notifyChanged
 * calls before each full redraw. Tapping a future programme opens the reminder dialog and
 * subscribes that row to EventBus until an answer arrives.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemTvProgramBinding;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.TVProgramFragment;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;

/**
 * Base list of one channel's programme: programme rows (type 1), a channel logo row (type 4, the
 * first row of a tablet column) and ad rows (types 5 to 8 for the S1 to S4 slots). Subclasses
 * fill listViewItems and add their own row types through onCreateView.
 */
public class TVProgramAdapter2 extends InfiniteAdapter<TVProgramAdapter2.ViewHolder> {

    public static final int VIEW_TYPE_PROGRAM = 1;
    public static final int VIEW_TYPE_CHANNEL = 4;
    /**
     * An ad row's type picks its key as (type - 5) mod 4, so types 5 to 8 map to S1 to S4 in
     * order, and a type of 9 would wrap back to S1.
     */
    private static final String[] AD_KEYS = { PolsatApplication.AD_KEY_S1_250, PolsatApplication.AD_KEY_S2_100,
            PolsatApplication.AD_KEY_S3_250, PolsatApplication.AD_KEY_S4_100 };

    protected Context context;
    protected ArrayList<ListViewItem> listViewItems = new ArrayList<>();
    public ListAdapterListener listAdapterListener;
    /**
     * When set, it is handed each reminder dialog that a programme tap opens.
     */
    public TVProgramFragment fragment;
    protected String prismCategory;
    protected GenerateViewAdapterListener generateViewListener;
    /**
     * Ids of programmes with a reminder, read from SQLite; a programme row shows the alarm-on icon
     * when its id is here.
     */
    private ArrayList<Long> listProgramIdAlarm = new ArrayList<>();

    public TVProgramAdapter2(Context context) {
        this.context = context;
    }

    public void setPrismCategory(String prismCategory) {
        this.prismCategory = prismCategory;
    }

    public void setListener(ListAdapterListener listener) {
        this.listAdapterListener = listener;
    }

    public void setGenerateViewListener(GenerateViewAdapterListener generateViewListener) {
        this.generateViewListener = generateViewListener;
    }

    public void setListViewItems(ArrayList<ListViewItem> listViewItems) {
        // The list is taken as is, not copied, and nothing redraws until a notify call.
        this.listViewItems = listViewItems;
    }

    public void updateListProgramAlarm() {
        listProgramIdAlarm = SqliteManager.getInstance().getDbTblAlarmNotification().getListProgramId();
    }

    /**
     * Reloads the reminder ids before the rows rebind.
     */
    public void notifyChanged() {
        // The ids are reloaded first so that the rows rebound by the next call see the current
        // reminders.
        updateListProgramAlarm();
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds the ad rows, so each slot shows its advert again when the page comes back.
     */
    public void notifyAdViewChange() {
        for (int i = 0; i < getCount(); i++) {
            // Every row whose type is above 4 counts as an ad row and is rebound; programme and
            // logo rows are left alone.
            if (getViewType(i) > VIEW_TYPE_CHANNEL) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getCount() {
        return listViewItems.size();
    }

    @Override
    public int getViewType(int position) {
        return listViewItems.get(position).viewType;
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_PROGRAM) {
            return new ProgramViewHolder(inflater.inflate(R.layout.item_tv_program, parent, false));
        } else if (viewType == VIEW_TYPE_CHANNEL) {
            return new ChannelLogoViewHolder(inflater.inflate(R.layout.item_tv_program_channel_one, parent, false));
        }
        // Any other type gets an ad holder: types 5 and 7, the 250-high slots S1 and S3, use the
        // 300x250 layout, and the rest use the common one.
        return new AdViewHolder(inflater.inflate(viewType == 5 || viewType == 7 ? R.layout.adview_s1_300x250 : R.layout.adview_all, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, so the loading row uses an empty anonymous
        // subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row's holder is not one of ours and is not bound, but the listener below is
        // still told about its position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindItem(listViewItems.get(position));
        }
        if (generateViewListener != null) {
            generateViewListener.generateViewsSuccessfully(this, position, holder.itemView);
        }
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row last bound, which the click handler and the event handler read later.
         */
        public ListViewItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindItem(ListViewItem item);
    }

    public class ProgramViewHolder extends ViewHolder {
        public TextView tvDate;
        public TextView tvName;
        public ImageView imgAlarm;
        public ImageView imgChannel;
        public TextView buttonRed;
        public View dividerLine;
        public View dividerShadow;
        public View dividerSpace;
        private final ItemTvProgramBinding binding;

        public ProgramViewHolder(View view) {
            super(view);
            binding = ItemTvProgramBinding.bind(view);
            tvDate = binding.tvDate;
            tvName = binding.tvName;
            imgAlarm = binding.imgAlarm;
            imgChannel = binding.imgChannel;
            buttonRed = binding.buttonRed;
            dividerLine = binding.dividerLine;
            dividerShadow = binding.dividerShadow;
            dividerSpace = binding.dividerSpace;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A reminder can be set only for a programme that has not started yet. The
                    // holder listens for the dialog's result to redraw its alarm icon.
                    if (item.programItem.emissionDate > DateTimeUtils.getCalendarInstance().getTimeInMillis()) {
                        // EventBus throws when a subscriber registers twice, so any registration
                        // left from an earlier tap is dropped first.
                        EventBus.getDefault().unregister(ProgramViewHolder.this);
                        EventBus.getDefault().register(ProgramViewHolder.this);
                        CustomWindowDialog dialog = DialogUtils.showSetReminderDialog(context, item.programItem, prismCategory);
                        if (fragment != null) {
                            fragment.updateDialogReminder(dialog);
                        }
                    }
                }
            });
        }

        @Override
        public void bindItem(ListViewItem item) {
            FontManager.bind(this);
            this.item = item;
            ProgramItem programItem = item.programItem;
            tvName.setText(programItem.title);
            long now = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            boolean running = false;
            if (programItem.emissionDate < now) {
                // A started programme shows "from" and the red button while it runs.
                running = item.nextProgramItem == null || now < programItem.finishTime;
                // A reminder cannot be set for a programme that has started, so its icon is
                // hidden.
                imgAlarm.setVisibility(View.GONE);
            } else {
                imgAlarm.setVisibility(View.VISIBLE);
                // A future programme shows the alarm-on icon when its id is among the stored
                // reminders, and the add icon otherwise.
                imgAlarm.setImageResource(listProgramIdAlarm.contains(programItem.id) ? R.drawable.alarm_on : R.drawable.add_notification);
            }
            buttonRed.setVisibility(running ? View.VISIBLE : View.GONE);
            tvDate.setText(running ? context.getString(R.string.from, programItem.getEmmissionTime()) : programItem.getEmmissionTime());
            tvDate.setTextColor(running ? Color.GRAY : Color.BLACK);
            // The coloured labels and the channel icon are hidden on every bind, so a recycled row
            // never carries them over.
            binding.txtRed.setVisibility(View.GONE);
            binding.txtGray.setVisibility(View.GONE);
            binding.txtBlue.setVisibility(View.GONE);
            imgChannel.setVisibility(View.GONE);
            // The whole row is scaled by the app's font scale after the texts are set.
            ViewGroupUtil.scaleUp(itemView, FontManager.getDefault().getScale());
        }

        @Subscribe
        public void onEvent(Object event) {
            // Other event objects return here without unsubscribing, so the row keeps listening
            // until an EventData arrives.
            if (!(event instanceof EventData)) return;
            // 1002 is sent when a reminder is stored or deleted.
            if (((EventData) event).getType() == 1002) {
                updateListProgramAlarm();
                // The id list is reloaded before the rebind so the icon matches what was stored or
                // deleted.
                bindItem(item);
            }
            // Any EventData, whatever its type, ends the subscription that the tap started.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The channel's logo above a tablet column.
     */
    public class ChannelLogoViewHolder extends ViewHolder {
        private final ImageView imageView;

        public ChannelLogoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view);
        }

        @Override
        public void bindItem(ListViewItem item) {
            // The logo address comes from the shared configuration, looked up by the row's channel
            // id.
            ImageLoader.getInstance().displayImage(DataPool.getInstance().getConfiguration().getTvIconUrl(item.channelId),
                    imageView, Common.normalDisplayImageOptions);
        }
    }

    public class AdViewHolder extends ViewHolder {
        public ViewGroup rootLayout;

        public AdViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rootLayout);
        }

        @Override
        public void bindItem(ListViewItem item) {
            // Type 6, for example, gives (6 - 5) mod 4 = 1, the S2 key, and the advert is shown
            // inside rootLayout.
            AdManager.getInstance().displayAd(AD_KEYS[(item.viewType - 5) % AD_KEYS.length], rootLayout);
        }
    }

    /**
     * One row: its view type and its index in the list; a date header keeps its date, a programme
     * row its programme and the one after it, a logo row its channel.
     */
    public class ListViewItem {
        public int viewType;
        public int index;
        public String date;
        public ProgramItem programItem;
        /**
         * Null marks the last programme, which a programme row then treats as running once it has
         * started.
         */
        public ProgramItem nextProgramItem;
        public int channelId;

        /**
         * Only the type and index are set; the caller fills the date, programme, next programme or
         * channel to suit the type.
         */
        public ListViewItem(int viewType, int index) {
            this.viewType = viewType;
            this.index = index;
        }
    }
}
