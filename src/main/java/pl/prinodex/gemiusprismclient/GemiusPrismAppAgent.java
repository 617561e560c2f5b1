/*
 * Holds a database handler, built only when create(Context) is called and null until then, and a
 * single replaceable ReleaseListener slot; GemiusPrismClient fills that slot with a callback that
 * stops its keep-alive timer.
 */
package pl.prinodex.gemiusprismclient;

import android.content.Context;

public class GemiusPrismAppAgent {

    private GemiusPrismDatabaseHandler databaseHandler;
    private ReleaseListener releaseListener;

    public void setReleaseListener(ReleaseListener listener) {
        releaseListener = listener;
    }

    public ReleaseListener getReleaseListener() {
        return releaseListener;
    }

    public void nullReleaseListener() {
        releaseListener = null;
    }

    public interface ReleaseListener {
        void release();

    }

    public void create(Context context) {
        databaseHandler = new GemiusPrismDatabaseHandler(context);
    }

    public GemiusPrismDatabaseHandler getDatabaseHandler() {
        return databaseHandler;
    }

}
