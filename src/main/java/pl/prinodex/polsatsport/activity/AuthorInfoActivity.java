/*
 * Checks all four inputs on every click of Next, so every missing note shows together instead of
 * one at a time. The text and file paths are not entered here: they are read from this activity's
 * own intent and copied into the UserContentUploadingActivity intent along with the name, e-mail
 * and phone. The upload is started for a result under REQUEST_UPLOAD, and onActivityResult passes
 * its result code on with setResult before finishing.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import pl.prinodex.polsatnews.databinding.ActivityAuthorInfoBinding;
import pl.prinodex.polsatsport.base.BaseActivity;

/**
 * The author's name, e-mail and phone, and the agreement to the rules, for a submission. Next
 * checks each field, shows a note under each one missing, then starts the upload with the text and
 * files it was given. The upload's result is handed back to the caller, except a cancelled upload,
 * after which the form stays open.
 */
public class AuthorInfoActivity extends BaseActivity {

    private static final int REQUEST_UPLOAD = 1;

    private ActivityAuthorInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthorInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.btnNext.setOnClickListener(this);
        // Runs after setContentView, so the inflated form is already inside the decor view when it
        // is scaled.
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so a name of only spaces counts as empty and surrounding spaces are not sent.
        String name = binding.txtName.getText().toString().trim();
        String email = binding.txtEmailAddress.getText().toString().trim();
        String phone = binding.txtPhoneNo.getText().toString().trim();
        boolean nameOk = !TextUtils.isEmpty(name);
        // matches() requires the whole trimmed text to fit the pattern, not just a part of it.
        boolean emailOk = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        boolean phoneOk = Patterns.PHONE.matcher(phone).matches();
        boolean agreed = binding.chkAgree.isChecked();
        // Every note is set again on each click, so a note from an earlier failed try is hidden
        // once its field is fixed.
        binding.txtNeedInputName.setVisibility(nameOk ? View.GONE : View.VISIBLE);
        binding.txtNeedInputEmail.setVisibility(emailOk ? View.GONE : View.VISIBLE);
        binding.txtNeedInputPhone.setVisibility(phoneOk ? View.GONE : View.VISIBLE);
        binding.txtNeedAgree.setVisibility(agreed ? View.GONE : View.VISIBLE);
        if (!(nameOk && emailOk && phoneOk && agreed)) {
            return;
        }
        Intent intent = new Intent(this, UserContentUploadingActivity.class);
        intent.putExtra(UserContentUploadingActivity.PARAM_NAME, name);
        intent.putExtra(UserContentUploadingActivity.PARAM_EMAIL, email);
        intent.putExtra(UserContentUploadingActivity.PARAM_TELEPHONE, phone);
        // Passed through as received; if the caller gave no text, the extra is null.
        intent.putExtra(UserContentUploadingActivity.PARAM_TEXT_CONTENT, getIntent().getStringExtra(UserContentUploadingActivity.PARAM_TEXT_CONTENT));
        String[] paths = getIntent().getStringArrayExtra(UserContentUploadingActivity.PARAM_FILE_PATHS);
        // Missing paths are sent as an empty array, so the uploader always receives an array.
        intent.putExtra(UserContentUploadingActivity.PARAM_FILE_PATHS, paths == null ? new String[0] : paths);
        startActivityForResult(intent, REQUEST_UPLOAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED, for example after the back key, and the uploader's own cancel code both
        // keep the form open for another try; any other code is passed up.
        if (requestCode == REQUEST_UPLOAD && resultCode != RESULT_CANCELED
                && resultCode != UserContentUploadingActivity.RESULT_CODE_CANCEL_UPLOAD) {
            // Only the code is passed on; the data intent from the upload is not forwarded.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
