/*
 * Edits the submission text on a separate screen and returns it to the caller. The caller's text
 * arrives in PARAM_CONTENT_TEXT and fills the field. The soft keyboard is then requested after a
 * 100 ms delay on the main looper instead of immediately. onClick returns the trimmed text with
 * RESULT_OK, while the home button, shown as a close icon, returns RESULT_CANCELED, which the
 * caller treats as no change.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;

public class UserContentTextActivity extends BaseActivity {

    /**
     * The same key carries the text coming in and the trimmed text going back.
     */
    public static final String PARAM_CONTENT_TEXT = "PARAM_CONTENT_TEXT";

    @BindView(R.id.txtContent)
    public EditText txtContent;

    @Override
    public void onCreate(Bundle avg) {
        super.onCreate(avg);

        setContentView(R.layout.activity_user_content_text);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_x);

        Intent i = getIntent();
        String text = i.getStringExtra(PARAM_CONTENT_TEXT);
        txtContent.setText(text);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imgr =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imgr.showSoftInput(txtContent, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public void onClick(View view) {
        // Trimming means input made only of whitespace comes back empty, so the caller shows its
        // prompt again.
        String text = txtContent.getText().toString().trim();
        Intent intent = new Intent();

        intent.putExtra(PARAM_CONTENT_TEXT, text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        if (mi.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
        }

        return super.onOptionsItemSelected(mi);
    }
}
