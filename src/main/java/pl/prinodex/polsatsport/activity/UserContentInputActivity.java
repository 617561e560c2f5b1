/*
 * Runs the first step of composing a user submission, where the user enters text and picks images
 * before moving on to the author step. Each piece of input comes from another screen started for a
 * result under request codes 1 to 4. onActivityResult copies what comes back into contentText and
 * selectedUrls, redraws the thumbnail grid through imageAdapter and then re-runs checkEnableNext.
 * onCreate must bind the views before reInitLayout and the adapter set-up use them, and the grid's
 * column count is recomputed on each configuration change. A result from the final step either
 * clears the form for a new entry or closes the screen.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ImageSelectionAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

/**
 * Display create new content screen
 */
public class UserContentInputActivity extends BaseActivity implements View.OnClickListener, ImageSelectionAdapter.GalleryItemClickListener {

    /**
     * Shows the entered text; setTextContent keeps it and txtInputContent mutually exclusive, so
     * only one of them is visible at a time.
     */
    @BindView(R.id.txtContent)
    @FontAutoScale
    public TextView txtContent;

    /**
     * Prompt shown in place of txtContent while no text is set; tapping either of them opens the
     * text screen.
     */
    @BindView(R.id.txtInputContent)
    @FontAutoScale
    public TextView txtInputContent;

    @BindView(R.id.layoutContent)
    public View layoutContent;

    @BindView(R.id.gridSelectedImg2)
    public InfiniteRecyclerView gridSelectedImg2;

    @BindView(R.id.btnNext)
    public LinearLayout btnNext;

    @BindView(R.id.txtNext)
    @FontAutoScale
    public TextView txtNext;

    @BindView(R.id.tv_img)
    @FontAutoScale
    public TextView tvImg;

    @BindView(R.id.btnAddImage)
    public LinearLayout btnAddImage;

    /**
     * Image paths chosen in the gallery or edit screens; null until the first result, replaced as
     * a whole by each result, and passed on to the gallery, edit and author screens.
     */
    public String[] selectedUrls;
    /**
     * Empty until the text screen returns (it is sent as is). Next stays enabled while either this
     * or selectedUrls holds something.
     */
    public String contentText = "";
    /**
     * Backs the thumbnail grid; its items are rebuilt from selectedUrls after each gallery or edit
     * result.
     */
    public ImageSelectionAdapter imageAdapter;

    @Override
    public void onCreate(Bundle avg) {
        super.onCreate(avg);

        setContentView(R.layout.activity_user_content_input);
        // The @BindView fields stay null until this call, so it has to come before any listener,
        // layout or adapter call below.
        ButterKnife.bind(this);
        FontManager.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutContent.setOnClickListener(this);
        txtContent.setOnClickListener(this);
        txtInputContent.setOnClickListener(this);

        reInitLayout();

        // imageAdapter is null on a fresh instance, so this runs on each onCreate: the grid starts
        // empty, with selection marks hidden and taps routed to onGalleryItemClick.
        if (imageAdapter == null) {
            imageAdapter = new ImageSelectionAdapter();
            imageAdapter.setShowSelected(false);
            imageAdapter.setGalleryItemClickListener(this);
            gridSelectedImg2.setAdapter(imageAdapter);

            refreshSelectedImage(new ArrayList<ImageSelectionAdapter.ImageObject>());
        }

        // With no text and no images yet, this starts Next disabled.
        checkEnableNext();

        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager for the new orientation; for example, a tablet turning from
        // portrait to landscape goes from 4 to 6 columns, while phones stay at 3.
        reInitLayout();
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Column count is 3 on phones, and on tablets 4 in portrait or 6 in any other orientation.
     */
    private void reInitLayout() {
        int spanCount = 3;
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            int screenOrientation = getScreenOrientation();
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // tablet - portrait
                spanCount = 4;
            } else {
                // tablet - landscape
                spanCount = 6;
            }
        }

        // The manager reports that it cannot scroll vertically, so the grid itself does not
        // scroll.
        gridSelectedImg2.setLayoutManager(new GridLayoutManager(this, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onGalleryItemClick(ImageSelectionAdapter.ImageObject item, ImageView ivAlbumThumb,
            SquareImageView ivThumb) {
        // Opens the edit screen with the whole current list plus the uri of the tapped image; its
        // answer comes back under request code 3.
        Intent intent = new Intent(this, EditListImageActivity.class);
        intent.putExtra("PARAM_LIST_URL", selectedUrls);
        intent.putExtra("PARAM_CLICKED_URL", item.uri);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onCheckChange(boolean isChecked, ImageSelectionAdapter.ImageObject selectedItem,
            ImageView ivCheck, SquareImageView selectedFrame) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Hands both the images and the text to the author screen; its result code under
            // request 4 decides whether this screen clears itself or closes.
            case R.id.btnNext:
                intent = new Intent(this, AuthorInfoActivity.class);
                intent.putExtra("PARAM_FILE_PATHS", selectedUrls);
                intent.putExtra("PARAM_TEXT_CONTENT", contentText);
                startActivityForResult(intent, 4);
                break;
            case R.id.btnAddImage:
                // Passes the current selection so the gallery can show it; the new list comes back
                // under request code 2.
                intent = new Intent(this, UserContentGalleryActivity.class);
                intent.putExtra("PARAM_SELECTED_URL", selectedUrls);
                startActivityForResult(intent, 2);
                break;
            case R.id.txtInputContent:
            case R.id.txtContent:
                // show text input screen
                intent = new Intent(this, UserContentTextActivity.class);
                // txtContent always holds contentText via setTextContent, so the text screen opens
                // pre-filled with the current text.
                intent.putExtra(UserContentTextActivity.PARAM_CONTENT_TEXT, txtContent.getText().toString());
                startActivityForResult(intent, 1);
                break;
            // Taps on the container are consumed without any action.
            case R.id.layoutContent:
                break;
        }
    }

    private void checkEnableNext() {
        // Next is disabled only when there are no images (null or a zero-length array) and the
        // text is empty; after a reset, for example, selectedUrls is new String[0] and contentText
        // is empty, so both views are disabled. Both operands of & are always evaluated.
        if ((selectedUrls == null || selectedUrls.length == 0) & TextUtils.isEmpty(contentText)) {
            btnNext.setEnabled(false);
            txtNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
            txtNext.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {// input text
            // A cancelled text screen leaves the current text as it was.
            if (resultCode == RESULT_OK) {
                String text = data.getStringExtra(UserContentTextActivity.PARAM_CONTENT_TEXT);
                setTextContent(text);
            }
        } else if (requestCode == 2) { // select multi images
            if (resultCode == RESULT_OK) {
                // The returned array replaces the previous selection instead of adding to it, and
                // each url becomes a new ImageObject with only its uri set.
                selectedUrls = data.getStringArrayExtra("PARAM_SELECTED_URL");

                ArrayList<ImageSelectionAdapter.ImageObject> selectedImages =
                        new ArrayList<ImageSelectionAdapter.ImageObject>();

                for (String url : selectedUrls) {
                    ImageSelectionAdapter.ImageObject object = new ImageSelectionAdapter.ImageObject();
                    object.uri = url;
                    selectedImages.add(object);
                }

                refreshSelectedImage(selectedImages);
            }
        } else if (requestCode == 3) { // edit selected images
            if (resultCode == RESULT_OK) {
                // Same rebuild as for request 2, but the list is read from the PARAM_LIST_URL
                // extra that the edit screen returns.
                selectedUrls = data.getStringArrayExtra("PARAM_LIST_URL");
                ArrayList<ImageSelectionAdapter.ImageObject> selectedImages =
                        new ArrayList<ImageSelectionAdapter.ImageObject>();

                for (String url : selectedUrls) {
                    ImageSelectionAdapter.ImageObject object = new ImageSelectionAdapter.ImageObject();
                    object.uri = url;
                    selectedImages.add(object);
                }

                refreshSelectedImage(selectedImages);
            }
        } else if (requestCode == 4) {// send content

            switch (resultCode) {
                case UserContentUploadingActivity.RESULT_CODE_SEE_MORE_CONTENT:
                    // Broadcasts that a submission finished to receivers of this action, then
                    // closes this screen.
                    Intent mainIntent = new Intent("MainActivity.ACTION_CONTENT_UPLOAD_FINISHED");
                    sendBroadcast(mainIntent);
                    finish();
                    break;

                case UserContentUploadingActivity.RESULT_CODE_UPLOAD_NEW_CONTENT:
                    // clear all current uploaded information
                    setTextContent("");
                    imageAdapter.clearImageObjects();
                    imageAdapter.notifyDataSetChanged();
                    // Uses an empty array rather than null; checkEnableNext treats both as having
                    // no images.
                    selectedUrls = new String[0];
                    break;
                case UserContentUploadingActivity.RESULT_CODE_BACK_TO_MAIN_SCREEN:
                    finish();
                    break;
            }
        }

        // Runs for every request and result code, including cancellations, so Next always reflects
        // the current text and images.
        checkEnableNext();
    }

    /**
     * Stores the text and swaps the views: null or empty text shows the prompt, and any other text
     * shows txtContent.
     */
    private void setTextContent(String text) {
        contentText = text;
        txtContent.setText(contentText);
        if (TextUtils.isEmpty(contentText)) {
            txtContent.setVisibility(View.GONE);
            txtInputContent.setVisibility(View.VISIBLE);
        } else {
            txtContent.setVisibility(View.VISIBLE);
            txtInputContent.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter's items rather than appending to them, and switches off the grid's
     * loading and load-more state so that it does not ask for further pages.
     */
    private void refreshSelectedImage(ArrayList<ImageSelectionAdapter.ImageObject> selectedImages) {
        imageAdapter.clearImageObjects();
        imageAdapter.addImageObjects(selectedImages);
        gridSelectedImg2.setVisibility(View.VISIBLE);
        gridSelectedImg2.setLoading(false);
        gridSelectedImg2.setShouldLoadMore(false);
        imageAdapter.notifyDataSetChanged();
    }

    // on option item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        // The home arrow acts like the back button, and the event is still passed to the
        // superclass afterwards.
        if (mi.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(mi);
    }
}
