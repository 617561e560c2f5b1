/*
 * Shows the submission rules, with one email address inside the usercontent_policy_4 text turned
 * into a link that opens a mail chooser. onCreate binds the views, wraps that text in a
 * SpannableString, attaches a ClickableSpan over the address and installs LinkMovementMethod so
 * that taps on the span reach its onClick. Pressing Next saves the state of the agree checkbox as
 * a preference, opens the input screen and finishes this one, so going back from the input screen
 * does not return here.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class UserContentPolicyActivity extends BaseActivity {

    @BindView(R.id.txtAbout)
    @FontAutoScale
    public TextView txtAbout;

    @BindView(R.id.chkAgree)
    @FontAutoScale
    public CheckBox chkAgree;

    @BindView(R.id.btnNext)
    public LinearLayout btnNext;

    @BindView(R.id.txtNext)
    @FontAutoScale
    public TextView txtNext;

    @BindView(R.id.txtPolicy1)
    @FontAutoScale
    public CustomTextView txtPolicy1;
    @BindView(R.id.txtPolicy2)
    @FontAutoScale
    public CustomTextView txtPolicy2;
    @BindView(R.id.txtPolicy3)
    @FontAutoScale
    public CustomTextView txtPolicy3;
    @BindView(R.id.txtPolicy4)
    @FontAutoScale
    public CustomTextView txtPolicy4;

    @Override
    public void onCreate(Bundle avg) {
        super.onCreate(avg);
        setContentView(R.layout.activity_user_content_policy);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final String data = getString(R.string.usercontent_policy_4);
        // Finds where the address starts in the localized string; the span then covers 18
        // characters from that point, which is the length of the searched text.
        int startIndex = data.indexOf("news@media.example");
        int endIndex = startIndex + 18;
        SpannableString ss = new SpannableString(data);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.setType("vnd.android.cursor.item/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "news@media.example" });
                startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of the link.
        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtAbout.setText(ss, TextView.BufferType.SPANNABLE);
        // Without this movement method the span is drawn, but taps never call its onClick.
        txtAbout.setMovementMethod(LinkMovementMethod.getInstance());

        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
    }

    // on option item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        if (mi.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(mi);
    }

    public void onClickNext(View v) {
        // The preference is written whether or not the box is checked, so an unchecked box stores
        // false.
        PreferencesHelper.getInstance(this).putBoolean("PREF_DO_NOT_SHOW_USER_CONTENT_POLICY", chkAgree.isChecked());
        Intent intent = new Intent(this, UserContentInputActivity.class);
        startActivity(intent);
        finish();
    }
}
