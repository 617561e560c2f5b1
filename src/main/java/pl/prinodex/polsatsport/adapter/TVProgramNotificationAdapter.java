/*
 * Shows entries grouped under titled sections in a RecyclerView, with each section laid out as one
 * header row followed by its items. Data is held three ways: a title-to-items map, an ordered
 * title list and a flattened item list, which addData and the constructors keep in step. Every
 * position lookup walks the titles in order and counts one header plus the section size for each.
 * getItemViewType decides between header and item, onBindViewHolder maps a position to a title or
 * to a flat-list index, and item rows change a number with minus and plus buttons.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.HashMap;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.BaseData;

public class TVProgramNotificationAdapter extends RecyclerView.Adapter<TVProgramNotificationAdapter.ViewHolder> {
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_SECTION = 2;
    private Context mContext;
    private HashMap<String, ArrayList<BaseData>> mData;

    /**
     * Items of all sections in title order, without header rows, so an adapter position minus the
     * headers before it indexes into this list.
     */
    private ArrayList<BaseData> allItemsToShowWithoutTitles;
    /**
     * Section order; each title appears once and must also be a key of mData.
     */
    private ArrayList<String> titles;


    public TVProgramNotificationAdapter(Context context) {
        mData = new HashMap<String, ArrayList<BaseData>>();
        allItemsToShowWithoutTitles = new ArrayList<BaseData>();
        titles = new ArrayList<String >();
        mContext = context;
    }

    public void addData(String title, ArrayList<BaseData> data) {
        // Null data is ignored and leaves every structure unchanged.
        if (data == null) {
            return;
        }
        // An existing title keeps its place and gets the new items appended. The first list passed
        // for a title is stored as-is, so later adds append into the caller's own list.
        if (mData.get(title) != null) {
            ArrayList<BaseData> items = mData.get(title);
            items.addAll(data);
            mData.put(title, items);
        }
        else {
            titles.add(title);
            mData.put(title, data);
        }

        // The flat list is rebuilt from scratch after every add so items are never duplicated; its
        // order follows the titles list.
        allItemsToShowWithoutTitles.clear();
        for(String key: titles) {
            ArrayList<BaseData> itemsPerCategory = mData.get(key);
            allItemsToShowWithoutTitles.addAll(itemsPerCategory);
        }
    }

    /**
     * Sets mData and mContext, and builds the title list and the flat item list from the given
     * data.
     */
    public TVProgramNotificationAdapter(Context context, HashMap<String, ArrayList<BaseData>> data) {
        mData = data;
        mContext = context;
        // Section order is whatever order the map's key set yields; later addData calls append new
        // titles after these.
        titles = new ArrayList<String>(data.keySet());
        allItemsToShowWithoutTitles = new ArrayList<BaseData>();
        for (String key : titles) {
            allItemsToShowWithoutTitles.addAll(data.get(key));
        }
    }


    /**
     * offset ends just past each section (its header plus its items), and the first section whose
     * end is beyond position owns it. Example: A with 2 items and B with 1 give ends 3 and 5, so
     * position 3 maps to B. Returns an empty string past the last section.
     */
    public String getHeaderTitle(int position) {
        int offset = 0;
        String title = "";
        for (String t : titles) {
            offset += getTotalItemsOfSection(t) + 1;
            if (position < offset) {
                title = t;
                break;
            }
        }

        return title;
    }

    public BaseData getItem(int position) {
        // Valid only for item positions; a header position would be mapped onto a neighbouring
        // item.
        position = getRelativePosition(position);
        return allItemsToShowWithoutTitles.get(position);
    }

    @Override
    public int getItemCount() {
        // One row per title plus one per item.
        return allItemsToShowWithoutTitles.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderSection(position)) {
            return VIEW_TYPE_SECTION;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Subtracts the number of headers at or before position. With A holding 2 items and B 1
     * (headers at 0 and 3), position 4 gives count=1 and result=3 after A, then count=2 and
     * result=5 after B, so it returns 2, the third flat item.
     */
    public int getRelativePosition(int position) {
        int count = 0;
        int result = 0;

        int totalSection = getTotalSections();
        for (int i = 0; i < totalSection; i++){
            count++;
            result += getTotalItemsOfSection(titles.get(i));
            result++;
            if(position <= result){
                return position - count;
            }
        }
        return position - result;
    }

    /**
     * The title must be a key in mData; otherwise get returns null and size() throws.
     */
    public int getTotalItemsOfSection(String categogy){
        return mData.get(categogy).size();
    }

    public int getTotalSections() {
        return titles.size();
    }


    /**
     * True when the row just above is a header. In the A/B example, positions 1 and 4 qualify.
     */
    public boolean isFistItemOfSection(int itemPosition) {
        int relative = 0;
        for (int i = 0; i < getTotalSections(); i++){
            if (relative == itemPosition - 1) {
                return true;
            }
            relative ++;
            relative += getTotalItemsOfSection(titles.get(i));
        }

        return false;
    }

    /**
     * Same walk as isFistItemOfSection, but it matches the header position itself, which is 0 and
     * 3 in the example.
     */
    public boolean isHeaderSection(int itemPosition){
        int relative = 0;
        for (int i = 0; i < getTotalSections(); i++){
            if (relative == itemPosition) {
                return true;
            }
            relative ++;
            relative += getTotalItemsOfSection(titles.get(i));
        }

        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FontManager.bind(viewHolder);

        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)viewHolder).txtSectionTtile.setText(getHeaderTitle(position));
        }
        else if (viewHolder instanceof TVProgramNotificationAdapter.ItemViewHolder) {
            // Stored before bindNavItem because that method reads position to decide whether to
            // hide the divider.
            viewHolder.position = position;
            viewHolder.itemData = getItem(position);
            viewHolder.bindNavItem(getItem(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only these two types.
        if (viewType == VIEW_TYPE_SECTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_notification_header, parent, false);
            return new HeaderViewHolder(v);

        } else if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_notification, parent, false);
            return new ItemViewHolder(v);

        }
        return null;
    }

    public class ItemViewHolder extends ViewHolder {
        @BindView(R.id.lineView) public View lineView;
        @FontAutoScale @BindView(R.id.txtTime) public TextView txtTime;
        @BindView(R.id.btnSub) public ImageButton btnSub;
        @BindView(R.id.btnPlus) public ImageButton btnPlus;
        @BindView(R.id.btnRemove) public ImageButton btnTrash;


        public ItemViewHolder(View itemView)
        {
            super(itemView);


            // The views are already set here because the base ViewHolder constructor runs
            // ButterKnife.bind before this body.
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label must hold a plain integer, or parseInt throws. Decrementing stops
                    // at 0 and single digits get a leading zero, so 10 becomes "09".
                    int time = Integer.parseInt(txtTime.getText().toString());
                    if (time > 0) {
                        time--;
                        txtTime.setText((time < 10 ? "0" : "") + "" + time);
                    }
                }
            });

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int time = Integer.parseInt(txtTime.getText().toString());
                    // There is no upper limit: 9 becomes "10" and 99 becomes "100".
                    time++;
                    txtTime.setText((time < 10 ? "0" : "") + "" + time);
                }
            });


            btnTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes nothing; it only shows a short toast, reaching the adapter's context
                    // through the static getContext.
                    Toast.makeText(getContext(TVProgramNotificationAdapter.this), "Delete", Toast.LENGTH_SHORT).show();

                }
            });


        }

        @Override
        public void bindNavItem(BaseData itemData) {
            FontManager.bind(this);
            // The first item of a section gets no divider line. Visibility is set both ways
            // because holders are recycled.
            if (TVProgramNotificationAdapter.this.isFistItemOfSection(position)) {
                lineView.setVisibility(View.GONE);
            }
            else {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.txtSectionTitle) @FontAutoScale public TextView txtSectionTtile;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindNavItem(BaseData itemData) {

        }
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Set by onBindViewHolder for item rows only; header holders keep the default values.
         */
        public BaseData itemData;
        public int position;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void  bindNavItem(BaseData itemData);

    }


    /**
     * Static accessor for mContext, used by the item holder's trash listener.
     */
    public static Context getContext(TVProgramNotificationAdapter adapter) {
        return adapter.mContext;
    }

}
