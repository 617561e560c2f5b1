/*
 * Fills a list widget with TV station rows, each loading the station's icon with Glide from a URL
 * built by the shared configuration. The row at selectedIndex gets the selected background and 5px
 * image padding. Other rows get a white background, no image background and no padding.
 * setTvStationList must be called before the adapter is queried, because getCount reads the list
 * directly. setSelectedIndex does not notify, so callers refresh the view themselves.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;

public class ListTVChannelAdapter extends BaseAdapter {

    public List<TVStation> tvStations;
    public int selectedIndex = 0;

    @Override
    public int getCount() {
        return tvStations.size();
    }

    @Override
    public TVStation getItem(int i) {
        return tvStations.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids can't tell stations apart.
        return 0;
    }

    public int getSelectedChannelIndex() {
        return selectedIndex;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TVStation tvStation = tvStations.get(i);
        View channelItem = convertView == null
                ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tv_channel, viewGroup, false)
                : convertView;
        // Both branches are set explicitly because a recycled convertView keeps the previous row's
        // styling.
        channelItem.findViewById(R.id.rootLayout).setBackgroundResource(
                i == selectedIndex ? R.drawable.channel_selected : R.color.white);

        ImageView imgChannel = (ImageView) channelItem.findViewById(R.id.imgChannel);
        // Resource 0 clears any background left over from a recycled selected row.
        imgChannel.setBackgroundResource(i == selectedIndex ? R.drawable.channel_selected : 0);

        // The padding is in raw pixels, not dp.
        int padding = i == selectedIndex ? 5 : 0;
        imgChannel.setPadding(padding, padding, padding, padding);

        // Loads with the application context, so the request is not tied to an activity's
        // lifecycle.
        Glide.with(PolsatApplication.getAppContext())
                .load(DataPool.getInstance().getConfiguration().getTvIconUrl((int) tvStation.id))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgChannel);

        return channelItem;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setTvStationList(List<TVStation> tvStations) {
        this.tvStations = tvStations;
    }
}
