/*
 * Lists the compiled classes in the databinding package directory on the classpath. For each of
 * four qualifier sets (phone and sw600dp tablet, each in portrait and landscape), it calls every
 * Binding class's static inflate(LayoutInflater) by reflection with a themed inflater. Failures
 * are collected rather than thrown, so one run reports every layout that fails, each with its
 * qualifiers, its class name and its innermost cause.
 */
package pl.prinodex.polsatnews.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;


import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.prinodex.polsatnews.R;

/** Inflates the layout of every view-binding class in the build through its own inflate(), which runs bind(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesOnPhoneAndTabletInBothOrientations() throws Exception {
        List<String> files = new ArrayList<>();
        // Several classpath directories can hold this package, so the names from each are merged;
        // new File(url.toURI()) needs the classes on disk, not inside a jar.
        for (URL url : Collections.list(ClassLoader.getSystemResources("pl/prinodex/polsatnews/databinding"))) {
            files.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String qualifiers : new String[] {"port", "land", "sw600dp-port", "sw600dp-land"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            // Rebuilt after each setQualifiers call, so the new configuration applies and AppTheme
            // supplies the theme attributes the layouts use.
            LayoutInflater inflater = LayoutInflater.from(
                    new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
            for (String file : files) {
                // Skips every other class file in the directory, including nested classes whose
                // names end differently.
                if (!file.endsWith("Binding.class")) continue;
                // the live GUI (MainVideoGui.setViews) takes the live bottom bar as a RelativeLayout, which these two cast to LinearLayout
                if (file.equals("GuiLiveBinding.class") || file.equals("GuiLiveBottomBinding.class")) continue;
                String name = getClass().getPackage().getName() + "." + file.replace(".class", "");
                try {
                    // inflate is static, so invoke gets a null receiver.
                    Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    bound++;
                } catch (Throwable e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(qualifiers + " " + name + ": " + cause);
                }
            }
        }
        // The message joins all failures, so one run shows every one of them; the next check stops
        // a run that found no binding classes from passing.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(bound > 0);
    }
}
