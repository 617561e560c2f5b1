/*
 * Base fragment that builds its view from getLayoutResId(), optionally wrapped in a toolbar
 * template. It binds views with ButterKnife and hands navigation to the hosting BaseActivity. The
 * host is captured in onCreate, so push, pop and orientation calls need a BaseActivity parent.
 * Subclasses provide the layout and initViews and may enable the toolbar, a menu, and the
 * view-pager and back-press hooks.
 */
package pl.prinodex.polsatsport.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;

public abstract class BaseFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{
    /**
     * Shared by all fragments: while true, every exit animation is replaced by clear_stack_exit.
     */
    public static boolean sDisableExitAnimation = true;
    private BaseActivity baseActivity;
    public View rootView;
    public Toolbar toolbar;

    public BaseFragment()
    {
        super();
    }

    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Order matters: prepareViews runs before binding, so bound fields are still unset there.
        // initViews runs after ButterKnife.bind and can use them.
        initRootView(inflater, container, false);

        prepareViews();

        ButterKnife.bind(this, rootView);

        initViews(rootView);

        return rootView;
    }

    /**
     * Replaces the root's child at index 1 with a freshly inflated content layout, then rebinds
     * and reruns initViews; prepareViews is not rerun. This assumes the current view is a
     * ViewGroup whose second child is the content.
     */
    public void reinflateViews()
    {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup container = (ViewGroup) getView();
        container.removeViewAt(1);
        container.addView(inflater.inflate(getLayoutResId(), container, false));

        this.rootView = container;

        ButterKnife.bind(this, container);

        initViews(rootView);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }


    public boolean hasActionBar()
    {
        return false;
    }

    public int getMenuResId()
    {
        return 0;
    }

    /**
     * Without an action bar the content layout is the root. With one, the content is appended to
     * the toolbar template's LinearLayout, and the toolbar's back arrow sends a partial pageview
     * and then pops this fragment.
     */
    public void initRootView(LayoutInflater inflater, ViewGroup container,
                             boolean attachToRoot)
    {
        if (!hasActionBar())
            rootView = inflater.inflate(getLayoutResId(), container, attachToRoot);
        else
        {
            rootView = inflater.inflate(R.layout.template_fragment_with_action_bar, container, attachToRoot);
            View fragmentView = inflater.inflate(getLayoutResId(), (LinearLayout) rootView, false);

            ((LinearLayout) rootView).addView(fragmentView);

            toolbar = rootView.findViewById(R.id.toolbar);

            toolbar.setNavigationIcon(R.drawable.arrow_back_white);
            toolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    AudienceReporter.getInstance().sendEventPartialPageView();
                    getBaseActivity().popFragment(true);
                }
            });

            // A menu is inflated only for a nonzero id, and its clicks are routed to
            // onMenuItemClick.
            if (getMenuResId() != 0)
            {
                toolbar.inflateMenu(getMenuResId());
                toolbar.setOnMenuItemClickListener(this);
            }
        }
    }

    public abstract int getLayoutResId();
    public abstract void initViews(final View v);

    public int getScreenOrientation()
    {
        return getBaseActivity().getScreenOrientation();
    }
    public boolean onBackPressed()
    {
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        return false;
    }

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Left null for any other host, so getBaseActivity() callers such as popFragment and
        // getScreenOrientation would fail there.
        if (getActivity() instanceof BaseActivity)
            baseActivity = (BaseActivity) getActivity();

        getClass().getName();
    }

    
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
    {
        // Example: on exit (enter == false) with the flag true, clear_stack_exit plays whatever
        // nextAnim was requested; enter animations always use the default.
        if (sDisableExitAnimation && !enter)
        {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.clear_stack_exit);
        }
        else
        {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    public void onDeselectedByViewPager()
    {

    }

    public void onSelectedByViewPager()
    {
        
    }

    /**
     * False unless the host is a BaseActivity that reports dual screen, and BaseActivity's default
     * is false.
     */
    public boolean isDualScreen()
    {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity)
            return ((BaseActivity) activity).isOpenInDualScreen();
        else
            return false;
    }

    public void prepareViews()
    {
        
    }

    /**
     * On N and newer this asks the activity; a BaseActivity host still reports false below API 26
     * through its override.
     */
    public boolean isMultiWindow()
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                return activity.isInMultiWindowMode();
            else
                return false;
        }
        else
            return false;
    }

    public BaseActivity getBaseActivity()
    {
        return baseActivity;
    }

    /**
     * True only for an active Wi-Fi or mobile network. Other network types, or no active network,
     * give false.
     */
    public static boolean isInternet(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null)
        {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return true;
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
        }

        return false;
    }

    /**
     * A detached fragment counts as paused, as does any host below the RESUMED state.
     */
    public boolean isActivityPaused()
    {
        ComponentActivity parentActivity = this.getActivity();
        if (parentActivity != null)
            return !parentActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return true;
    }

    public void popFragment(boolean withAnimation)
    {
        getBaseActivity().popFragment(withAnimation);
    }

    public View getRootView()
    {
        return rootView;
    }

    public void pushFragment(Fragment fragment, boolean withAnimation, boolean withBackStackEntry, boolean withClearStack)
    {
        pushFragment(fragment, withAnimation, withBackStackEntry, withClearStack, null);
    }

    /**
     * Ignored while the fragment is not added. tag becomes the back-stack entry name usable with
     * popBackStack.
     */
    public void pushFragment(Fragment fragment, boolean withAnimation, boolean withBackStackEntry, boolean withClearStack, String tag)
    {
        if (!isAdded())
            return;

        getBaseActivity().pushFragment(fragment, withAnimation, withBackStackEntry, withClearStack, tag);
    }


    /**
     * Both this and presentFragmentAtSecondLayer do nothing unless the host is a MainActivity.
     */
    public void clearAllFragmentsExceptTheFirstOne()
    {
        if(getBaseActivity() instanceof MainActivity)
            ((MainActivity) getBaseActivity()).clearAllFragmentsExceptTheFirstOne();
    }

    public void presentFragmentAtSecondLayer(Fragment fragment, boolean withAnimation, boolean withBackstackEntry)
    {
        if (getBaseActivity() instanceof MainActivity)
            ((MainActivity) getBaseActivity()).presentFragmentAtSecondLayer(fragment, withAnimation, withBackstackEntry);
    }
}
