package pl.prinodex.polsatsport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;

import backend.LocalBackend;
import com.gemius.sdk.audience.AudienceConfig;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;

/**
 * Runs a test against the backend replacement serving the sample data, with MVP views that record
 * what the presenters hand them.
 */
public abstract class BackendTestCase {

    protected LocalBackend backend;
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(new File("stubs/backend/sample"));
        // Robolectric's device has no ANDROID_ID; requests are signed with the device id
        PolsatApplication.DEVICE_ID = "sample-device";
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        resetSingletons();
    }

    /** The app's singletons outlive the test's Application: a new install starts without them. */
    public static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{DataManager.class, DataPool.class, PreferencesHelper.class, SqliteManager.class, AudienceReporter.class, GemiusReport.class, AdManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        AudienceConfig.getSingleton().setScriptIdentifier(null);
        AudienceConfig.getSingleton().setHitCollectorHost(null);
    }

    /** Points the app at a port where nothing listens. */
    protected void serverDown() {
        backend.stop();
        System.setProperty("backend.url", "http://127.0.0.1:1");
    }

    /**
     * A view of the given MVP interface that records each call (the calls recorded so far are
     * forgotten); methods with a result give null/false/0.
     */
    @SuppressWarnings("unchecked")
    protected <V> V view(Class<V> type) {
        synchronized (calls) {
            calls.clear();
        }
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            synchronized (calls) {
                Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                call[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, call, 1, args.length);
                }
                calls.add(call);
            }
            Class<?> result = method.getReturnType();
            return result == boolean.class ? Boolean.FALSE : result == int.class ? 0 : null;
        });
    }

    /** Runs the main looper until the view's method has been called; its arguments, the name first. */
    protected Object[] await(String method) {
        return until(() -> called(method), () -> method + " was not called; calls: " + names());
    }

    /** The first request whose path holds the text, once it has arrived. */
    protected LocalBackend.Hit awaitHit(String pathPart) {
        return until(() -> backend.hits(pathPart).isEmpty() ? null : backend.hits(pathPart).get(0), () -> "no request to " + pathPart);
    }

    /** Runs the main looper until the value is there (10 s at most). */
    protected <T> T until(Supplier<T> value, Supplier<String> failure) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            runMainLooper();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail(failure.get());
        return null;
    }

    /** One pass of the main looper while waiting: what is due now runs. */
    protected void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last call of the method, or null. */
    protected Object[] called(String method) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i)[0].equals(method)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        synchronized (calls) {
            for (Object[] call : calls) {
                names.add(call[0]);
            }
        }
        return names;
    }
}
