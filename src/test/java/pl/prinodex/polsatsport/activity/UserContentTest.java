package pl.prinodex.polsatsport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.fragment.UserContentFragment;

@RunWith(RobolectricTestRunner.class)
public class UserContentTest extends LaunchedTestCase {

    /** The device's media store: one folder with the photos in it. */
    public static class Photos extends ContentProvider {
        /**
         * Set by startSubmission before the provider is registered; query reads it on every call.
         */
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's columns, but the row has exactly two values.
            // MatrixCursor.addRow throws unless the query asked for two columns.
            MatrixCursor cursor = new MatrixCursor(columns);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // Only a.jpg's path is returned, although the folder holds two files; any URI
                // other than EXTERNAL_CONTENT_URI gets an empty cursor.
                cursor.addRow(new Object[]{new File(folder, "a.jpg").getPath(), 1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not kept: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The activity the given one started, created and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the started intent. If nothing was started, started is null and the next
        // line throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The activity the given one started for a result, created and shown; the request kept for its answer. */
    private <T extends Activity> T forResult(Activity from, Class<T> type) {
        // The request keeps the caller's original intent; back needs it later so the caller's
        // shadow can match the result to that request.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, request.intent).setup().get();
        requests.put(started, request);
        return started;
    }

    /**
     * Keyed by the built child activity. Only forResult adds entries, so calling back for a child
     * that was built any other way fails on a null request.
     */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();

    /** Hands the finished activity's result back to the one that asked for it. */
    private void back(Activity from, Activity to) {
        // The child must already have called finish; its result code and data are read from its
        // shadow and delivered to the caller.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(requests.get(from).intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The texts the activity's screen shows. */
    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Lets the main looper lay out and draw what changed. */
    private static void settle() {
        // Runs every task pending on the main looper, including the layout and drawing that
        // earlier changes posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the author form with that e-mail, agrees to the rules and taps "Wyślij". */
    private static void send(AuthorInfoActivity author, String email) {
        ((TextView) author.findViewById(R.id.txtName)).setText("Jan Kowalski");
        ((TextView) author.findViewById(R.id.txtEmailAddress)).setText(email);
        ((TextView) author.findViewById(R.id.txtPhoneNo)).setText("600100200");
        // a check box takes its tap without a listener
        author.findViewById(R.id.chkAgree).performClick();
        // The button is found by its shown text, so it must be on screen when this runs.
        click(author.getWindow().getDecorView(), "Wyślij");
    }

    /** Taps the view of the list's row at the position where it shows on the screen. */
    private static void tap(RecyclerView list, int position, int id) {
        // Scrolling and settling first makes sure the row's holder exists;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        settle();
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        Rect area = new Rect();
        // A view that is attached but clipped to an empty rectangle fails here, rather than being
        // clicked unseen.
        assertTrue("row " + position + " does not show", view.isShown() && view.getGlobalVisibleRect(area) && area.height() > 0 && area.width() > 0);
        view.performClick();
        settle();
    }

    private MainActivity home;

    /** Two photos on the device; from the home screen through the policy to the input screen. */
    private UserContentInputActivity startSubmission() throws Exception {
        // Each call makes a new temporary folder, so files from an earlier test are not listed.
        Photos.folder = Files.createTempDirectory("dcim").toFile();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(Photos.folder, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Registering under MediaStore.AUTHORITY routes the app's media queries to Photos. The
        // grant covers both image and video reads, so the app's permission checks pass.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Photos.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        home = menu(R.id.action_user_content);
        UserContentFragment yours = screen(home, UserContentFragment.class);
        // Tapping the toolbar's rootView is what starts the policy screen.
        yours.toolbar.findViewById(R.id.rootView).performClick();
        UserContentPolicyActivity policy = next(home, UserContentPolicyActivity.class);
        assertTrue(shown(policy).contains("news@media.example"));
        click(policy.getWindow().getDecorView(), "Dalej");
        UserContentInputActivity input = next(policy, UserContentInputActivity.class);
        // The policy screen finishes itself when it moves on, and the input screen's Next button
        // starts disabled.
        assertTrue(policy.isFinishing() && !input.btnNext.isEnabled());
        return input;
    }

    /** Picks the first photos in the gallery and takes them back to the input screen. */
    private void choosePhotos(UserContentInputActivity input, int count) {
        click(input.getWindow().getDecorView(), "Dodaj zdjęcia lub filmy");
        UserContentGalleryActivity gallery = forResult(input, UserContentGalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.gridSelectedImg);
        // The grid is polled until it lists exactly two items, one for each photo written to the
        // folder.
        until(() -> grid.getAdapter().getItemCount() == 2 ? true : null, () -> "photos not listed");
        for (int i = 0; i < count; i++) {
            // a tap counts once a frame
            tap(grid, i, R.id.imgThumbnail);
        }
        click(gallery.getWindow().getDecorView(), "Dalej");
        back(gallery, input);
        // Each chosen photo must add one entry to selectedUrls.
        assertEquals(count, input.selectedUrls.length);
        settle();
    }

    @Test
    public void aSubmissionGoesFromThePolicyThroughTextPhotosAndAuthorToTheUpload() throws Exception {
        UserContentInputActivity input = startSubmission();

        // the text
        click(input.getWindow().getDecorView(), "Opisz, co się wydarzyło");
        UserContentTextActivity text = forResult(input, UserContentTextActivity.class);
        // The surrounding spaces are part of the typed text; the check below only needs the inner
        // words to show.
        text.txtContent.setText(" Gol w doliczonym czasie ");
        click(text.getWindow().getDecorView(), "Gotowe");
        back(text, input);
        settle();
        assertTrue(shown(input).contains("Gol w doliczonym czasie"));

        // both photos from the gallery, one taken off again in the image editor
        choosePhotos(input, 2);
        // Tapping the first chosen thumbnail opens the image editor for a result.
        tap(input.gridSelectedImg2, 0, R.id.imgThumbnail);
        EditListImageActivity editor = forResult(input, EditListImageActivity.class);
        tap(editor.findViewById(R.id.gridSelectedImg), 0, R.id.btnRemove);
        click(editor.getWindow().getDecorView(), "Gotowe");
        back(editor, input);
        // Removing one of the two photos in the editor leaves one entry in selectedUrls.
        assertEquals(1, input.selectedUrls.length);

        // the author: a wrong e-mail is pointed out, then the upload starts
        settle();
        click(input.getWindow().getDecorView(), "Dalej");
        AuthorInfoActivity author = forResult(input, AuthorInfoActivity.class);
        // "jan@" has no domain, so the form must show the e-mail error and not start the upload.
        send(author, "jan@");
        String form = shown(author);
        // The name was filled in, so only the e-mail error must show, not the name error.
        assertTrue(form, form.contains("Adres e-mail") && form.contains("Akceptuję regulamin") && form.contains("Podaj poprawny adres e-mail") && !form.contains("Podaj imię"));
        ((TextView) author.findViewById(R.id.txtEmailAddress)).setText("jan@example.com");
        click(author.getWindow().getDecorView(), "Wyślij");
        // A valid address lets the author screen start the uploading screen for a result.
        UserContentUploadingActivity upload = forResult(author, UserContentUploadingActivity.class);
        until(() -> shown(upload).contains("Wysłano") ? true : null, () -> "upload not finished: " + shown(upload));
        // The upload request's body must carry the submitted text.
        assertTrue(awaitHit("/www.mediahub.example/icm/").bodyText().contains("Gol w doliczonym czasie"));

        // "see more": back to the home screen, which shows the user's own uploads
        click(upload.getWindow().getDecorView(), "Zobacz więcej");
        // Results travel back along the chain: the upload screen to the author screen, then the
        // author screen to the input screen, which then finishes.
        back(upload, author);
        back(author, input);
        assertTrue(input.isFinishing());
        // "See more" must add a back-stack entry on the home screen that started the flow.
        until(() -> home.getSupportFragmentManager().getBackStackEntryCount() > 0 ? true : null, () -> "uploads not shown");
    }

    @Test
    public void photosAloneWithoutATextAreUploaded() throws Exception {
        UserContentInputActivity input = startSubmission();
        choosePhotos(input, 1);
        click(input.getWindow().getDecorView(), "Dalej");
        AuthorInfoActivity author = forResult(input, AuthorInfoActivity.class);
        send(author, "jan@example.com");
        UserContentUploadingActivity upload = forResult(author, UserContentUploadingActivity.class);
        until(() -> shown(upload).contains("Wysłano") ? true : null, () -> "upload not finished: " + shown(upload));
        // In the multipart body, the photo's part is matched by its field name together with the
        // file name of the chosen photo.
        String photo = "name=\"question698_0\"; filename=\"" + new File(input.selectedUrls[0]).getName() + "\"";
        assertTrue(awaitHit("/www.mediahub.example/icm/").bodyText().contains(photo));
    }

    @Test
    public void aFinishedUploadIsNotSentAgainWhenItsScreenIsRecreated() throws Exception {
        UserContentInputActivity input = startSubmission();
        choosePhotos(input, 1);
        click(input.getWindow().getDecorView(), "Dalej");
        AuthorInfoActivity author = forResult(input, AuthorInfoActivity.class);
        send(author, "jan@example.com");
        // The controller is kept, not only the activity, so that the upload screen can be
        // recreated below.
        ActivityController<UserContentUploadingActivity> upload = Robolectric.buildActivity(UserContentUploadingActivity.class,
                shadowOf(author).getNextStartedActivityForResult().intent).setup();
        until(() -> shown(upload.get()).contains("Wysłano") ? true : null, () -> "upload not finished: " + shown(upload.get()));

        // e.g. a tablet turned: the new screen shows the finished upload and sends nothing
        upload.recreate();
        until(() -> shown(upload.get()).contains("Wysłano") ? true : null, () -> "upload not finished: " + shown(upload.get()));
        // Exactly one upload request reached the backend, although the uploading screen was
        // created twice.
        assertEquals(1, backend.hits("/www.mediahub.example/icm/").size());
    }

    @Test
    public void afterSeeMoreTheUploadsListShowsItsRows() {
        MainActivity home = menu(R.id.action_user_content);
        UserContentFragment first = screen(home, UserContentFragment.class);
        listed(first.mRecyclerView, "Kibice przed stadionem");
        // a new submission closes the list; "see more" after its upload opens it again
        first.toolbar.findViewById(R.id.rootView).performClick();
        // The list's fragment must lose its view once the new submission starts.
        until(() -> first.getView() == null ? true : null, () -> "the list stays open");
        // The finish broadcast is sent directly, without a real upload, and a UserContentFragment
        // must then show its rows again.
        home.sendBroadcast(new Intent(MainActivity.ACTION_CONTENT_UPLOAD_FINISHED));

        listed(screen(home, UserContentFragment.class).mRecyclerView, "Kibice przed stadionem");
    }
}
