/*
 * Shows device images and videos in a selectable grid and returns the chosen paths to the caller,
 * with camera capture as an extra source. onCreate seeds the adapter's selection from the
 * PARAM_SELECTED_URL extra and checks storage permissions. Once access is granted,
 * refreshSelectedImage loads media on a background AsyncTask. A capture runs from a menu tap
 * through the camera permission to startTakePhoto or startTakeVideo, which store the target in
 * filePath; onActivityResult then scans that file, and the scan callback reloads the grid with the
 * first item auto-selected. onNext checks the combined size and finishes with RESULT_OK and the
 * selected paths.
 */
package pl.prinodex.polsatsport.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ImageSelectionAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.MediaUtility;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public class UserContentGalleryActivity extends BaseActivity implements ImageSelectionAdapter.GalleryItemClickListener {
    /**
     * Holds both the grid items and the selected URL list; checkEnableNext and onNext read the
     * selection straight from it.
     */
    public ImageSelectionAdapter adapter;
    @BindView(R.id.gridSelectedImg)
    public InfiniteRecyclerView gridSelectedImg;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.btnNext)
    public LinearLayout btnNext;

    @BindView(R.id.txtNext)
    public TextView txtNext;

    /**
     * The same key carries the caller's preselection in and the final selection back out in
     * onNext.
     */
    public static final String PARAM_SELECTED_URL = "PARAM_SELECTED_URL";
    /**
     * Request code for the runtime CAMERA permission, kept apart from the 2000 and 2001 codes used
     * for the capture activities.
     */
    private static final int REQUEST_CAMERA = 0;
    public static final int REQUEST_CAMERA_PIC = 2000;
    public static final int REQUEST_CAMERA_VIDEO = 2001;
    /**
     * Armed just before the user is sent to a settings screen, so onResume re-runs
     * handlePermission once on return.
     */
    private boolean flagCheckPermissionWhenResume = false;
    private volatile Uri fileUri;
    /**
     * Written by getOutputMediaFile and read by onActivityResult; only the most recent capture's
     * path is kept.
     */
    private volatile String filePath;
    private volatile String fileName;
    /**
     * One client is reused for every capture; startScan drops any earlier connection before
     * opening a new one.
     */
    public PolsatMediaScannerConnectionClient mediaScannerClient = new PolsatMediaScannerConnectionClient();
    public boolean scanning = false;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Remembers which capture button was tapped while the CAMERA prompt is open, so
     * onRequestPermissionsResult launches the matching one.
     */
    private boolean isCapturePhoto = true;
    /**
     * Passed to MediaUtility.getImageAndVideosPaths; it starts from a stored preference,
     * startTakePhoto sets it false and startTakeVideo sets it true.
     */
    private boolean isLoadingVideo = true;
    /**
     * 399 MiB is 418,381,824 bytes; onNext compares the summed size of all selected files against
     * it.
     */
    private static final long MAX_ATTACH_SIZE_BYTE = (1024 * 1024 * 300) + (1024 * 1024 * 99); //max attach size (399 MB)


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_content_gallery);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_x);
        isLoadingVideo = PreferencesHelper.getInstance(this).isUserContentGetVideoDbFirst();
        // The grid needs its layout manager before the adapter is attached and filled.
        reInitLayout();
        if (adapter == null) {
            adapter = new ImageSelectionAdapter();
            adapter.setShowSelected(true);
            adapter.setGalleryItemClickListener(this);
            gridSelectedImg.setAdapter(adapter);
            // Paging is switched off because refreshSelectedImage loads the whole list in one
            // pass.
            gridSelectedImg.setLoading(false);
            gridSelectedImg.setShouldLoadMore(false);
            // Preselected paths are copied into a new list so they show as checked once the grid
            // loads.
            String[] selectedUrl = getIntent().getStringArrayExtra(PARAM_SELECTED_URL);
            if (selectedUrl != null && selectedUrl.length > 0) {
                ArrayList<String> result = new ArrayList<>();
                for (String url : selectedUrl) {
                    result.add(url);
                }
                adapter.setSelectedUrl(result);
            }

            // Nothing is loaded here; media loads only after the permission check succeeds.
            handlePermission();
            // Next starts enabled only when the caller passed a non-empty preselection.
            checkEnableNext();
        }
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the check so later resumes without a settings trip do not
        // prompt again.
        if (flagCheckPermissionWhenResume) {
            flagCheckPermissionWhenResume = false;
            handlePermission();
        }
    }

    /**
     * Next and its label are enabled together whenever at least one path is selected; it runs
     * after every click, check change and capture result.
     */
    private void checkEnableNext() {
        int size = adapter.getSelectedUrl().size();
        if (size == 0) {
            btnNext.setEnabled(false);
            txtNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
            txtNext.setEnabled(true);
        }
    }

    /**
     * From API 30 on, without all-files access, asks for confirmation: OK opens the
     * all-files-access settings page and arms the resume recheck, Cancel finishes with
     * RESULT_CANCELED. With access it reloads the grid; below API 30 it does nothing.
     */
    private void checkPermissionAndroid11() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                DialogUtils.showConfirmation(this, R.string.player_no_authorization_title, R.string.allow_access_media, R.string.ok, R.string.cancel, new Runnable() {
                    @Override
                    public void run() {
                        flagCheckPermissionWhenResume = true;
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
            } else {
                refreshSelectedImage(false);
            }
        }
    }

    private void handlePermission() {
        // API 33 and later use the separate image and video read permissions; older versions ask
        // for external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void actionWhenAppPermissionDenied() {
        DialogUtils.showConfirmation(this, R.string.player_no_authorization_title, R.string.allow_access_media, R.string.ok, R.string.cancel, new Runnable() {
            @Override
            public void run() {
                flagCheckPermissionWhenResume = true;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void actionWhenAppPermissionGranted() {
        // false because this is a plain load with no fresh capture to auto-select.
        refreshSelectedImage(false);
    }

    /**
     * Column count: phones get 3; tablets get 4 in portrait and 6 in landscape.
     */
    private void reInitLayout() {
        int numberofItemOnRow;
        boolean tablet = PolsatApplication.getAppContext().isTablet();
        if (tablet) {
            if (UserContentGalleryActivity.this.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                numberofItemOnRow = 4;
            } else {
                numberofItemOnRow = 6;
            }

        } else {
            numberofItemOnRow = 3;
        }
        gridSelectedImg.setLayoutManager(new GridLayoutManager(this, numberofItemOnRow));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        reInitLayout();
        // Rebinds all cells so they take the width of the new column count.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the grid, shows the spinner, fetches media off the main thread, then on the UI thread
     * wraps each model's url in an ImageObject. With selectFirst true, item 0 is added to the
     * selection if it passes the size check and the list grew.
     */
    private void refreshSelectedImage(final boolean selectFirst) {
        // Counted before the clear, because afterwards the adapter is empty and growth could not
        // be seen.
        final int countBefore = adapter.getCount();
        adapter.clearImageObjects();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        new AsyncTask<String, String, ArrayList<MediaUtility.ImageModel>>() {
            @Override
            public ArrayList<MediaUtility.ImageModel> doInBackground(String... params) {
                return MediaUtility.getImageAndVideosPaths(isLoadingVideo);
            }

            @Override
            public void onPostExecute(ArrayList<MediaUtility.ImageModel> counting) {
                progressBar.setVisibility(View.GONE);
                final ArrayList<ImageSelectionAdapter.ImageObject> imageObjects = new ArrayList<>();
                int total = counting.size();
                // With no media the spinner is hidden and the grid stays empty; nothing is
                // selected.
                if (total == 0) {
                    return;
                }
                // Both branches store the current isLoadingVideo value, which onCreate reads back
                // on the next launch.
                if (total == 1) {
                    if (isLoadingVideo) {
                        PreferencesHelper.getInstance(UserContentGalleryActivity.this).setIsUserContentGetVideoDbFirst(true);
                    } else {
                        PreferencesHelper.getInstance(UserContentGalleryActivity.this).setIsUserContentGetVideoDbFirst(false);
                    }
                }
                scanning = false;
                for (int i = 0; i < total; i++) {
                    MediaUtility.ImageModel imageModel = counting.get(i);
                    ImageSelectionAdapter.ImageObject imageObject = new ImageSelectionAdapter.ImageObject();
                    imageObject.uri = imageModel.url;
                    imageObjects.add(imageObject);
                }

                adapter.addImageObjects(imageObjects);
                // After a capture, item 0 is auto-selected only if checkSizeOneFile accepts it
                // against ONE_FILE_MAX_SIZE_BYTE (100 MiB) and the list grew compared with countBefore.
                if (selectFirst && Utility.checkSizeOneFile(imageObjects.get(0).uri, ImageSelectionAdapter.ONE_FILE_MAX_SIZE_BYTE, UserContentGalleryActivity.this)) {
                    // Example: 10 items before a capture and 11 after, so item 0 joins the
                    // selection; with 10 and 10 nothing is added, but Next is still re-evaluated.
                    if (imageObjects.size() > countBefore) {
                        adapter.getSelectedUrl().add(imageObjects.get(0).uri);
                    }
                    refreshNextButton(UserContentGalleryActivity.this);
                }
                // Notified after the selection change so the new checkmark is drawn.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * These static helpers reach private members of the given activity: refreshNextButton re-runs
     * checkEnableNext, and both setters store the flag and return the value passed in.
     */
    public static void refreshNextButton(UserContentGalleryActivity activity) {
        activity.checkEnableNext();

    }

    public static boolean setCapturePhoto(UserContentGalleryActivity activity, boolean capturePhoto) {
        activity.isCapturePhoto = capturePhoto;
        return capturePhoto;
    }

    public static boolean setFlagCheckPermissionWhenResume(UserContentGalleryActivity activity, boolean flag) {
        activity.flagCheckPermissionWhenResume = flag;
        return flag;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.galery_list, menu);
        //item video start
        MenuItem itemVideo = menu.findItem(R.id.action_video);
        ImageView imgIcon = itemVideo.getActionView().findViewById(R.id.imgIcon);
        imgIcon.setImageResource(R.drawable.icon_take_video);
        View viewBadgeVideo = itemVideo.getActionView().findViewById(R.id.badge_number);
        viewBadgeVideo.setVisibility(View.GONE);
        View viewIconVideo = itemVideo.getActionView().findViewById(R.id.rootView);
        viewIconVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(UserContentGalleryActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
                        // The result comes back later in onRequestPermissionsResult, so setting
                        // the flag right after the request is early enough.
                        setCapturePhoto(UserContentGalleryActivity.this, false);
                    }
                } else {
                    launchVideoCapture(UserContentGalleryActivity.this);
                }
            }
        });
        //item video end
        //item take photo start
        MenuItem menuItem = menu.findItem(R.id.action_take_photo);
        ImageView imgTakePhoto = menuItem.getActionView().findViewById(R.id.imgIcon);
        imgTakePhoto.setImageResource(R.drawable.icon_take_photo);
        View viewBadgeTakePhoto = menuItem.getActionView().findViewById(R.id.badge_number);
        viewBadgeTakePhoto.setVisibility(View.GONE);
        View viewIconTakePhoto = menuItem.getActionView().findViewById(R.id.rootView);
        viewIconTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(UserContentGalleryActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
                        setCapturePhoto(UserContentGalleryActivity.this, true);
                    }
                } else {
                    launchPhotoCapture(UserContentGalleryActivity.this);
                }
            }
        });
        //item take photo end
        return true;
    }

    /**
     * Static entry points that start video or photo capture on the given activity.
     */
    public static void launchVideoCapture(UserContentGalleryActivity activity) {
        activity.startTakeVideo();
    }

    public static void launchPhotoCapture(UserContentGalleryActivity activity) {
        activity.startTakePhoto();
    }

    /**
     * Create a file Uri for saving an image or video
     */
    private Uri getOutputMediaFileUri(int type) {
        // Returns null when the folder cannot be made. From API 24 the file is wrapped in a
        // FileProvider content URI whose authority is the package name plus a fixed suffix; older
        // versions use a plain file URI. Each getOutputMediaFile call rewrites fileName and
        // filePath, so the last call sets them.
        File file = getOutputMediaFile(type);
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(UserContentGalleryActivity.this, getApplicationContext().getPackageName() + ".pl.prinodex.polsatnews.provider", getOutputMediaFile(type));
        } else {
            return Uri.fromFile(getOutputMediaFile(type));
        }

    }

    /**
     * Create a File for saving an image or video
     */
    private File getOutputMediaFile(int type) {
        // The timestamp is to the second, so two captures of one type in the same second get the
        // same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Images and videos both go to DCIM/Captured_Media, with IMG_ or VID_ names; an unknown
        // type returns null.
        if (type == MEDIA_TYPE_IMAGE) {
            File mediaStorageDir = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "Captured_Media");

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }
            // Create a media file name
            fileName = "IMG_" + timeStamp + ".jpg";
            File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + fileName);
            filePath = mediaFile.getAbsolutePath();
            return mediaFile;
        } else if (type == MEDIA_TYPE_VIDEO) {
            File mediaStorageDir = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "Captured_Media");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }
            // Create a media file name
            fileName = "VID_" + timeStamp + ".mp4";
            File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + fileName);
            filePath = mediaFile.getAbsolutePath();
            return mediaFile;
        } else {
            return null;
        }
    }

    /**
     * Activity result for startTakePhoto() and startTakeVideo()
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture changes nothing. For both request codes the scan finishes
        // by reloading with selectFirst true; checkEnableNext here runs before that reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_PIC) {
                mediaScannerClient.startScan(filePath);
            } else if (requestCode == REQUEST_CAMERA_VIDEO) {
                mediaScannerClient.startScan(filePath);
            }
            checkEnableNext();
        }
    }

    private void startTakePhoto() {
        // Set before launching so the reload after the scan and the preference saved there reflect
        // a photo.
        isLoadingVideo = false;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE); // create a file to save the image
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA_PIC);
    }

    private void startTakeVideo() {
        isLoadingVideo = true;
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_VIDEO); // create a file to save the video
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, which counts as denied here
        // and shows the toast.
        if (requestCode == REQUEST_CAMERA) {
            // Received permission result for Camera permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isCapturePhoto) {
                    startTakePhoto();
                } else {
                    startTakeVideo();
                }
            } else {
                Toast.makeText(this, "you dont have permission to use button_user_content", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button, shown as an X, acts like back; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * startScan stores the path and connects; onMediaScannerConnected scans that path;
     * onScanCompleted disconnects and reloads the grid on the UI thread, since the adapter and
     * views must only change there.
     */
    public class PolsatMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public MediaScannerConnection connection;
        public String scanPath;

        @Override
        public void onMediaScannerConnected() {
            try {
                // If scanFile throws IllegalStateException it is ignored, so no scan completes and
                // the grid is not reloaded for that capture.
                connection.scanFile(scanPath, null);
            } catch (IllegalStateException e) {
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            scanning = false;
            connection.disconnect();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadSelectedImage(UserContentGalleryActivity.this, true);
                }
            });
        }

        public void startScan(String path) {
            scanPath = path;
            if (connection != null) {
                connection.disconnect();
            }
            connection = new MediaScannerConnection(UserContentGalleryActivity.this, this);
            connection.connect();
        }
    }

    /**
     * Static accessors for refreshSelectedImage and the isLoadingVideo flag of the given activity.
     */
    public static void reloadSelectedImage(UserContentGalleryActivity activity, boolean selectFirst) {
        activity.refreshSelectedImage(selectFirst);
    }

    public static boolean isLoadingVideo(UserContentGalleryActivity activity) {
        return activity.isLoadingVideo;
    }

    /**
     * Does nothing with an empty selection. Example: files of 200, 150 and 60 MiB add up to 410
     * MiB, above the 399 MiB cap, so the alert shows and the screen stays open.
     */
    public void onNext(View v) {
        ArrayList<String> selectedUrl = adapter.getSelectedUrl();
        if (selectedUrl.size() > 0) {
            // check total size of the selected files
            long totalSize = 0;
            for (String url : selectedUrl) {
                totalSize += Utility.getFileSizeByte(url);
            }
            if (totalSize > MAX_ATTACH_SIZE_BYTE) {
                DialogUtils.showAlert(this, R.string.usercontent_attach_file_too_large_title, R.string.usercontent_attach_file_too_large);
                return;
            }
            Intent resultIntent = new Intent();
            // Paths are returned as a String array under the same key used for the incoming
            // preselection.
            resultIntent.putExtra(PARAM_SELECTED_URL, selectedUrl.toArray(new String[selectedUrl.size()]));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onGalleryItemClick(ImageSelectionAdapter.ImageObject imageObject, ImageView view, SquareImageView frameBackground) {
        checkEnableNext();
    }

    @Override
    public void onCheckChange(boolean isChecked, ImageSelectionAdapter.ImageObject imageObject, ImageView image, SquareImageView frameBackground) {
        checkEnableNext();
    }
}
