/*
 * Sends one piece of user content (contact fields, text and files taken from the intent extras)
 * through DataManager and shows one of three screens: uploading with a progress bar, failed with a
 * retry button, or succeeded. The screenState field drives which layouts and buttons are visible.
 * It is saved when the activity is recreated, and it decides what back, home and the stop button
 * do. The upload listener switches the screen state and closes any open stop-confirmation dialog.
 * Progress callbacks are posted to the main thread. The activity finishes with one of the
 * RESULT_CODE values so the calling screen knows what to do next.
 */
package pl.prinodex.polsatsport.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.io.File;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.usercontent.UserContentData;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class UserContentUploadingActivity extends BaseActivity {

    /**
     * Result codes passed to setResult before finishing; a failed upload instead finishes with the
     * platform's RESULT_CANCELED.
     */
    public static final int RESULT_CODE_UPLOAD_NEW_CONTENT = 800;
    public static final int RESULT_CODE_SEE_MORE_CONTENT = 801;
    public static final int RESULT_CODE_CANCEL_UPLOAD = 802;
    public static final int RESULT_CODE_BACK_TO_MAIN_SCREEN = 803;
    /**
     * Intent extra keys read in onCreate; PARAM_FILE_PATHS must hold a String array, because its
     * length is read without a null check.
     */
    public static final String PARAM_TELEPHONE = "PARAM_TELEPHONE";
    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_EMAIL = "PARAM_EMAIL";
    public static final String PARAM_TEXT_CONTENT = "PARAM_TEXT_CONTENT";
    public static final String PARAM_FILE_PATHS = "PARAM_FILE_PATHS";
    /**
     * Values of screenState; only STATE_UPLOADING lets the stop dialog appear, and the other two
     * close the screen at once on back.
     */
    private static final int STATE_UPLOADING = 500;
    private static final int STATE_UPLOAD_FAIL = 501;
    private static final int STATE_UPLOAD_SUCCESS = 502;
    private static final String SAVED_SCREEN_STATE = "SAVED_SCREEN_STATE";
    @BindView(R.id.layoutProgress)
    public View layoutProgress;
    @BindView(R.id.layoutUploadFailed)
    public View layoutUploadFailed;
    @BindView(R.id.layoutUploadSuccess)
    public View layoutUploadSuccess;
    @BindView(R.id.btnStopUpload)
    public LinearLayout btnStopUpload;
    @BindView(R.id.btnReUpload)
    public LinearLayout btnReUpload;
    @BindView(R.id.btnUploadSuccess)
    public LinearLayout btnUploadSuccess;
    @BindView(R.id.txtStatus1)
    public TextView txtStatus1;
    @BindView(R.id.txtStatus2)
    public TextView txtStatus2;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.txtProgress)
    public TextView txtProgress;
    /**
     * Starts as uploading, matching the first thing a fresh onCreate does through postContent.
     */
    private int screenState = STATE_UPLOADING;
    public UserContentData contentData;
    /**
     * Highest scaled percent shown so far, so the bar only moves forward; postContent resets it
     * for a retry.
     */
    public long lastProgress = 0;
    /**
     * Kept so the upload callbacks can close the stop question once the upload has ended on its
     * own.
     */
    public AlertDialog confirmationDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_content_uploading);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Builds the upload from the intent extras. A recreated screen starts it again only while
        // it was still running (a new upload cancels that one); a finished or failed upload shows
        // its screen again instead of being sent a second time.
        if (contentData == null) {
            contentData = new UserContentData();
            contentData.setEmail(getIntent().getStringExtra(PARAM_EMAIL));
            contentData.setUserName(getIntent().getStringExtra(PARAM_NAME));
            contentData.setUserPhoneNo(getIntent().getStringExtra(PARAM_TELEPHONE));
            contentData.setTextContent(getIntent().getStringExtra(PARAM_TEXT_CONTENT));

            String[] filePaths = getIntent().getStringArrayExtra(PARAM_FILE_PATHS);
            // An empty path array gives an upload with zero files.
            File[] filesToUpload = new File[filePaths.length];
            for (int i = 0; i < filePaths.length; i++) {
                filesToUpload[i] = new File(filePaths[i]);
            }
            contentData.setFiles(filesToUpload);

            // A saved bundle without the key reads as 0, which matches neither finished state and
            // so restarts the upload.
            int savedState = savedInstanceState == null ? STATE_UPLOADING : savedInstanceState.getInt(SAVED_SCREEN_STATE);
            if (savedState == STATE_UPLOAD_SUCCESS) {
                changeScreenStateUploadSuccess();
            } else if (savedState == STATE_UPLOAD_FAIL) {
                changeScreenStateUploadFailed();
            } else {
                postContent();
            }
        }
        // Enlarges the whole window's views by the default FontManager scale after the layout is
        // inflated.
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate show the same finished screen after recreation instead of uploading again.
        outState.putInt(SAVED_SCREEN_STATE, screenState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home asks the same question as back, but the super call still runs and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            showConfirmationDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so leaving this screen always goes through
        // showConfirmationDialog.
        showConfirmationDialog();
    }

    private void changeScreenStateUploading() {

        screenState = STATE_UPLOADING;

        btnStopUpload.setVisibility(View.VISIBLE);
        btnReUpload.setVisibility(View.GONE);
        btnUploadSuccess.setVisibility(View.GONE);

        txtStatus1.setVisibility(View.VISIBLE);
        txtStatus2.setVisibility(View.VISIBLE);
        txtStatus1.setText(R.string.sending);
        // The remaining-time text is always formatted with the value 1; it is not recalculated
        // from progress.
        txtStatus2.setText(getString(R.string.upload_time_remaining,1));

        layoutProgress.setVisibility(View.VISIBLE);
        layoutUploadFailed.setVisibility(View.GONE);
        layoutUploadSuccess.setVisibility(View.GONE);
    }

    private void changeScreenStateUploadSuccess() {

        screenState = STATE_UPLOAD_SUCCESS;

        btnStopUpload.setVisibility(View.GONE);
        btnReUpload.setVisibility(View.GONE);
        btnUploadSuccess.setVisibility(View.VISIBLE);

        txtStatus1.setVisibility(View.VISIBLE);
        txtStatus2.setVisibility(View.VISIBLE);
        txtStatus1.setText(R.string.upload_finish);
        txtStatus2.setText(R.string.article_will_appear_in_your_tab);

        layoutProgress.setVisibility(View.GONE);
        layoutUploadFailed.setVisibility(View.GONE);
        layoutUploadSuccess.setVisibility(View.VISIBLE);
    }

    private void changeScreenStateUploadFailed() {

        screenState = STATE_UPLOAD_FAIL;

        btnStopUpload.setVisibility(View.GONE);
        btnReUpload.setVisibility(View.VISIBLE);
        btnUploadSuccess.setVisibility(View.GONE);

        txtStatus1.setVisibility(View.VISIBLE);
        // Unlike the other two states, the failure screen hides the second status line.
        txtStatus2.setVisibility(View.GONE);
        txtStatus1.setText(R.string.upload_unsuccessfully);

        layoutProgress.setVisibility(View.GONE);
        layoutUploadFailed.setVisibility(View.VISIBLE);
        layoutUploadSuccess.setVisibility(View.GONE);
    }

    /**
     * Closes the screen at once when the upload has ended: success returns
     * RESULT_CODE_BACK_TO_MAIN_SCREEN and failure returns RESULT_CANCELED. While uploading it asks
     * first; on OK it stops the upload in DataManager and returns RESULT_CODE_CANCEL_UPLOAD.
     */
    private void showConfirmationDialog() {
        if (screenState == STATE_UPLOAD_SUCCESS) {
            setResult(RESULT_CODE_BACK_TO_MAIN_SCREEN);
            this.finish();
            return;
        } else if (screenState == STATE_UPLOAD_FAIL) {
            setResult(RESULT_CANCELED);
            this.finish();
            return;
        }

        confirmationDialog = DialogUtils.showConfirmation(UserContentUploadingActivity.this,
                R.string.confirm_stop_upload_content_title,
                R.string.confirm_stop_upload_content,
                R.string.ok,
                R.string.cancel,
                new Runnable() {
                    @Override
                    public void run() {
                        DataManager.getInstance().stopCurrentContentUpload();
                        setResult(RESULT_CODE_CANCEL_UPLOAD);
                        finish();
                    }
                });
    }

    /**
     * Used for both the first attempt and a retry, so the progress display is reset before
     * sending.
     */
    private void postContent() {

        changeScreenStateUploading();
        // Without this reset, a retry would ignore every report below the previous attempt's
        // highest value.
        lastProgress = 0;
        progressBar.setProgress(0);
        txtProgress.setText("0%");

        DataManager.getInstance().postContentUpload(contentData, new DataLoaderListener() {
            @Override
            public void onStartLoading(DataLoader loader) {

            }

            @Override
            public void onLoadingCompleted(DataLoader loader, RequestResponse result) {
                // Reacts only when the loader's id is contained in the "ID_UPLOAD_CONTENT" string.
                if ("ID_UPLOAD_CONTENT".contains(loader.getId())) {
                    switchToUploadSuccess(UserContentUploadingActivity.this);
                    // The question no longer applies once the upload has succeeded, so an open
                    // dialog is closed.
                    if (confirmationDialog != null && confirmationDialog.isShowing())
                        confirmationDialog.dismiss();
                }
                // This report is sent for every completed load, whatever its id.
                GemiusReport.getInstance(UserContentUploadingActivity.this)
                        .audienceExtra(UserContentUploadingActivity.this,
                                "Interfejs/Wrzutnia",
                                PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_Wyslano));
            }

            @Override
            public void onLoadingFailed(DataLoader loader, RequestResponse error) {

                if ("ID_UPLOAD_CONTENT".contains(loader.getId())) {
                    // show error.
                    String detail = "UPLOADING FAILED " + (error.getData());
                    switchToUploadFailed(UserContentUploadingActivity.this);
                    // Same as on success: a failed upload leaves nothing to stop.
                    if (confirmationDialog != null && confirmationDialog.isShowing())
                        confirmationDialog.dismiss();
                }
            }
        }, new DataLoader.UploadProgressListener() {

            @Override
            public void onProgressUpdated(long percent) {
                // Keeps the bar below 100 until the success screen replaces it; integer division
                // truncates, so 100 gives 99 and 50 gives 49.
                long p = percent * 99 / 100;
                // Equal or lower reports are dropped, so duplicates post no extra UI work.
                if (p > lastProgress) {
                    lastProgress = p;
                    // Posting to the main looper makes the view updates run on the main thread,
                    // whatever thread reports progress.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress((int) p);
                            txtProgress.setText(p + "%");
                        }
                    });
                }
            }
        });
    }


    /**
     * Static entry points used by the upload callbacks; each only forwards to the private state
     * change on the given activity.
     */
    public static void switchToUploadSuccess(UserContentUploadingActivity activity) {
        activity.changeScreenStateUploadSuccess();
    }

    public static void switchToUploadFailed(UserContentUploadingActivity activity) {
        activity.changeScreenStateUploadFailed();
    }

    /**
     * Stop asks before cancelling, and retry restarts the upload with the same contentData. The
     * two remaining buttons finish with result codes that tell the caller to open a new upload or
     * show more content.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStopUpload:
                showConfirmationDialog();
                break;

            case R.id.btnReUpload:
                postContent();
                break;

            case R.id.btnUploadOther:
                setResult(RESULT_CODE_UPLOAD_NEW_CONTENT);
                this.finish();
                break;

            case R.id.btnSeeMoreUpload:
                setResult(RESULT_CODE_SEE_MORE_CONTENT);
                this.finish();
                break;
        }
    }

}
