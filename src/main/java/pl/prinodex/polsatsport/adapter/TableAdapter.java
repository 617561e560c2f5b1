/*
 * Shows several standings tables in one RecyclerView by flattening them into typed rows. Each
 * table becomes a title row, a column header row, one row per participant and a footer showing its
 * zones. setData stores the tables and dialog labels and rebuilds the rows, and the RecyclerView
 * callbacks then read each row's type and payload from that list. Tapping a title opens a
 * selection dialog whose chosen index goes to the listener, mapped through sectionStartPositions
 * to a row position except on tablets.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.softnet.standings.Participants;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.data.softnet.standings.Zones;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.view.ZoneGroup;

public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Standings> data;

    /**
     * Flattened rows built by parseDisplayItem; null until setData runs, which getItemCount treats
     * as empty.
     */
    private List<DisplayItem> displayItems;
    /**
     * Labels shown in the selection dialog; a chosen index is used to index sectionStartPositions.
     */
    private CharSequence[] mDateSelectedDialog;

    private Context mContext;
    /**
     * Row position of each table's title row, indexed by table order and read when a dialog choice
     * is made on phones.
     */
    public int[] sectionStartPositions;
    public ListAdapterListener listener;

    public TableAdapter(Context context){
        super();
        this.mContext = context;
    }

    /**
     * Requires data to be non-null. Row types are 1 title, 2 participant, 3 column header and 4
     * footer. Example: tables with 3 and 2 participants give row 0 title, 1 header, 2-4
     * participants and 5 footer, and the second table starts at 6.
     */
    private void parseDisplayItem() {
        sectionStartPositions = new int[data.size()];

        List<DisplayItem> items = new ArrayList<DisplayItem>();

        int sectionNum = 0;
        for (Standings standings : data) {

            // Recorded before the null check. A null table adds no rows and does not advance
            // sectionNum, so the next table overwrites this slot.
            sectionStartPositions[sectionNum] = items.size();

            if (standings == null) {
                continue;
            }

            // Only the first group of each table is used, for both zones and participants.
            List<Zones> zones = standings.getGroups()[0].getZones();

            items.add(new DisplayItem(1, standings));

            items.add(new DisplayItem(3, null));

            Map<String, Participants> participantsMap = standings.getGroups()[0].getParticipants();

            // Participant rows follow the map's entry-set order. Each participant gets its colour
            // from the zones before its row is added, and the row later paints that colour behind
            // the rank.
            for (Map.Entry<String, Participants> participantsEntry : participantsMap.entrySet()) {
                participantsEntry.getValue().updateColorFromZones(zones);
                items.add(new DisplayItem(2, participantsEntry.getValue()));
            }
            items.add(new DisplayItem(4, standings));
            sectionNum++;
        }

        this.displayItems = items;
    }

    public List<Standings> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return displayItems == null ? 0 : displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is the DisplayItem's type, so onCreateViewHolder must handle the values 1
        // to 4.
        return displayItems.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            Standings standings = (Standings)displayItems.get(position).object;
            ((SectionViewHolder) holder).bindViews(standings);
        } else if (holder instanceof ViewHolder) {
            Participants object = (Participants)displayItems.get(position).object;
            ((ViewHolder) holder).bindViews(object);
        }
        else if(holder instanceof HeaderViewHolder) {

        }
        else if(holder instanceof FooterViewHolder) {
            // Footer rows carry the whole Standings, and the first group's zones are passed to the
            // zone group.
            Standings standings = (Standings)displayItems.get(position).object;
            ((FooterViewHolder) holder).bindViews(standings.getGroups()[0].getZones());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown types return null; parseDisplayItem produces only types 1 to 4.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_section, parent, false);
            return new SectionViewHolder(v);

        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false);
            return new ViewHolder(v);
        }
        else if(viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_header, parent, false);
            return new HeaderViewHolder(v);
        }
        else if(viewType == 4) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_footer, parent, false);
            return new FooterViewHolder(v);
        }

        return null;
    }

    /**
     * Replaces the tables and dialog labels, then rebuilds all rows and section start positions in
     * one pass.
     */
    public void setData(List<Standings> data, CharSequence[] sDate) {
        this.data = data;
        mDateSelectedDialog = sDate;
        parseDisplayItem();
    }

    public void setListener(ListAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Pairs a row type with its payload: Standings for types 1 and 4, Participants for 2, and null
     * for 3.
     */
    public class DisplayItem {
        public int type;
        public Object object;

        public DisplayItem(int type, Object object) {
            this.type = type;
            this.object = object;
        }
    }

    /**
     * Column header row with nothing bound; its layout is static.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zone_group)
        public ZoneGroup zoneGroup;

        public FooterViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindViews(List<Zones> zones){
            zoneGroup.setZones(zones);
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {

        @FontAutoScale
        @BindView(R.id.tv_section)
        public TextView tvSection;

        public SectionViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindViews(Standings standings){
            FontManager.bind(this);

            tvSection.setText(standings.getDisplayName());
            // The listener is set again on every bind, so a recycled holder opens the same dialog.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDateDialog();
                }
            });
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @FontAutoScale
        @BindView(R.id.number)
        public TextView tvNumber;

        @FontAutoScale
        @BindView(R.id.team)
        public TextView tvTeam;

        @FontAutoScale
        @BindView(R.id.matches)
        public TextView tvMatches;

        @FontAutoScale
        @BindView(R.id.gateway)
        public TextView tvGateway;

        @FontAutoScale
        @BindView(R.id.points)
        public TextView tvPoints;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }


        public void bindViews(Participants participants){
            FontManager.bind(this);

            tvNumber.setText(participants.getRank());
            tvTeam.setText(participants.getName());
            tvMatches.setText(participants.getMatches());
            tvGateway.setText(participants.getGateway());
            tvPoints.setText(participants.getPoints());
            // The colour comes from updateColorFromZones, called in parseDisplayItem.
            tvNumber.setBackgroundColor(participants.getColor());
        }
    }


    /**
     * Without a listener a choice does nothing. On tablets the dialog's which value is passed
     * straight to the listener. On phones it is treated as a table index and mapped to that
     * table's title row, so in the parseDisplayItem example choosing index 1 scrolls to row 6.
     */
    public void showSelectDateDialog(){
        DialogUtils.showSelectDateDialog(mContext, mContext.getResources().getString(R.string.dialog_select_league_title), mDateSelectedDialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    PolsatApplication.getAppContext();
                    if(PolsatApplication.isTablet()){
                        listener.needScrollToPosition(which);
                    }else {
                        listener.needScrollToPosition(sectionStartPositions[which]);
                    }
                }
            }
        });
    }
}
