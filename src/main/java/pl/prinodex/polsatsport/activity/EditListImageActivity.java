/*
 * Shows the image paths passed under PARAM_LIST_URL in a three-column grid backed by
 * ImageEditorAdapter, scrolled to the path passed under PARAM_CLICKED_URL. The adapter owns the
 * working list from then on. The next button reads back whatever paths the adapter still holds and
 * returns them as a String array. The up button returns without data.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import pl.prinodex.polsatnews.databinding.ActivityUserContentEditImageBinding;
import pl.prinodex.polsatsport.adapter.ImageEditorAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;

/**
 * Edits the chosen images of a submission: a grid of them, each with a remove button. Next returns
 * what is left under PARAM_LIST_URL; back or up returns RESULT_CANCELED and the selection stays.
 */
public class EditListImageActivity extends BaseActivity {

    public static final String PARAM_LIST_URL = "PARAM_LIST_URL";
    public static final String PARAM_CLICKED_URL = "PARAM_CLICKED_URL";

    private ActivityUserContentEditImageBinding binding;
    private ImageEditorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserContentEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String[] urls = getIntent().getStringArrayExtra(PARAM_LIST_URL);
        // A missing extra gives an empty grid rather than a crash. Arrays.asList is a fixed-size
        // view, so the paths are copied into an ArrayList whose size may change as images are
        // removed.
        ArrayList<String> paths = new ArrayList<>(urls == null ? new ArrayList<String>() : Arrays.asList(urls));
        adapter = new ImageEditorAdapter();
        adapter.setListImageObject(paths);
        adapter.setShouldLoadMore(false);
        binding.gridSelectedImg.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gridSelectedImg.setAdapter(adapter);
        // The tapped image is brought into view.
        int clicked = paths.indexOf(getIntent().getStringExtra(PARAM_CLICKED_URL));
        if (clicked >= 0) {
            binding.gridSelectedImg.scrollToPosition(clicked);
        }
        // The activity itself is the click listener, so onClick below handles the next button.
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // This is read from the adapter's list, not from the intent, so removals are returned; if
        // every image was removed, a zero-length array goes back.
        intent.putExtra(PARAM_LIST_URL, adapter.imagePaths.toArray(new String[0]));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No result intent is set, so the caller gets RESULT_CANCELED with null data and keeps
            // its own list.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
