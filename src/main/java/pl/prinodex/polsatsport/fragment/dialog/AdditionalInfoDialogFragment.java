/*
 * Shows a dialog with today's date, name days, current weather with a forecast grid, and
 * air-quality readings for a chosen city or the device location. setupViews builds the presenter
 * and adapters and replays cached weather and air data. The presenter then answers through the
 * view callbacks, which drop results once the fragment is no longer added. mCity is the shared
 * selection: city picks, the keyboard Done action, the location button and apply change it, and
 * PREF_CITY persists it. onResume restores it before loadData issues delayed requests, and on
 * detach the final city goes to the listener set with setmICitySelected.
 */
package pl.prinodex.polsatsport.fragment.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.leo.font.lib.binder.FontBinding;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.CityAdapter;
import pl.prinodex.polsatsport.adapter.SensorAdapter;
import pl.prinodex.polsatsport.adapter.WeatherAdapter;
import pl.prinodex.polsatsport.base.BaseFragmentDialogRefreshVideo;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.Sensor;
import pl.prinodex.polsatsport.data.weather.Forecast;
import pl.prinodex.polsatsport.data.weather.WeatherResponse;
import pl.prinodex.polsatsport.mvpview.AdditionalInfoMVPView;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.presenter.AdditionalInformationPresenter;
import pl.prinodex.polsatsport.utils.ColorUtils;
import pl.prinodex.polsatsport.utils.ESplash;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.LocationImageView;

public class AdditionalInfoDialogFragment extends BaseFragmentDialogRefreshVideo implements AdditionalInfoMVPView,
        CityAdapter.ICitySelected {

    @BindView(R.id.rl_toolBar)
    public RelativeLayout rlToolBar;
    @BindView(R.id.skv_loading)
    public SpinKitView skvLoading;
    @BindView(R.id.tv_noPopulation)
    public TextView tvNoPopulation;
    @BindView(R.id.tv_airLevel1)
    public TextView tvAirLevel1;
    @BindView(R.id.ll_mainAdditional)
    public LinearLayout llMainAdditional;
    @BindView(R.id.rl_mainAdditional)
    public RelativeLayout rlMainAdditional;
    @BindView(R.id.ll_apply)
    public LinearLayout llApplyCity;
    @BindView(R.id.rv_city)
    public RecyclerView rvCity;
    @BindView(R.id.tv_today)
    public TextView tvToday;
    @BindView(R.id.tv_nameDay)
    public TextView tvNameDay;
    @BindView(R.id.tv_temperature)
    public TextView tvTemp;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R.id.rv_air)
    public RecyclerView rvAir;
    @BindView(R.id.tv_airLevel)
    public TextView tvAirLevel;
    @BindView(R.id.rv_weather)
    public RecyclerView rvWeather;
    @BindView(R.id.iv_location)
    public LocationImageView ivLocation;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.et_location)
    public EditText etLocation;
    @BindView(R.id.v_separate)
    public View vSeparate;
    @BindView(R.id.ll_location)
    public LinearLayout llLocation;

    /**
     * Reused across showNameDay calls and cleared each time. setUpNameDay creates it before
     * requesting name days, so it exists when the answer arrives.
     */
    private StringBuilder mDayNameBuilder;

    /**
     * Adapter dla listy dni cala pogoda
     */
    private WeatherAdapter mWeatherAdapter;
    /**
     * Adapter dla listy pomiarów czystości powietrza
     */
    private SensorAdapter mSensorAdapter;
    /**
     * Adapter dla listy miast
     */
    private CityAdapter mCityAdapter;
    private AdditionalInformationPresenter mAdditionalInformationPresenter;
    /**
     * Holds the last weather result from the network or from setWeatherResponse. Cached replays
     * are not stored here. setUpWeather replays it instead of reading PREF_CACHE_WEATHER.
     */
    private WeatherResponse mWeatherResponse;
    private Handler mHandler;
    private Gson mGson;
    /**
     * A null value means the device location is used. It is set by city selection, by weather
     * results outside country id 1, and from PREF_CITY in onResume. loadData branches on it, and
     * onDetach reports it.
     */
    private City mCity;
    /**
     * Receives the final city when the dialog detaches.
     */
    private CityAdapter.ICitySelected mICitySelected;
    /**
     * Holds the last non-cache air index result. The private showSensorIndex replays it before
     * falling back to PREF_CACHE_AIR.
     */
    private SensorIndexResponse mSensorIndexResponse;
    /**
     * Set only by the location button and cleared by the next showWeather. As a result, only the
     * first weather result after a location request is written to PREF_CITY.
     */
    private boolean isCurrentLocation;

    public static AdditionalInfoDialogFragment getInstance() {
        return new AdditionalInfoDialogFragment();
    }

    /**
     * All three error callbacks lead to the same no-population state, and the error text is not
     * shown.
     */
    @Override
    public void onServerError(String error) {
        showNoPopulation();
    }

    @Override
    public void onNoConnection() {
        showNoPopulation();
    }

    @Override
    public void onUnknownError() {
        showNoPopulation();
    }

    @Override
    public void showNameDay(String name) {
        // Results can arrive after the fragment leaves its activity, when its views must not be
        // touched, so the update is dropped.
        if (!isAdded()) return;
        // Joins semicolon-separated names with a comma and a space and adds no separator after the
        // last item. For example, "A;B;C" becomes "A, B, C".
        String[] names = name.split(";");
        mDayNameBuilder.setLength(0);
        for (int i = 0; i < names.length; i++) {
            String s = names[i];
            mDayNameBuilder.append(s)
                    .append(i < names.length - 1 ? ", " : "");
        }
        tvNameDay.setText(mDayNameBuilder.toString());
    }


    @Override
    public void showWeather(WeatherResponse weatherResponse, boolean isCache) {
        if (!isAdded()) return;
        // Cached data is displayed but not kept.
        if (!isCache) {
            mWeatherResponse = weatherResponse;
        }

        // Picks the forecast Utility treats as nearest. The day or night variant of its
        // description, temperature and sign is then chosen by isForecastDay.
        Forecast nearest = Utility.getForeCast(weatherResponse.getForecasts());
        boolean isForecastDay = Utility.isForecastDay(nearest);
        StringBuilder nameWeather = new StringBuilder((isForecastDay ? nearest.getSignDesc() : nearest.getSignNightDesc()).toLowerCase());
        // Lowercases the text and then capitalises only the first letter, so "CLEAR SKY" becomes
        // "Clear sky".
        nameWeather.setCharAt(0, Character.toUpperCase(nameWeather.charAt(0)));
        tvWeather.setText(nameWeather.toString());

        int temp = isForecastDay ? nearest.getTemp() : nearest.getTempNight();
        tvTemp.setText(getString(R.string.temper, temp).toUpperCase());

        mAdditionalInformationPresenter.getWeatherIcon(isForecastDay ? nearest.getSign() : nearest.getSignNight(), ivWeather);
        // The nearest forecast is removed from a copy, so the grid shows only the remaining
        // entries and the response's own list is left unchanged.
        ArrayList<Forecast> tintendedWeatherByNum = new ArrayList<>(weatherResponse.getForecasts());
        tintendedWeatherByNum.remove(nearest);
        mWeatherAdapter.setForecasts(tintendedWeatherByNum);

        // Setting this text also fires the TextWatcher, which refilters the city list by the city
        // name.
        etLocation.setText(weatherResponse.getCity().getName());
        if (isCurrentLocation) {
            PreferencesHelper.getInstance(getActivity()).putString("PREF_CITY", new Gson().toJson(weatherResponse.getCity()));
        }
        isCurrentLocation = false;
        // Places the cursor after the name so that further typing appends to it.
        etLocation.setSelection(weatherResponse.getCity().getName().length());
        // Outside country id 1, the air list is replaced by a message. The city is remembered so
        // that later showAirQuality calls keep that message.
        if (weatherResponse.getCity() != null && weatherResponse.getCity().getCountry_id() != 1) {
            showNoPopulationOnOtherCountry();
            mCity = weatherResponse.getCity();
        } else {
            rvAir.setVisibility(View.VISIBLE);
        }
        // Posts the response on the default EventBus for any subscriber. Cache replays are posted
        // too.
        EventBus.getDefault().post(weatherResponse);

    }

    @Override
    public void showSensorIndex(SensorIndexResponse sensorIndexResponse, boolean isCache) {
        if (!isAdded()) return;
        // A response without an index level changes nothing and is not stored.
        if (sensorIndexResponse.getStIndexLevel() != null) {
            if (!isCache) {
                mSensorIndexResponse = sensorIndexResponse;
            }
            String strIndexLevelName;
            // The six known level names map to the aqi_level1 to aqi_level6 string resources. Any
            // other name is shown exactly as received.
            switch (sensorIndexResponse.getStIndexLevel().getIndexLevelName()) {
                case "Bardzo dobry":
                    strIndexLevelName = getString(R.string.aqi_level1);
                    break;
                case "Dobry":
                    strIndexLevelName = getString(R.string.aqi_level2);
                    break;
                case "Umiarkowany":
                    strIndexLevelName = getString(R.string.aqi_level3);
                    break;
                case "Dostateczny":
                    strIndexLevelName = getString(R.string.aqi_level4);
                    break;
                case "Zły":
                    strIndexLevelName = getString(R.string.aqi_level5);
                    break;
                case "Bardzo zły":
                    strIndexLevelName = getString(R.string.aqi_level6);
                    break;
                default:
                    strIndexLevelName = sensorIndexResponse.getStIndexLevel().getIndexLevelName();
                    break;
            }
            tvAirLevel.setText(strIndexLevelName);
        }
    }

    @Override
    public void showAirQuality(ArrayList<Sensor> sensorResponse) {
        if (!isAdded()) return;
        // Checks the remembered city again, because readings may arrive after a weather response
        // has set a city outside country id 1.
        if (mCity != null && mCity.getCountry_id() != 1) {
            showNoPopulationOnOtherCountry();
        } else {
            skvLoading.setVisibility(View.GONE);
            tvNoPopulation.setVisibility(View.GONE);
            // With no city set (device location), the list's visibility is left as it is.
            // showWeather makes the list visible for country id 1.
            if (mCity != null) {
                rvAir.setVisibility(View.VISIBLE);

            }
            mSensorAdapter.updateSensors(sensorResponse);
            // Re-enables apply, which onCitySelected disabled for country id 1 cities.
            llApplyCity.setEnabled(true);
        }
    }

    private void showNoPopulationOnOtherCountry() {
        if (!isAdded()) return;
        // Deferred to a later turn of the current thread's looper, so the message and hidden list
        // are applied after the view changes made in the current call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                tvNoPopulation.setVisibility(View.VISIBLE);
                tvNoPopulation.setText(R.string.no_polution);
                rvAir.setVisibility(View.GONE);
                skvLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void retryNetWork() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_additional_info;
    }

    @Override
    public void setupViews(View v) {
        PolsatApplication.getAppContext();
        // On tablets in landscape, the main block is sized to the real screen height minus the
        // toolbar's layout height. For example, 1200 and 112 give 1088.
        if (PolsatApplication.isTablet() && Utility.getScreenOrientation(getBaseActivity()) == Configuration.ORIENTATION_LANDSCAPE) {
            int[] screen = ScreenUtils.getRealScreenSize(getBaseActivity());
            llMainAdditional.getLayoutParams().height = screen[1] - rlToolBar.getLayoutParams().height;
            llMainAdditional.requestLayout();
        }
        // Clears the chosen city and requests sensors, weather and the air index by device
        // location. isCurrentLocation makes the resulting city be saved as PREF_CITY.
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCurrentLocation = true;
                mCity = null;
                mAdditionalInformationPresenter.getListSensor(getBaseActivity(), null);
                mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.WEATHER);
                mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.AIR);
                etLocation.clearFocus();
            }
        });

        // Gson, the handler and the presenter must exist before the setUp calls below. Those calls
        // issue requests through the presenter and parse cached JSON with Gson.
        mGson = new Gson();
        mHandler = new Handler();
        /* Tworzy prezentera do komunikacji z API */
        mAdditionalInformationPresenter = new AdditionalInformationPresenter(this);

        etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field runs its click handling, so gaining focus and tapping behave
                // alike.
                if (hasFocus) {
                    etLocation.performClick();
                }
            }
        });
        tvToday.setText(getString(R.string.today_with_date, Utility.getCurrentDate("dd MMMM yyyy")));
        /* Tworzy niezbędne elementy do wyświetlenia nazwy Imienin */
        setUpNameDay();
        /* Tworzy całą listę wyświetlającą pomiary czystości powietrza */
        setUpAir();
        /* Tworzy całą pogodę wraz z listą miast */
        setUpWeather();


        // The separator is visible only in contrast mode. Otherwise INVISIBLE hides it but keeps
        // its space in the layout.
        if (PreferencesHelper.getInstance(getContext()).getBoolean("PREF_CONTRAST_ENABLED", false)) {
            vSeparate.setVisibility(View.VISIBLE);
        } else {
            vSeparate.setVisibility(View.INVISIBLE);
        }
        etLocation.setTextColor(ColorUtils.getTextColor(getContext()));
        etLocation.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done on the keyboard selects the first entry of getCities(). With an empty list
                // the action is reported as unhandled.
                if (actionId == EditorInfo.IME_ACTION_DONE && mCityAdapter.getCities().size() > 0) {
                    onCitySelected(mCityAdapter.getCities().get(0));
                    handled = true;
                }
                return handled;
            }
        });
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit refilters the city list by the lowercased text. Empty text passes an
                // empty filter.
                if (TextUtils.isEmpty(s)) {
                    mCityAdapter.getFilter().filter("");
                } else {
                    mCityAdapter.getFilter().filter(s.toString().toLowerCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the scaled fonts to the bound views.
        FontBinding.bind(this);
        PolsatApplication.getAppContext();
        /* Na telefonie przy powiększonej czcionce sekcja powietrza układa się pionowo */
        if (!PolsatApplication.isTablet()) {
            LinearLayout isPolish = v.findViewById(R.id.ll_air_wraper);
            // Only the two scale values 1.2 and 1.3 trigger this change, and other scales keep the
            // layout's orientation. A layout without the wrapper is skipped.
            if (isPolish != null && (FontManager.getDefault().getScale() == 1.3f || FontManager.getDefault().getScale() == 1.2f)) {
                isPolish.setOrientation(LinearLayout.VERTICAL);
            }
        }

    }

    private void setUpNameDay() {
        mDayNameBuilder = new StringBuilder();
        mAdditionalInformationPresenter.getNameDay();
    }

    private void setUpAir() {
        // Fills the index level from memory or from PREF_CACHE_AIR before any network answer
        // arrives.
        showSensorIndex();
        tvSource.setText(getString(R.string.api_web));

        // The adapter outlives view recreation. When it already exists its readings are kept, so
        // the list is shown right away.
        if (mSensorAdapter == null) {
            mSensorAdapter = new SensorAdapter(getBaseActivity());
        } else {
            rvAir.setVisibility(View.VISIBLE);
        }
        rvAir.setNestedScrollingEnabled(false);
        // Centred flex rows let the sensor tiles wrap onto as many lines as they need.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.CENTER);
        rvAir.setLayoutManager(manager);
        rvAir.setAdapter(mSensorAdapter);
    }

    private void setUpWeather() {
        rvWeather.setNestedScrollingEnabled(false);
        rvCity.setNestedScrollingEnabled(true);

        rvWeather.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        rvCity.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mCityAdapter = new CityAdapter(getBaseActivity());
        mCityAdapter.setmICitySelected(this);
        // Cities arrive through onCitiesLoaded into mCityAdapter, so the adapter has to be created
        // first, as it is above.
        mAdditionalInformationPresenter.loadCities();
        ArrayList<Forecast> forecastList = new ArrayList<>();
        mWeatherAdapter = new WeatherAdapter(getBaseActivity(), forecastList, mAdditionalInformationPresenter);
        rvWeather.setAdapter(mWeatherAdapter);
        rvCity.setAdapter(mCityAdapter);

        // When both a stored response and a city exist, the response is reused only if its city
        // name matches, ignoring case. Otherwise that city is loaded fresh. In both cases the
        // PREF_CACHE_WEATHER fallback below is skipped.
        if (mWeatherResponse != null && mCity != null) {
            if (mCity.getName().equalsIgnoreCase(mWeatherResponse.getCity().getName())) {
                showWeather(mWeatherResponse, true);
            } else {
                onCitySelected(mCity);
            }
            return;
        }

        // Shows the PREF_CACHE_WEATHER copy as cache, so it does not replace mWeatherResponse.
        // Nothing is shown when Gson yields no object.
        WeatherResponse cacheWeather = mGson.fromJson(PreferencesHelper.getInstance(getContext()).getString("PREF_CACHE_WEATHER", ""), WeatherResponse.class);
        if (cacheWeather != null) {
            showWeather(cacheWeather, true);
        }
    }

    @OnClick(R.id.ll_apply)
    public void applyCity() {
        PreferencesHelper.getInstance(getActivity()).putString("PREF_CITY", "");
        mCity = null;
        applyTextCity();
        loadData();
    }

    /**
     * Hides the keyboard and the city list and unselects the location button and row, undoing
     * showListCity.
     */
    private void applyTextCity() {
        Utility.hideKeyboardFrom(getBaseActivity(), etLocation);
        rvCity.setVisibility(View.INVISIBLE);
        ivLocation.setSelected(false);
        llLocation.setSelected(false);
    }

    private void showSensorIndex() {
        // Both sources are shown as cache, so neither replaces mSensorIndexResponse.
        if (mSensorIndexResponse != null) {
            showSensorIndex(mSensorIndexResponse, true);
        } else {
            SensorIndexResponse indexResponse = mGson.fromJson(PreferencesHelper.getInstance(getContext()).
                    getString("PREF_CACHE_AIR", ""), SensorIndexResponse.class);
            if (indexResponse != null) {
                showSensorIndex(indexResponse, true);
            }
        }
    }

    private void showNoPopulation() {
        // Czy view nadal jest dostępny
        if (!isAdded()) return;
        tvNoPopulation.setVisibility(View.VISIBLE);
        rvAir.setVisibility(View.GONE);
        skvLoading.setVisibility(View.GONE);

        // Uses no_population, which differs from the no_polution text shown for other countries.
        tvNoPopulation.setText(R.string.no_population);
    }

    @OnClick(R.id.rl_hideAdditional)
    public void hideListCity() {
        applyTextCity();
    }

    @Override
    public void onCitiesLoaded(List<City> cityList) {
        mCityAdapter.addCities(cityList);
    }

    /**
     * Lets a caller supply a response before setupViews. When a city is also set, setUpWeather
     * replays this response instead of the cache.
     */
    public void setWeatherResponse(WeatherResponse weatherResponse) {
        mWeatherResponse = weatherResponse;
    }

    @OnClick(R.id.iv_location)
    public void showListCity() {
        rvCity.setVisibility(View.VISIBLE);
        ivLocation.setSelected(true);
        etLocation.setTextColor(ColorUtils.getTextColor(getContext()));
        llLocation.setSelected(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            if (mICitySelected != null) {
                mICitySelected.onCitySelected(mCity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setmICitySelected(CityAdapter.ICitySelected mICitySelected) {
        this.mICitySelected = mICitySelected;
    }

    /**
     * Runs 200 ms later on mHandler, which is created in setupViews, so setupViews must run first.
     * With a city, weather and air index are requested for it, and sensors are requested only for
     * country id 1. Otherwise all three come from the device location. The spinner stays until an
     * air result, an error or the other-country message hides it.
     */
    private synchronized void loadData() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvAir.setVisibility(View.GONE);
                tvNoPopulation.setVisibility(View.GONE);
                skvLoading.setVisibility(View.VISIBLE);
                if (mCity != null) {
                    mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.WEATHER, mCity);
                    mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.AIR, mCity);
                    if (mCity != null && mCity.getCountry_id() != 1) {
                        showNoPopulationOnOtherCountry();
                    } else {
                        mAdditionalInformationPresenter.getListSensor(getBaseActivity(), mCity);
                    }
                } else {
                    mAdditionalInformationPresenter.getListSensor(getBaseActivity(), null);
                    mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.WEATHER);
                    mAdditionalInformationPresenter.getInformationByLocation(getBaseActivity(), ESplash.AIR);
                }
            }
        }, 200);

    }

    @Override
    public void onCitySelected(City city) {
        // Persisted before loading so onResume restores this city. For a city with country_id 1,
        // apply stays disabled until showAirQuality runs.
        PreferencesHelper.getInstance(getActivity()).putString("PREF_CITY", new Gson().toJson(city));
        llApplyCity.setEnabled(city.getCountry_id() != 1);
        // Setting the text refilters the city list through the TextWatcher, and applyTextCity then
        // hides that list.
        etLocation.setText(city.getName());
        mCity = city;
        applyTextCity();
        loadData();
        etLocation.clearFocus();
    }

    @OnClick(R.id.tv_source)
    public void showSource() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://powietrze.gios.gov.pl/pjp/home"));
        startActivity(browserIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the saved city on every resume. An absent or empty PREF_CITY keeps the current
        // mCity, and data is reloaded in both cases.
        String jCity = PreferencesHelper.getInstance(getActivity()).getString("PREF_CITY", null);
        if (jCity != null && jCity.length() > 0) {
            mCity = new Gson().fromJson(jCity, City.class);
        }

        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On an orientation change, the view tree is rebuilt in place. The old children are
        // removed and a fresh onCreateView result is added, after which the spinner and the
        // message are hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup view = (ViewGroup) getView();
            if (view != null) {
                view.removeAllViewsInLayout();
                view.addView(onCreateView(getBaseActivity().getLayoutInflater(), view, null));

                tvNoPopulation.setVisibility(View.GONE);
                skvLoading.setVisibility(View.GONE);
            }
        }
    }
}
