package pl.prinodex.polsatsport.data.database;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

import io.reactivex.Single;

import pl.prinodex.polsatsport.data.air.StationResponse;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.NameDay;
import pl.prinodex.polsatsport.data.local.Sign;

/**
 * The weather database, shipped prepackaged as assets/wdata.db: weather signs and their icons,
 * the cities weather can be shown for and the name days; the air stations last fetched are kept
 * in it too.
 */
@Database(entities = {Sign.class, City.class, StationResponse.class, NameDay.class}, version = 1, exportSchema = false)
public abstract class PlusfunDatabase extends RoomDatabase {

    public abstract SignDao signDao();

    public abstract CityDao cityDao();

    public abstract StationResponseDao stationResponseDao();

    public abstract NameDayDao nameDayDao();

    @Dao
    public interface SignDao {
        @Query("SELECT * FROM sign WHERE sign = :sign")
        Single<Sign> getSign(String sign);
    }

    @Dao
    public interface CityDao {
        @Query("SELECT * FROM city")
        Single<List<City>> getCities();
    }

    @Dao
    public interface StationResponseDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insetAll(List<StationResponse> stations);

        @Query("SELECT * FROM station")
        Single<List<StationResponse>> getStations();
    }

    @Dao
    public interface NameDayDao {
        @Query("SELECT * FROM name_day WHERE date = :date")
        Single<NameDay> getNameDay(String date);
    }
}
