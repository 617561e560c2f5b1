/*
 * Finds each view of the additional-info dialog layout by id, checks its type and stores it in the
 * matching field of the fragment. It also hooks four views to fragment methods through debouncing
 * click listeners. The constructor calls the base binding first, and unbind calls it last, so the
 * base class's views are bound before these and released after them. The target and the four
 * clickable views are kept only so that unbind can clear the fragment's fields and detach the
 * listeners. A second call to unbind throws.
 */
package pl.prinodex.polsatsport.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseFragmentDialogFullScreen_ViewBinding;
import pl.prinodex.polsatsport.view.widget.LocationImageView;

public class AdditionalInfoDialogFragment_ViewBinding extends BaseFragmentDialogFullScreen_ViewBinding {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private AdditionalInfoDialogFragment target;

    /**
     * This field and the three below hold the clickable views so unbind can remove their listeners
     * without looking them up again.
     */
    private View viewSource;

    private View viewLocation;

    private View viewMainAdditional;

    private View viewApplyCity;

    @UiThread
    public AdditionalInfoDialogFragment_ViewBinding(final AdditionalInfoDialogFragment target, View source) {
        // The base binding runs first, so the fields it owns are filled before this class's
        // lookups start.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the quoted text names the field in that error.
        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.tvNameDay = Utils.findRequiredViewAsType(source, R.id.tv_nameDay, "field 'tvNameDay'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemp'", TextView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.rvWeather = Utils.findRequiredViewAsType(source, R.id.rv_weather, "field 'rvWeather'", RecyclerView.class);
        target.tvAirLevel = Utils.findRequiredViewAsType(source, R.id.tv_airLevel, "field 'tvAirLevel'", TextView.class);
        target.tvAirLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_airLevel1, "field 'tvAirLevel1'", TextView.class);
        target.rvAir = Utils.findRequiredViewAsType(source, R.id.rv_air, "field 'rvAir'", RecyclerView.class);

        View sourceView;
        // The lookup and the cast are split because the same view both fills tvSource and gets a
        // click handler, and the error text names both uses.
        sourceView = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'showSource'");
        target.tvSource = Utils.castView(sourceView, R.id.tv_source, "field 'tvSource'", TextView.class);
        viewSource = sourceView;
        // The debouncing listener lets one click through from a fast burst of taps, so a double
        // tap calls showSource once.
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSource();
            }
        });

        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", LocationImageView.class);

        View locationView;
        // A tap on the location field calls showListCity through the same debounced path.
        locationView = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'showListCity'");
        target.etLocation = Utils.castView(locationView, R.id.et_location, "field 'etLocation'", EditText.class);
        viewLocation = locationView;
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showListCity();
            }
        });

        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);

        View mainAdditionalView;
        // A click that lands on this layout itself calls hideListCity.
        mainAdditionalView = Utils.findRequiredView(source, R.id.rl_mainAdditional, "field 'rlMainAdditional' and method 'hideListCity'");
        target.rlMainAdditional = Utils.castView(mainAdditionalView, R.id.rl_mainAdditional, "field 'rlMainAdditional'", RelativeLayout.class);
        viewMainAdditional = mainAdditionalView;
        mainAdditionalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideListCity();
            }
        });

        target.llMainAdditional = Utils.findRequiredViewAsType(source, R.id.ll_mainAdditional, "field 'llMainAdditional'", LinearLayout.class);
        target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rlToolBar'", RelativeLayout.class);
        // vSeparate is kept as a plain View, so no type is checked.
        target.vSeparate = Utils.findRequiredView(source, R.id.v_separate, "field 'vSeparate'");
        target.tvNoPopulation = Utils.findRequiredViewAsType(source, R.id.tv_noPopulation, "field 'tvNoPopulation'", TextView.class);
        target.skvLoading = Utils.findRequiredViewAsType(source, R.id.skv_loading, "field 'skvLoading'", SpinKitView.class);

        View applyView;
        // A tap on the apply row calls applyCity.
        applyView = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApplyCity' and method 'applyCity'");
        target.llApplyCity = Utils.castView(applyView, R.id.ll_apply, "field 'llApplyCity'", LinearLayout.class);
        viewApplyCity = applyView;
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyCity();
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalInfoDialogFragment target = this.target;
        // The binding can be released only once, so a second call fails here before any field is
        // touched.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as released, even though the fields are
        // reset after it.
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be garbage collected while the
        // fragment instance lives on.
        target.tvToday = null;
        target.tvNameDay = null;
        target.tvTemp = null;
        target.tvWeather = null;
        target.ivWeather = null;
        target.rvWeather = null;
        target.tvAirLevel = null;
        target.tvAirLevel1 = null;
        target.rvAir = null;
        target.tvSource = null;
        target.llLocation = null;
        target.ivLocation = null;
        target.etLocation = null;
        target.rvCity = null;
        target.rlMainAdditional = null;
        target.llMainAdditional = null;
        target.rlToolBar = null;
        target.vSeparate = null;
        target.tvNoPopulation = null;
        target.skvLoading = null;
        target.llApplyCity = null;

        // Each anonymous listener captures the fragment, so removing them stops the views from
        // keeping the fragment alive.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewMainAdditional.setOnClickListener(null);
        viewMainAdditional = null;
        viewApplyCity.setOnClickListener(null);
        viewApplyCity = null;

        // The base binding is released last, the reverse of the order in the constructor.
        super.unbind();
    }
}
