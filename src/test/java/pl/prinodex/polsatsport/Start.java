package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.LocalBackend;
import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * Starts the app in its host: the backend replacement on the sample data, then the manifest's
 * launcher activity under Robolectric (which creates the manifest's Application), followed to the
 * screen it opens; prints the texts that screen shows and writes a PNG of it to target/home.png.
 * With -Dstart.link=URL a second launch carries that link (as a push notification hands it over)
 * and its screen goes to target/link.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // before the Application is created, so that it finds the backend.url setting
        backend = LocalBackend.start(new File("stubs/backend/sample"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws IOException {
        prepareDevice();

        show(launch(backend, new Intent()), new File("target/home.png"));
        String link = System.getProperty("start.link");
        if (link != null) {
            show(launch(backend, new Intent().putExtra("link", link)), new File("target/link.png"));
        }
    }

    /**
     * What a device has that Robolectric's lacks: an ANDROID_ID (the app read none when it was
     * created, so it is handed its device id too), and WorkManager set up as its initializer does
     * among the manifest's providers (Robolectric installs none); a WorkManager of an earlier
     * test's Application is replaced.
     */
    public static void prepareDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a3c0de1f00dfeed");
        PolsatApplication.DEVICE_ID = "5a3c0de1f00dfeed";
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /**
     * Starts the manifest's launcher activity with the given extras and follows it to the activity
     * it opens; returns that activity once the backend has had no request for a second, on the
     * wall clock and on the main looper's (a loaded machine runs few passes in a second).
     */
    public static Activity launch(LocalBackend backend, Intent extras) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name).putExtras(extras);
        Activity activity = setUp(intent);
        lastHits = -1;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                activity = setUp(next);
            }
            if (!activity.isFinishing() && settled(backend)) {
                break;
            }
        }
        return activity;
    }

    /** The activities launched that their test has not closed yet. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private static Activity setUp(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /**
     * Closes the activities launched, as a user leaving the app does, so that what they still had
     * coming (answers, images, events) can't reach the next test's screens and singletons.
     */
    public static void closeLaunched() {
        for (ActivityController<? extends Activity> controller : launched) {
            controller.close();
        }
        launched.clear();
    }

    private static int lastHits;
    private static long lastChange;
    private static int quietPasses;

    /** True once no request has reached the backend for a second and ten passes of the loop. */
    private static boolean settled(LocalBackend backend) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        int hits = backend.hits().size();
        long now = System.currentTimeMillis();
        if (hits != lastHits) {
            lastHits = hits;
            lastChange = now;
            quietPasses = 0;
        } else {
            quietPasses++;
        }
        return now - lastChange > 1000 && quietPasses >= 10;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the views that show on the screen, in the order they are laid out. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png);
    }
}
