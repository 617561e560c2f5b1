/*
 * Shows one RecyclerView row per forecast. The first row is labelled with the "tomorrow" string
 * and has its separator hidden. Every later row shows the weekday name parsed from the forecast
 * date. Each row also gets a formatted temperature, an icon loaded through the presenter, and a
 * size scaled to the current font scale.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.weather.Forecast;
import pl.prinodex.polsatsport.presenter.AdditionalInformationPresenter;
import pl.prinodex.polsatsport.utils.Utility;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads and
     * mutates that same list, and a null argument makes getItemCount throw.
     */
    private ArrayList<Forecast> mForecasts = new ArrayList<>();
    private Context mContext;
    private AdditionalInformationPresenter mAdditionalInformationPresenter;

    public WeatherAdapter(Context mContext, ArrayList<Forecast> mForecasts, AdditionalInformationPresenter mAdditionalInformationPresenter) {
        this.mContext = mContext;
        this.mForecasts = mForecasts;
        this.mAdditionalInformationPresenter = mAdditionalInformationPresenter;
    }

    @Override
    public int getItemCount() {
        return mForecasts.size();
    }

    /**
     * Clears first and then copies, so passing the adapter's own list empties it before the copy
     * and leaves the list empty.
     */
    public void setForecasts(ArrayList<Forecast> forecasts) {
        mForecasts.clear();
        mForecasts.addAll(forecasts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WeatherViewHolder holder, int position) {
        Forecast forecast = mForecasts.get(position);
        // Position 0 is always labelled "tomorrow" whatever its date. INVISIBLE, unlike GONE,
        // keeps the separator's space so rows stay aligned.
        if (position == 0) {
            holder.tvWeather.setText(mContext.getString(R.string.tomorrow));
            holder.vSeparate.setVisibility(View.INVISIBLE);
        } else {
            holder.vSeparate.setVisibility(View.VISIBLE);
            // The date must match "yyyy-MM-dd HH:mm:ss" to be parsed; it is then formatted with
            // "EEEE", the full weekday name.
            String dayOfWeek = Utility.convertDateToString(Utility.convertDateFromString(forecast.getDate(), "yyyy-MM-dd HH:mm:ss"), "EEEE");
            holder.tvWeather.setText(dayOfWeek);
        }
        // The temperature is passed as an Integer argument to the temper format string, and the
        // whole formatted text is upper-cased.
        holder.tvTemp.setText(mContext.getString(R.string.temper, Integer.valueOf(forecast.getTemp())).toUpperCase());
        mAdditionalInformationPresenter.getWeatherIcon(forecast.getSign(), holder.ivWeather);
        // Scaling is applied on every bind, because recycled rows must follow the current default
        // font scale.
        ViewGroupUtil.scaleUp(holder.itemView, FontManager.getDefault().getScale());
    }

    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new WeatherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather, parent, false));
    }

    public class WeatherViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_weather)
        public ImageView ivWeather;
        @BindView(R.id.tv_temperature)
        public TextView tvTemp;
        @BindView(R.id.tv_weather)
        public TextView tvWeather;
        @BindView(R.id.v_separate)
        public View vSeparate;


        public WeatherViewHolder(View itemView) {
            super(itemView);
        }
    }
}
