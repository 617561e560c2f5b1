/*
 * Resolves a location and, depending on the ESplash value, loads either the air-quality index of
 * the nearest measuring station or the weather for the nearest city, and passes the result to the
 * attached view. The location comes from the fused last-known fix when permission and location
 * services allow it. Otherwise it comes from coordinates stored in preferences if they are under
 * 12 hours old, and failing that from the geolocation service. Station lists are stored in the app
 * database and fetched again after 24 hours. The last coordinates, the geolocation response and
 * the latest air and weather results are kept in preferences. Streams run on background schedulers
 * and deliver on the UI thread through CallbackWrapper subclasses that call getMvpView(), so the
 * view attached in the constructor must stay attached while requests are running.
 */
package pl.prinodex.polsatsport.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.air.SensorDataResponse;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.data.air.SensorResponse;
import pl.prinodex.polsatsport.data.air.StationResponse;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.data.geoIp.AddressComponent;
import pl.prinodex.polsatsport.data.geoIp.GeoCoding;
import pl.prinodex.polsatsport.data.geoIp.GeoLocationResponse;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.NameDay;
import pl.prinodex.polsatsport.data.local.Sensor;
import pl.prinodex.polsatsport.data.local.Sign;
import pl.prinodex.polsatsport.data.weather.WeatherResponse;
import pl.prinodex.polsatsport.mvpview.AdditionalInfoMVPView;
import pl.prinodex.polsatsport.network.AirQualityService;
import pl.prinodex.polsatsport.network.CallbackSingleWrapper;
import pl.prinodex.polsatsport.network.CallbackWrapper;
import pl.prinodex.polsatsport.network.GeoLocationService;
import pl.prinodex.polsatsport.network.MapApiService;
import pl.prinodex.polsatsport.network.RetrofitAirQualityAdapter;
import pl.prinodex.polsatsport.network.RetrofitGeoLocationAdapter;
import pl.prinodex.polsatsport.network.RetrofitGoogleMapAdapter;
import pl.prinodex.polsatsport.network.WeatherService;
import pl.prinodex.polsatsport.utils.BaseSchedulerProvider;
import pl.prinodex.polsatsport.utils.ESplash;
import pl.prinodex.polsatsport.utils.GlideUtils;
import pl.prinodex.polsatsport.utils.PermissionUtils;
import pl.prinodex.polsatsport.utils.SchedulerProvider;
import pl.prinodex.polsatsport.utils.SensorUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Every service is built once in the constructor. The public entry points are the two
 * getInformationByLocation overloads, getListSensor, getNameDay, getWeatherIcon and loadCities;
 * all other methods are steps reached from these.
 */
public class AdditionalInformationPresenter extends BasePresenter<AdditionalInfoMVPView> implements Serializable {

    /**
     * Supplies the computation and UI schedulers used by every stream except the weather request,
     * which uses Schedulers.io and the Android main thread directly.
     */
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    /**
     * Holds only the weather subscription. It is cleared before each new weather request, so an
     * older request still in flight is disposed and cannot overwrite a newer result.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private WeatherService mWeatherService;
    private GeoLocationService mGeoLocationService;
    private AirQualityService mAirQualityService;
    private MapApiService mMapApiService;
    private Gson mGson;

    /**
     * The view is checked for null, which throws before any service is built, and attached first
     * because the callback wrappers created later read it through getMvpView().
     */
    public AdditionalInformationPresenter(AdditionalInfoMVPView mvpView) {
        $Gson$Preconditions.checkNotNull(mvpView);
        attachView(mvpView);
        mSchedulerProvider = SchedulerProvider.getInstance();
        mGeoLocationService = RetrofitGeoLocationAdapter.build().create(GeoLocationService.class);
        // The weather service is created from the same Retrofit adapter as the air-quality
        // service, so both share that adapter's configuration.
        mWeatherService = RetrofitAirQualityAdapter.build().create(WeatherService.class);
        mAirQualityService = RetrofitAirQualityAdapter.build().create(AirQualityService.class);
        mMapApiService = RetrofitGoogleMapAdapter.build().create(MapApiService.class);
        mGson = new Gson();
    }

    /**
     * Starts the recursive station walk at index 0 with an empty accumulator list. Each raw
     * reading is then converted with SensorUtils, and readings that convert to null are dropped;
     * an empty list is still passed to showAirQuality.
     */
    private void getAirQualityByStation(final PreferencesHelper preferencesHelper, final Location location) {
        getSensorDataSingle(preferencesHelper, location, 0, new ArrayList<>())
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackWrapper<List<SensorDataResponse>>(getMvpView()) {
                    @Override
                    public void handleResponse(List<SensorDataResponse> response) {
                        ArrayList<Sensor> result = new ArrayList<>();
                        for (SensorDataResponse dataResponse : response) {
                            Sensor sensor = SensorUtils.convertValue(dataResponse);
                            if (sensor != null) {
                                result.add(sensor);
                            }
                        }
                        getMvpView().showAirQuality(result);
                    }
                });
    }

    /**
     * A station list older than 24 hours (1000*60*60*24 = 86,400,000 ms) counts as expired. With
     * no stored time the default of 0 makes the difference the full current epoch time, so the
     * first run always downloads the stations.
     */
    private void getAllStation(Context context, final Location location, boolean forceLoading) {
        final PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(context);
        boolean isExpired = false;
        long currentTimeMillis = System.currentTimeMillis();
        long getStationTime = preferencesHelper.getLong("PREF_LAST_GET_STATION", 0);
        if (currentTimeMillis - getStationTime >= 1000 * 60 * 60 * 24) {
            isExpired = true;
        }
        getSensorIndexStation(context, preferencesHelper, location, forceLoading, isExpired);
    }

    /**
     * Stored coordinates are used only when both are non-zero and were saved at most 12 hours ago
     * (43,200,000 ms). A coordinate of exactly 0 is therefore treated as missing, and anything
     * else triggers a fresh geolocation request.
     */
    private void getCachedLocation(final Context context, final ESplash splash, final PreferencesHelper preferencesHelper) {
        double lat = preferencesHelper.getFloat("PREF_LAST_LOC_LAT", 0);
        double lng = preferencesHelper.getFloat("PREF_LAST_LOC_LNG", 0);
        if (lat == 0
                || lng == 0
                || (System.currentTimeMillis() - preferencesHelper.getLong("PREF_LAST_LOC_TIME", 0) > 1000 * 60 * 60 * 12)) {
            // The forceLoading flag is false on both branches, so a cached geolocation city id may
            // still be used for weather.
            getGeoLocation(context, splash, preferencesHelper);
        } else {
            switchInformation(context, splash, Utility.getLocation(lat, lng), false);
        }
    }

    /**
     * Asks the geolocation service without any coordinates. On success it stores the returned
     * latitude and longitude as floats and the whole response as JSON, records the time, and
     * continues with switchInformation only when the response carries a location.
     */
    private void getGeoLocation(final Context context, final ESplash splash, final PreferencesHelper preferencesHelper) {
        mGeoLocationService.getGeoLocation()
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackWrapper<GeoLocationResponse>(getMvpView()) {
                    @Override
                    public void handleResponse(GeoLocationResponse response) {
                        if (response.getLocation() != null) {
                            // The coordinates are narrowed to float because preferences store them
                            // with putFloat, and getCachedLocation reads them back with getFloat.
                            preferencesHelper.putFloat("PREF_LAST_LOC_LAT", response.getLocation().getLatitude().floatValue());
                            preferencesHelper.putFloat("PREF_LAST_LOC_LNG", response.getLocation().getLongitude().floatValue());
                        }
                        saveLastGeoLocation(preferencesHelper, response);
                        // The timestamp is written even when the response has no location, so
                        // whatever coordinates were stored before are then treated as fresh for
                        // the next 12 hours.
                        preferencesHelper.putLong("PREF_LAST_LOC_TIME", System.currentTimeMillis());
                        if (response.getLocation() != null) {
                            switchInformation(context, splash, Utility.getLocation(response.getLocation().getLatitude().floatValue(), response.getLocation().getLongitude().floatValue()), false);
                        }
                    }

                    // Lets the wrapper handle the error for the view first, then logs the stack
                    // trace.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Returns the stored geolocation response, or null when nothing is stored, when the stored
     * value is the empty string written after a GPS fix, or when the JSON cannot be parsed, since
     * any parse exception is caught and logged.
     */
    private GeoLocationResponse getLastGeoLocation(PreferencesHelper preferencesHelper) {
        GeoLocationResponse responseCache = null;
        try {
            String cache = preferencesHelper.getString("PREF_LAST_CITY", null);
            if (cache != null && !cache.isEmpty()) {
                responseCache = new Gson().fromJson(cache, GeoLocationResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseCache;
    }

    /**
     * Recursively walks stations by distance. stationIndex selects the nth nearest station, and
     * the same response list is passed down and filled across calls. At index 0 every sensor of
     * the nearest station is read. Later indexes read only PM10 and PM2.5 sensors, until a station
     * yields particulate readings or index 5 is reached. For example, if the nearest station has
     * no PM reading, its readings are kept and station 1 is tried; if station 1 has a PM10
     * reading, only that reading is added and the list is returned.
     */
    private Observable<List<SensorDataResponse>> getSensorDataSingle(final PreferencesHelper preferencesHelper, final Location location, final int stationIndex, final List<SensorDataResponse> response) {
        boolean isExpired = false;
        long currentTimeMillis = System.currentTimeMillis();
        long getStationTime = preferencesHelper.getLong("PREF_LAST_GET_STATION", 0);
        // Same 24-hour rule as getAllStation. Because the refreshing branch writes a new
        // timestamp, recursive calls for later indexes read the stations from the database instead
        // of downloading them again.
        if (currentTimeMillis - getStationTime >= 1000 * 60 * 60 * 24) {
            isExpired = true;
        }
        Observable<StationResponse> source;
        if (isExpired) {
            source = mAirQualityService.getAllStation()
                    .flatMap(new Function<List<StationResponse>, ObservableSource<StationResponse>>() {
                        @Override
                        public ObservableSource<StationResponse> apply(final List<StationResponse> list) throws Exception {
                            // Stores the downloaded stations before sorting, so later calls that
                            // read from the database get the same list.
                            PolsatApplication.getPlusfunDatabase().stationResponseDao().insetAll(list);
                            preferencesHelper.putLong("PREF_LAST_GET_STATION", System.currentTimeMillis());
                            return Observable.fromCallable(new Callable<StationResponse>() {
                                @Override
                                public StationResponse call() throws Exception {
                                    // list is captured from the enclosing call, so the sort runs
                                    // only when the callable is subscribed.
                                    return sortStation(list, location, stationIndex);
                                }
                            });
                        }
                    });
        } else {
            source = getSingleStation()
                    .flatMapObservable(new Function<List<StationResponse>, Observable<StationResponse>>() {
                        @Override
                        public Observable<StationResponse> apply(final List<StationResponse> stationResponses) throws Exception {
                            return Observable.fromCallable(new Callable<StationResponse>() {
                                @Override
                                public StationResponse call() throws Exception {
                                    return sortStation(stationResponses, location, stationIndex);
                                }
                            });
                        }
                    });
        }
        // For the chosen station, fetches its sensor list, filters it, and requests data for each
        // remaining sensor. flatMap merges these requests, so readings arrive in response order,
        // not sensor order.
        return source.flatMap(new Function<StationResponse, Observable<SensorDataResponse>>() {
                    @Override
                    public Observable<SensorDataResponse> apply(final StationResponse station) throws Exception {
                        return mAirQualityService.getSensors(station.getId())
                                .flatMap(new Function<ArrayList<SensorResponse>, Observable<SensorDataResponse>>() {
                                    @Override
                                    public Observable<SensorDataResponse> apply(final ArrayList<SensorResponse> sensor) throws Exception {
                                        return Observable.fromIterable(sensor)
                                                .filter(new Predicate<SensorResponse>() {
                                                    @Override
                                                    public boolean test(SensorResponse sensorResponse) throws Exception {
                                                        // At index 0 every sensor passes. At later indexes
                                                        // only sensors whose parameter code is PM10 or PM2.5
                                                        // (compared ignoring case) are queried, which saves
                                                        // requests for stations visited only to find
                                                        // particulate data.
                                                        return stationIndex == 0
                                                                || (stationIndex > 0
                                                                && (sensorResponse.getParam().getParamCode().equalsIgnoreCase("PM10")
                                                                || sensorResponse.getParam().getParamCode().equalsIgnoreCase("PM2.5")));
                                                    }
                                                })
                                                .flatMap(new Function<SensorResponse, Observable<SensorDataResponse>>() {
                                                    @Override
                                                    public Observable<SensorDataResponse> apply(final SensorResponse sensorResponse) throws Exception {
                                                        return mAirQualityService.getSensorData(station.getId(), sensorResponse.getId());
                                                    }
                                                });
                                    }
                                });
                    }
                })
                .toList()
                .toObservable()
                .flatMap(new Function<List<SensorDataResponse>, Observable<List<SensorDataResponse>>>() {
                    @Override
                    public Observable<List<SensorDataResponse>> apply(final List<SensorDataResponse> sensorDataResponses) throws Exception {
                        // At index 5 the readings of that sixth station are discarded, and the
                        // list gathered from indexes 0 to 4 is returned.
                        if (stationIndex == 5) { // max go to another 5 station
                            return Observable.just(response);
                        }
                        final ArrayList<SensorDataResponse> filter = new ArrayList<SensorDataResponse>();
                        for (SensorDataResponse sensor : sensorDataResponses) {
                            // Particulate readings are recognised by their key, not by the sensor
                            // parameter code used in the filter above.
                            if (sensor.getKey().equalsIgnoreCase("PM10") || sensor.getKey().equalsIgnoreCase("PM2.5")) {
                                filter.add(sensor);
                            }
                        }
                        // The nearest station had particulate data, so all of its readings are
                        // kept, including readings of other pollutants.
                        if (!filter.isEmpty() && stationIndex == 0) {
                            response.addAll(sensorDataResponses);
                            return Observable.just(response);
                        } else if (!filter.isEmpty() && stationIndex > 0) {
                            // contain air quality sensor
                            response.addAll(filter);
                            // Only the particulate readings of a farther station are added, on top
                            // of what the nearest station already contributed.
                            return Observable.just(response);
                        }
                        // No PM reading was found: the readings are still appended, and the next
                        // nearest station is tried with the same accumulating list.
                        response.addAll(sensorDataResponses);
                        return getSensorDataSingle(preferencesHelper, location, stationIndex + 1, response);
                    }
                });
    }

    /**
     * Loads the overall index for the nearest station, attaches the station to it, then
     * reverse-geocodes the device location to replace the station's commune name with the locality
     * name. The final result is cached in preferences as JSON with a timestamp and shown on the
     * view.
     */
    private void getSensorIndexStation(final Context context, final PreferencesHelper preferencesHelper, final Location location, boolean forceLoading, boolean isExpired) {
        Observable<StationResponse> source;
        if (isExpired) {
            source = mAirQualityService.getAllStation()
                    .flatMap(new Function<List<StationResponse>, ObservableSource<StationResponse>>() {
                        @Override
                        public ObservableSource<StationResponse> apply(final List<StationResponse> list) throws Exception {
                            PolsatApplication.getPlusfunDatabase().stationResponseDao().insetAll(list);
                            preferencesHelper.putLong("PREF_LAST_GET_STATION", System.currentTimeMillis());
                            return Observable.fromCallable(new Callable<StationResponse>() {
                                @Override
                                public StationResponse call() throws Exception {
                                    // Index 0 always picks the single nearest station; unlike the
                                    // sensor walk, this path never moves on to farther stations.
                                    return sortStation(list, location, 0);
                                }
                            });
                        }
                    });
        } else {
            source = getSingleStation()
                    .flatMapObservable(new Function<List<StationResponse>, ObservableSource<StationResponse>>() {
                        @Override
                        public ObservableSource<StationResponse> apply(final List<StationResponse> stationResponses) throws Exception {
                            return Observable.fromCallable(new Callable<StationResponse>() {
                                @Override
                                public StationResponse call() throws Exception {
                                    return sortStation(stationResponses, location, 0);
                                }
                            });
                        }
                    });
        }
        source.flatMap(new Function<StationResponse, Observable<SensorIndexResponse>>() {
                    @Override
                    public Observable<SensorIndexResponse> apply(final StationResponse station) throws Exception {
                        return mAirQualityService.getSensorIndex(station.getId())
                                .flatMap(new Function<SensorIndexResponse, Observable<SensorIndexResponse>>() {
                                    @Override
                                    public Observable<SensorIndexResponse> apply(SensorIndexResponse dataResponse) throws Exception {
                                        // Attaches the station so the geocoding step and the view
                                        // can reach its city and commune through the index
                                        // response.
                                        dataResponse.setStationResponse(station);
                                        return Observable.just(dataResponse);
                                    }
                                });
                    }
                }).flatMap(new Function<SensorIndexResponse, Observable<SensorIndexResponse>>() {
                    @Override
                    public Observable<SensorIndexResponse> apply(final SensorIndexResponse sensorIndexResponse) throws Exception {
                        // Builds the "lat,lng" query from the device location, not the station's
                        // position; for example 52.2297 and 21.0122 give "52.2297,21.0122".
                        String latlng = location.getLatitude() + "," + location.getLongitude();
                        return mMapApiService.getPlaceName(latlng, "YOUR_GOOGLE_MAPS_API_KEY")
                                .flatMap(new Function<GeoCoding, Observable<SensorIndexResponse>>() {
                                    @Override
                                    public Observable<SensorIndexResponse> apply(GeoCoding info) throws Exception {
                                        // Only the first geocoding result is read, and the loop
                                        // stops at the first address component whose types include
                                        // "locality"; with no results or no such component the
                                        // name is left unchanged.
                                        if (!info.getResults().isEmpty()) {
                                            for (AddressComponent component : info.getResults().get(0).getAddressComponents()) {
                                                if (component.getTypes().contains("locality")) {
                                                    sensorIndexResponse.getStationResponse().getCity().getCommune().setCommuneName(component.getShortName());
                                                    break;
                                                }
                                            }
                                        }
                                        return Observable.just(sensorIndexResponse);
                                    }
                                })
                                .onErrorResumeNext(Observable.just(sensorIndexResponse));
                    }
                })
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackWrapper<SensorIndexResponse>(getMvpView()) {
                    @Override
                    public void handleResponse(SensorIndexResponse response) {
                        // Saves the shown result together with the time it was saved under the air
                        // cache keys.
                        PreferencesHelper.getInstance(context).putString("PREF_CACHE_AIR", mGson.toJson(response));
                        PreferencesHelper.getInstance(context).putLong("PREF_CACHE_AIR_TIME", System.currentTimeMillis());
                        getMvpView().showSensorIndex(response, false);
                    }
                });
    }

    /**
     * Reads the station list last stored by insetAll during a refresh.
     */
    private Single<List<StationResponse>> getSingleStation() {
        return PolsatApplication.getPlusfunDatabase().stationResponseDao().getStations();
    }

    /**
     * Uses the city id from the stored geolocation response when it is present and positive and
     * loading is not forced. Otherwise it sorts the database cities by distance from the location
     * and requests weather for the nearest one. For example, a stored extras id of 0 counts as
     * missing, and the nearest city is used instead.
     */
    private void getWeatherInformationByCity(final Context context, final Location location, boolean forceLoading) {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(context);
        GeoLocationResponse geoLocationResponse = getLastGeoLocation(preferencesHelper);
        Observable<WeatherResponse> source;
        if (forceLoading || geoLocationResponse == null || geoLocationResponse.getExtras() == null || geoLocationResponse.getExtras().getId() <= 0) {
            source = PolsatApplication.getPlusfunDatabase().cityDao().getCities()
                    .flatMapObservable(new Function<List<City>, ObservableSource<WeatherResponse>>() {
                        @Override
                        public ObservableSource<WeatherResponse> apply(List<City> cities) throws Exception {
                            // Sorts the list in place by straight-line distance in metres from the
                            // location to each city's coordinates, so index 0 is the closest city.
                            Collections.sort(cities, new Comparator<City>() {
                                @Override
                                public int compare(City t1, City t2) {
                                    return Float.compare(location.distanceTo(Utility.getLocation(t1.getLat(), t1.getLng())),
                                            location.distanceTo(Utility.getLocation(t2.getLat(), t2.getLng())));
                                }
                            });
                            City response = cities.get(0);
                            if (forceLoading) {
                                return mWeatherService.getWeather(response.getId());
                            } else {
                                return mWeatherService.getWeather(response.getId());
                            }
                        }
                    });
        } else {
            source = mWeatherService.getWeather(geoLocationResponse.getExtras().getId());
        }
        // Disposes any previous weather request before adding the new one, so only the latest
        // request can reach the view.
        disposables.clear();
        // subscribeWith returns the wrapper itself, which is a disposable, so it can be added to
        // the composite and cleared on the next call.
        disposables.add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<WeatherResponse>(getMvpView()) {
                    @Override
                    public void handleResponse(WeatherResponse response) {
                        // Saves the shown weather result together with the time it was saved under
                        // the weather cache keys.
                        PreferencesHelper.getInstance(context).putString("PREF_CACHE_WEATHER", mGson.toJson(response));
                        PreferencesHelper.getInstance(context).putLong("PREF_CACHE_WEATHER_TIME", System.currentTimeMillis());
                        getMvpView().showWeather(response, false);
                    }
                }));
    }

    /**
     * A null response is ignored. A serialization error is logged and leaves the previously stored
     * value in place.
     */
    private void saveLastGeoLocation(PreferencesHelper preferencesHelper, GeoLocationResponse response) {
        if (response == null) {
            return;
        }
        try {
            String cache = new Gson().toJson(response);
            if (cache != null) {
                preferencesHelper.putString("PREF_LAST_CITY", cache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the list in place by distance from the location and returns the entry at stationIndex.
     * For example, stations 3 km, 1 km and 5 km away sort to 1, 3 and 5 km, and index 1 returns
     * the 3 km station. A null or empty list returns null.
     */
    private StationResponse sortStation(List<StationResponse> stationResponses, final Location location, int stationIndex) {
        if (stationResponses == null || stationResponses.isEmpty()) {
            return null;
        }
        Collections.sort(stationResponses, new Comparator<StationResponse>() {
            @Override
            public int compare(StationResponse t1, StationResponse t2) {
                return Float.compare(location.distanceTo(Utility.getLocation(t1.getGegrLat(), t1.getGegrLon())),
                        location.distanceTo(Utility.getLocation(t2.getGegrLat(), t2.getGegrLon())));
            }
        });
        return stationResponses.get(stationIndex);
    }

    /**
     * AIR goes to the air-quality index path and WEATHER to the weather path; any other ESplash
     * value does nothing.
     */
    private void switchInformation(Context context, ESplash splash, Location location, boolean forceLoading) {
        switch (splash) {
            case AIR:
                getAllStation(context, location, forceLoading);
                break;
            case WEATHER:
                getWeatherInformationByCity(context, location, forceLoading);
                break;
            default:
                break;
        }
    }

    /**
     * Without fine-location permission, or with location services off, it falls back to the cached
     * or geolocation path. Otherwise it asks the fused provider for the last known fix, which
     * needs no new GPS reading.
     */
    @SuppressLint("MissingPermission")
    public void getInformationByLocation(final Context context, final ESplash splash) {
        final PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(context);
        if (!PermissionUtils.isGranted(context, "android.permission.ACCESS_FINE_LOCATION") || !Utility.isLocationEnabled(context)) {
            getCachedLocation(context, splash, preferencesHelper);
            return;
        }
        LocationServices.getFusedLocationProviderClient(context)
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // GPS location can be null if GPS is switched off
                        if (location == null) {
                            getGeoLocation(context, splash, preferencesHelper);
                        } else {
                            // The fresh fix replaces the stored coordinates, so getListSensor and
                            // later cached lookups use it.
                            preferencesHelper.putFloat("PREF_LAST_LOC_LAT", (float) location.getLatitude());
                            preferencesHelper.putFloat("PREF_LAST_LOC_LNG", (float) location.getLongitude());
                            // Blanks the stored geolocation response, so getLastGeoLocation
                            // returns null and the weather lookup picks the nearest city to this
                            // fix instead of the older geolocation city id.
                            preferencesHelper.putString("PREF_LAST_CITY", "");
                            switchInformation(context, splash, location, false);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            // If the fused provider fails, the same fallback is used as when permission or
            // location services are unavailable.
            @Override
            public void onFailure(@NonNull Exception e) {
                getCachedLocation(context, splash, preferencesHelper);
            }
        });
    }

    /**
     * Uses the given city's coordinates, or the last stored coordinates when city is null. Those
     * default to 0,0 if none were ever saved.
     */
    public void getListSensor(final Context context, City city) {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(context);
        double lat = preferencesHelper.getFloat("PREF_LAST_LOC_LAT", 0);
        double lng = preferencesHelper.getFloat("PREF_LAST_LOC_LNG", 0);
        Location location;
        if (city == null) {
            location = Utility.getLocation(lat, lng);
        } else {
            location = Utility.getLocation(city.getLat(), city.getLng());
        }
        getAirQualityByStation(preferencesHelper, location);
    }

    /**
     * Looks up today's entry by day and month formatted as "dd.MM", so 5 March becomes "05.03",
     * and shows its content.
     */
    public void getNameDay() {
        PolsatApplication.getPlusfunDatabase().nameDayDao()
                .getNameDay(Utility.getCurrentDate("dd.MM"))
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackSingleWrapper<NameDay>(getMvpView()) {
                    @Override
                    public void handleResponse(NameDay response) {
                        getMvpView().showNameDay(response.getContent());
                    }
                });
    }

    /**
     * Finds the sign for the code, formats its icon number into a drawable name with the
     * icon_number string resource, and resolves that name to a resource id in the app package.
     * getIdentifier returns 0 when no drawable has that name.
     */
    public void getWeatherIcon(String signCode, final ImageView imageView) {
        PolsatApplication.getPlusfunDatabase().signDao()
                .getSign(signCode)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackSingleWrapper<Sign>(getMvpView()) {
                    @Override
                    public void handleResponse(Sign sign) {
                        // Uses the application context rather than the view's, so resource lookup
                        // does not depend on the view being alive.
                        Context context = PolsatApplication.getAppContext();
                        String iconName = context.getString(pl.prinodex.polsatnews.R.string.icon_number, sign.getIconNumber());
                        int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                        GlideUtils.load(context, resId, imageView);
                    }
                });
    }

    /**
     * Loads every city from the database and hands the list to the view unchanged.
     */
    public void loadCities() {
        PolsatApplication.getPlusfunDatabase().cityDao()
                .getCities()
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new CallbackSingleWrapper<List<City>>(getMvpView()) {
                    @Override
                    public void handleResponse(List<City> response) {
                        getMvpView().onCitiesLoaded(response);
                    }
                });
    }

    /**
     * A null city falls back to the device-location path. A chosen city uses its own coordinates
     * with forceLoading true, which makes the weather path ignore the stored geolocation city id
     * and use the city nearest to those coordinates.
     */
    public void getInformationByLocation(Context context, ESplash splash, City city) {
        if (city == null) {
            getInformationByLocation(context, splash);
        } else {
            switchInformation(context, splash, Utility.getLocation(city.getLat(), city.getLng()), true);
        }
    }
}
