/*
 * Shows a dialog listing news notifications at the top right of the window, acting as the view for
 * ListNewsNotificationPresenter. The constructor builds the dialog, binds views, sets up the list
 * and attaches to the presenter and EventBus. Dismissing detaches both, and show() reattaches them
 * when they were dropped, so one instance can be shown, dismissed and shown again. The presenter
 * feeds rows through showListNewsNotification and switches the empty state through checkShowData.
 * Tapping a row opens the news on the dual screen, through a second-screen launch, or as a new
 * ArticleContainerFragment unless that article or video is already shown.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.font.lib.binder.FontBinding;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ListNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.presenter.ListNewsNotificationPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.utils.Utility;

public class NewsNotificationPopup implements ListNewsNotificationMVPView, View.OnClickListener, ListNotificationAdapter.OnNewsItemClickListener {
    private static final String TAG = NewsNotificationPopup.class.getSimpleName();

    @BindView(R.id.btnClear)
    public TextView btnClear;
    @BindView(R.id.txtNoNotification)
    public TextView txtNoNotification;
    @BindView(R.id.listView)
    public InfiniteRecyclerView listView;
    /**
     * Created in initViews, and null before then.
     */
    public ListNotificationAdapter listAdapter;
    @BindView(R.id.button_setting)
    public TextView btnSetting;
    /**
     * Created with the popup; attached to this view in the constructor and again on any show()
     * after a dismiss.
     */
    private ListNewsNotificationPresenter mPresenter = new ListNewsNotificationPresenter();
    private View mAnchorView;
    private BaseActivity mActivity;
    private AlertDialog mAlertDialog;

    public NewsNotificationPopup(BaseActivity activity, View anchorView, DialogInterface.OnDismissListener listener) {
        mAnchorView = anchorView;
        mActivity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_NewsNotificationDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fragment_news_notification,null);
        builder.setView(view);
        builder.setCancelable(true);
        final DialogInterface.OnDismissListener dismissListener = listener;
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing unregisters from EventBus and detaches the presenter, which is why
                // show() checks registration before reattaching; the caller's listener, which may
                // be null, runs last.
                EventBus.getDefault().unregister(NewsNotificationPopup.this);
                mPresenter.detachView();
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });

        mAlertDialog = builder.create();

        WindowManager.LayoutParams wmlp = mAlertDialog.getWindow().getAttributes();
        // With TOP|RIGHT gravity, x and y count from the top-right corner: x moves the dialog 60
        // dp in from the right edge and y moves it down by the action bar height plus 5 dp.
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;

        TypedValue typedValue = new TypedValue();
        // If actionBarSize does not resolve, the offsets keep their defaults and only the gravity
        // applies.
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, mActivity.getResources().getDisplayMetrics());
            wmlp.x = Utility.convertDpToPixel(mActivity, 60f);   //x position
            wmlp.y = actionBarHeight + Utility.convertDpToPixel(mActivity, 5f);   //y position
        }

        // Fields must be bound before initViews uses them, and the presenter is attached after
        // that, so its first results find a ready adapter.
        ButterKnife.bind(this,view);
        initViews();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showListNewsNotification(final ArrayList<NewsNotificationModel> items) {
        // Posted to the UI thread because adapter changes must happen there, whatever thread the
        // presenter calls from.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listAdapter.setListItems(items);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void checkShowData(boolean truth) {
        if (!truth) {
            btnClear.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            txtNoNotification.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);
        }
    }

    public void hide() {
        mAlertDialog.dismiss();
    }

    @Override
    public void initViews() {
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new ListNotificationAdapter(mActivity);
        listAdapter.setOnItemClickListener(this);
        listView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        btnClear.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClear:
                mPresenter.clearAll();
                break;
            case R.id.button_setting:
                // The new font size is applied to this popup's activity 500 ms after the settings
                // dialog reports it, and any exception from that call is swallowed.
                DialogUtils.showDialogSettings(mActivity,mActivity,true, new DialogUtils.ChangeFontSizeListener() {
                    @Override
                    public void changeFontSize(final int fontSize) {
                        // Created inside a click callback, so the Handler posts to the main
                        // looper.
                        Handler handle = new Handler();
                        handle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FontHelper.changeFontSize(getPopupActivity(NewsNotificationPopup.this), fontSize);
                                } catch (Exception e) {
                                    // Nothing to do
                                }
                            }
                        },500);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // Nothing to do
                    }
                });
                break;
        }
    }

    /**
     * Lets the nested Runnable in onClick reach the activity through the popup instance.
     */
    public static BaseActivity getPopupActivity(NewsNotificationPopup item){
        return item.mActivity;
    }

    @Override
    public void onNewsClick(int position, final NewsNotificationModel model) {
        // The presenter records the click first; the bundle then carries TYPE_NONE, the news
        // parcelable and the notification hit category.
        mPresenter.clickNews(position, model);
        Bundle bundle = createBundleFromNotificationModel(model);
        // The checks run in order: an open dual screen gets the bundle over EventBus; otherwise a
        // retained dual screen on Android O or later gets a second-screen launch; otherwise the
        // fragment is pushed here.
        if (isDualScreen()) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            EventBus.getDefault().post(bundle);
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            PolsatDualScreenHelper.launch2ndScreenDefault(mActivity, bundle);
        } else {
            // Check item from notification has duplicate in content fragment
            boolean isDuplicated = checkForDuplicated(model.getNewsId());
            if (!isDuplicated) {
                ArticleContainerFragment newFragment = new ArticleContainerFragment();
                newFragment.setHitCategory(bundle.getString("hit_category"));
                newFragment.setArguments(bundle);
                // Pushed under the back stack name content_back_stack.
                mActivity.pushFragment(newFragment, true, true, false, "content_back_stack");
            }
        }
        // Every path refreshes the list and closes the dialog, which fires the dismiss listener
        // set in the constructor.
        listAdapter.notifyDataSetChanged();
        mAlertDialog.dismiss();
    }

    public boolean isDualScreen() {
        // A null activity counts as not dual screen.
        return mActivity != null ? mActivity.isOpenInDualScreen() : false;
    }

    /**
     * Check item from notification has duplicate in content fragment
     *
     * @param id: id of item from notification
     * @return boolean: true -> duplicated
     * false -> not duplicated
     */
    private boolean checkForDuplicated(String id) {
        boolean isDuplicated = false;
        // Only the fragment in tab_content is compared: the id is matched against the current
        // article for an article container or the current video for a video container. Any other
        // fragment, or an empty id on either side, counts as not duplicated.
        Fragment fragmentContent = mActivity.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        if (fragmentContent instanceof ArticleContainerFragment) {
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(FeedUtil.getCurrentArticleId())) {
                isDuplicated = id.equals(FeedUtil.getCurrentArticleId());
            }
        } else if (fragmentContent instanceof VideoDetailContainerFragment) {
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(FeedUtil.getCurrentVideoId())) {
                isDuplicated = id.equals(FeedUtil.getCurrentVideoId());
            }
        }
        return isDuplicated;
    }

    private Bundle createBundleFromNotificationModel(NewsNotificationModel model) {
        Bundle bundle = new Bundle();

        // A null model yields an empty bundle with no type, news item or hit category.
        if (model == null) {
            return bundle;
        }

        bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_NONE);
        bundle.putParcelable("PARAM_NEWS_ITEM", model.getNews());
        // Read back in onNewsClick and handed to the new fragment through setHitCategory.
        bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_notification));
        return bundle;
    }

    public void show() {
        // New marks are cleared on every show, before any reattaching.
        mPresenter.removeNewMark();
        // On the first show this is skipped because the constructor already registered; after a
        // dismiss it reattaches both EventBus and the presenter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            mPresenter.attachView(this);
        }
        mAlertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        // Runs on the main thread; it re-applies font bindings to this popup and tells the adapter
        // to resize row text once the adapter exists.
        FontBinding.bind(this);
        if (listAdapter != null) {
            listAdapter.notifyTextSizeChanged();
        }
    }
}
