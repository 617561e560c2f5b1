/*
 * Shows stored news notifications in a recycler list, backed by ListNewsNotificationPresenter,
 * which pushes data in through showListNewsNotification and checkShowData. initViews(View) builds
 * the list, attaches the presenter, clears the new-items mark and registers with EventBus and the
 * second-screen listener; onDestroyView undoes all of these. A tapped notification opens on the
 * dual screen, on a launched second screen, or as an ArticleContainerFragment pushed onto the back
 * stack. Dual-screen events and second-screen state changes update which item the adapter marks as
 * shown there. While the fragment is resumed, it sets MainActivity's isNotificationShown flag.
 */
package pl.prinodex.polsatsport.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ListNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.presenter.ListNewsNotificationPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class ListNotificationFragment extends BaseFragment implements ListNewsNotificationMVPView, View.OnClickListener, ListNotificationAdapter.OnNewsItemClickListener, LgSecondScreenListener {

    /**
     * Created in initViews(). onEvent and onSecondScreenStateChanged use it directly, so they
     * depend on initViews having run first.
     */
    public ListNotificationAdapter adapter;
    @BindView(R.id.btnClear)
    @FontAutoScale
    public TextView btnClear;

    @BindView(R.id.txtNoNotification)
    @FontAutoScale
    public TextView txtNoNotification;

    @BindView(R.id.listView)
    public InfiniteRecyclerView listView;

    @BindView(R.id.button_setting)
    @FontAutoScale
    public TextView btnSetting;

    private ListNewsNotificationPresenter mPresenter = new ListNewsNotificationPresenter();

    public ListNotificationFragment() {
    }

    /**
     * A null model yields an empty bundle. Otherwise the bundle carries the news item, TYPE_NONE
     * and the notification hit category, all of which onNewsClick passes on.
     */
    private Bundle createBundleFromNotificationModel(NewsNotificationModel newsNotificationModel) {
        Bundle bundle = new Bundle();
        if (newsNotificationModel == null)
            return bundle;

        bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_NONE);
        bundle.putParcelable("PARAM_NEWS_ITEM", newsNotificationModel.getNews());
        bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_notification));
        return bundle;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news_notification;
    }

    /**
     * The clear button and the list are shown together, and the empty-state text only when there
     * is no data.
     */
    @Override
    public void checkShowData(boolean hasData) {
        if (!hasData) {
            btnClear.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            txtNoNotification.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // Applies the current font scale to the fields marked @FontAutoScale; onChangeFont repeats
        // this when the size changes.
        FontManager.bind(this);
        listView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new ListNotificationAdapter(getBaseActivity());
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        btnClear.setOnClickListener(this);
        btnSetting.setOnClickListener(this);

    }

    @Override
    public void initViews(View view) {
        // Builds the views before attaching the presenter, so presenter callbacks find the adapter
        // and views ready.
        initViews();
        mPresenter.attachView(this);
        mPresenter.removeNewMark();

        // EventBus throws when the same subscriber is registered twice, so this guard lets
        // initViews run again without error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
    }

    /**
     * Runs on the main thread because it touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontManager.bind(this);
        if (adapter != null)
            adapter.notifyTextSizeChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_setting: {
                // Opens the settings dialog. A chosen font size is applied 500 ms later, and any
                // exception from FontHelper is ignored. The final Runnable does nothing.
                DialogUtils.showDialogSettings(getActivity(), getBaseActivity(), true, new DialogUtils.ChangeFontSizeListener() {
                    @Override
                    public void changeFontSize(int position) {
                        final int pos = position;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FontHelper.changeFontSize(getActivity(), pos);
                                } catch (Exception e) {
                                }
                            }
                        }, 500);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
            }
            case R.id.btnClear: {
                // Clearing is left to the presenter, which reports the result back through
                // showListNewsNotification and checkShowData.
                mPresenter.clearAll();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Undoes what initViews set up, so a recreated view can attach and register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LgDualScreenUtils.INSTANCE.unregisterSecondScreenListener(this);
    }

    /**
     * Delivered on the posting thread. EVENT_NEWS_DUALSCREEN_CHANGED carries a String payload.
     * EVENT_VIDEO_DUALSCREEN_CHANGED and EVENT_CLEAR_DUALSCREEN_DATA share handling, and
     * EVENT_DUAL_SCREEN_DISABLED passes true instead of false.
     */
    @Subscribe
    public void onEvent(EventData data) {
        switch (data.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
                String newsNotificationModel = (String) data.getData();
                if (newsNotificationModel != null) {
                    adapter.onNewsChangedInDualScreen(newsNotificationModel);
                }
                break;
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA:
                adapter.clearNewsChangedInDualScreen(false);
                break;
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                adapter.clearNewsChangedInDualScreen(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewsClick(int position, NewsNotificationModel notificationModel) {
        mPresenter.clickNews(position, notificationModel);

        Bundle bundle = createBundleFromNotificationModel(notificationModel);
        if (isDualScreen()) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            EventBus.getDefault().post(bundle);
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        } else {
            ArticleContainerFragment articleContainerFragment = new ArticleContainerFragment();
            articleContainerFragment.setHitCategory(bundle.getString("hit_category"));
            articleContainerFragment.setArguments(bundle);
            getBaseActivity().pushFragment(articleContainerFragment, true, true, false, "content_back_stack");
        }

        // Redraws the list so changes made by the click are shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes the host is MainActivity. The flag is true between onResume and onStop.
        MainActivity main = (MainActivity) getBaseActivity();
        main.isNotificationShown = true;
    }

    @Override
    public void onSecondScreenStateChanged(boolean added) {
        // When dual-screen mode is off, the adapter drops its dual-screen marker, exactly as for
        // EVENT_DUAL_SCREEN_DISABLED.
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled())
            adapter.clearNewsChangedInDualScreen(true);
    }

    @Override
    public void onStop() {
        super.onStop();

        MainActivity main = (MainActivity) getBaseActivity();
        main.isNotificationShown = false;

    }

    @Override
    public void showListNewsNotification(final ArrayList<NewsNotificationModel> listNotification) {
        // Moves the update onto the UI thread, so the adapter is changed there whichever thread
        // the presenter calls from.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setListItems(listNotification);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
