/*
 * Base activity that manages fragments in one content container, a modal progress dialog, screen
 * orientation and runtime permissions. Orientation is set in onCreate and re-applied whenever the
 * system auto-rotate setting changes, through a content observer registered in onCreate and
 * unregistered in onDestroy. Fragment navigation replaces the view at getTabContentId(),
 * optionally clearing the back stack first. Subclasses customise it by overriding the permission
 * hooks, getTabContentId and isOpenInDualScreen.
 */
package pl.prinodex.polsatsport.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallavo.sdk.R;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.utils.Utility;

public abstract class BaseActivity extends AppCompatActivity implements
        View.OnClickListener
{
    private static final String TAG = BaseActivity.class.getSimpleName();
    public ProgressDialog progressDialog;

    public Handler handler;
    public EventBus eventBus;
    /**
     * Fires when the accelerometer-rotation system setting changes and re-applies the orientation
     * rule on the Handler's thread.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler())
    {
        @Override
        public void onChange(boolean selfChange)
        {
            onSettingsChanged(BaseActivity.this);
        }
    };

    /**
     * Stays false until onAttachedToWindow runs, since cutout detection needs an attached window.
     */
    private boolean mHaveDisplayCutout = false;

    public static void onSettingsChanged(BaseActivity baseActivity)
    {
        baseActivity.updateRotationSetting();
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 19)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 21)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        handler = new Handler();
        eventBus = EventBus.getDefault();

        updateRotationSetting();

        // notifyForDescendants is true, so changes under this settings URI also trigger the
        // observer.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true, contentObserver);

        getClass().getCanonicalName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // getActionBarView returns null when no action-bar container is found, so coloring is
        // skipped then.
        if (getActionBarView() != null)
            getActionBarView().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * Any exception thrown while pushing is discarded, so callers of this overload get no failure
     * signal.
     */
    public synchronized void pushFragment(Fragment fragment, boolean withAnimation, boolean withBackStackEntry, boolean withClearStack) {
        try {
            pushFragment(fragment, withAnimation, withBackStackEntry, withClearStack, null);
        } catch (Exception e) {
        }
    }

    public synchronized void pushFragment(Fragment fragment, boolean withAnimation, boolean withBackStackEntry, boolean withClearStack, String tag)
    {
        // Clearing runs first and synchronously, so the new fragment becomes the only entry of the
        // fresh stack.
        if (withClearStack)
            removeFragFromBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Enter from the right and exit to the left on push, with the reverse pair played when
        // this entry is popped.
        if (withAnimation)
            transaction.setCustomAnimations(pl.prinodex.polsatnews.R.anim.slide_in_right,
                    pl.prinodex.polsatnews.R.anim.slide_out_left,
                    pl.prinodex.polsatnews.R.anim.slide_in_left,
                    pl.prinodex.polsatnews.R.anim.slide_out_right);
        transaction.replace(getTabContentId(), fragment);
        if (withBackStackEntry)
            transaction.addToBackStack(tag);
        // commit() schedules the transaction and does not run it at once.
        transaction.commit();
    }

    public synchronized void popFragment(boolean withAnimation)
    {
        FragmentManager fm = getSupportFragmentManager();
        // Pops the top entry synchronously, so the previous fragment is back before this returns.
        fm.popBackStackImmediate();
    }

    public synchronized void popBackStack(String backStackName)
    {
        // Pops the named entry and every entry above it. This runs asynchronously.
        getSupportFragmentManager().popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    public void showSimpleProgress()
    {
        // Dismisses any earlier dialog first, so at most one progress dialog is shown from here.
        if (progressDialog != null)
            progressDialog.dismiss();

        progressDialog = new ProgressDialog(this, pl.prinodex.polsatnews.R.style.QilexProgressBarDialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Set after show() so it replaces the default progress layout, which is built when the
        // dialog is first shown.
        progressDialog.setContentView(pl.prinodex.polsatnews.R.layout.progress_simple);
    }

    public void hideSimpleProgress()
    {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Tablets follow the sensor when auto-rotate is on; otherwise they lock to the current
     * orientation. Example: a tablet held in landscape with auto-rotate off stays landscape.
     * Non-tablets are always locked to portrait.
     */
    private void updateRotationSetting()
    {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet())
        {
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
            else
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setActionBarVisible(boolean visible)
    {
        if (getActionBarView() != null)
            getActionBarView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks for a view with id "action_bar_container", first in the framework (or the app below
     * Honeycomb), then in the app package. A resource id of 0 means the name is not defined there.
     * Returns null when neither lookup finds the view.
     */
    public View getActionBarView()
    {
        View decorView = getWindow().getDecorView();
        int resId;
        resId = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? getResources().getIdentifier("action_bar_container", "id", getPackageName()) : Resources.getSystem().getIdentifier("action_bar_container", "id", "android");

        if (resId != 0)
            if (decorView.findViewById(resId) != null)
                return decorView.findViewById(resId);

        resId = getResources().getIdentifier("action_bar_container", "id", getPackageName());
        if (resId != 0)
            if (decorView.findViewById(resId) != null)
                return decorView.findViewById(resId);
        return null;
    }

    /**
     * Container that pushFragment replaces its content into; subclasses may override it to use
     * another view.
     */
    public int getTabContentId()
    {
        return pl.prinodex.polsatnews.R.id.tab_content;
    }

    /**
     * First removes the fragment tagged "full_player". If it is a dialog, it is also dismissed and
     * orientation goes back to the user's choice. Then the whole back stack is cleared.
     */
    public void removeAllFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment oldFragment = fragmentManager.findFragmentByTag("full_player");
        if (oldFragment != null)
        {
            try
            {
                if (oldFragment instanceof DialogFragment)
                {
                    DialogFragment dialogFragment = (DialogFragment) oldFragment;
                    dialogFragment.dismiss();

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }

                fragmentManager.beginTransaction().remove(oldFragment).commit();

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        removeFragFromBackStack();
    }

    /**
     * @return false if popping the back stack failed; true otherwise
     */
    private boolean removeFragFromBackStack()
    {
        try
        {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // With no fragments there is nothing to pop, so this counts as success.
            if (fragmentManager.getFragments().size() == 0)
                return true;
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, synchronously.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public int getScreenOrientation()
    {
        return Utility.getScreenOrientation(this);
    }

    public boolean isOpenInDualScreen()
    {
        return false;
    }

    public boolean isHaveDisplayCutout()
    {
        return mHaveDisplayCutout;
    }

    /**
     * Reports the real multi-window state only on API 26 and newer; older versions always get
     * false here.
     */
    @Override
    public boolean isInMultiWindowMode()
    {
        if (Build.VERSION.SDK_INT >= 26)
            return super.isInMultiWindowMode();
        return false;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        mHaveDisplayCutout = ScreenUtils.hasDisplayCutout(this);
    }

    /**
     * Runs the granted hook at once if Utility.hasPermissions reports every permission held.
     * Otherwise, on API 23 and newer, it asks under request code 1000. Below 23 without the
     * permissions, neither hook is called.
     */
    public void checkPermission(String... permission)
    {
        if (Utility.hasPermissions(permission))
            actionWhenAppPermissionGranted();
        else if (Build.VERSION.SDK_INT >= 23)
            requestPermissions(permission, 1000);
    }

    public void actionWhenAppPermissionGranted()
    {

    }

    public void actionWhenAppPermissionDenied()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            case 1000:
            {
                // Rechecks with Utility.hasPermissions instead of reading grantResults, so the
                // outcome reflects the current grant state.
                if (Utility.hasPermissions(permissions))
                    actionWhenAppPermissionGranted();
                else
                    actionWhenAppPermissionDenied();

                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * Only one observer is kept; registering another replaces the previous one.
     */
    public void registerBackPressObserve(final BackPressObserver backPressObserver)
    {
        this.backPressObserver = backPressObserver;
    }

    public BackPressObserver backPressObserver;
    
}
