/*
 * Lists air sensor readings in a RecyclerView. updateSensors replaces the list and refreshes the
 * view. Each bind sorts the list by order, picks the row background, fills the name, sub-name and
 * percentage, and scales the row by the FontManager default scale. The contrast preference
 * overrides each sensor's own background.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.data.local.Sensor;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.SensorViewHolder> {

    /**
     * The adapter owns this list instance; updateSensors copies entries into it, so later changes
     * to the caller's list do not reach it.
     */
    private ArrayList<Sensor> mSensors = new ArrayList<>();
    private Context mContext;

    public SensorAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mSensors.size();
    }

    public void updateSensors(ArrayList<Sensor> sensors) {
        mSensors.clear();
        mSensors.addAll(sensors);
        notifyDataSetChanged();
    }

    @Override
    public SensorAdapter.SensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SensorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sensor, parent, false));
    }

    @Override
    public void onBindViewHolder(SensorViewHolder holder, int position) {
        // Sorts the whole list on every bind in ascending getOrder, e.g. orders 3, 1, 2 become 1,
        // 2, 3. Ties keep their existing order because Collections.sort is stable.
        Collections.sort(mSensors, new Comparator<Sensor>() {
            @Override
            public int compare(Sensor lhs, Sensor rhs) {
                if (lhs.getOrder() > rhs.getOrder()) {
                    return 1;
                } else if(lhs.getOrder() < rhs.getOrder()){
                    return -1;
                }
                return 0;
            }
        });
        Sensor sensor = mSensors.get(position);
        // With PREF_CONTRAST_ENABLED set, every row gets the same contrast background in place of
        // the sensor's own resource.
        if (PreferencesHelper.getInstance(mContext).getBoolean("PREF_CONTRAST_ENABLED", false)) {
            holder.llSensor.setBackgroundResource(R.drawable.bg_air_contrast);
        } else {
            holder.llSensor.setBackgroundResource(sensor.getResIdBackground());
        }
        // The air_percentage string formats the sensor's percent value.
        holder.tvPercent.setText(mContext.getString(R.string.air_percentage, sensor.getPercent()));
        holder.tvTitle.setText(sensor.getName());
        holder.tvSubTitle.setText(sensor.getSubName());

        // Scaled on every bind so recycled rows follow the current font scale.
        ViewGroupUtil.scaleUp(holder.itemView, FontManager.getDefault().getScale());
    }

    public class SensorViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_sensor)
        public LinearLayout llSensor;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_subTitle)
        public TextView tvSubTitle;
        @BindView(R.id.tv_percentage)
        public TextView tvPercent;

        public SensorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
