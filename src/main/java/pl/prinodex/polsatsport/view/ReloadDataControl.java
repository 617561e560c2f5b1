/*
 * Shows either a reload button or a progress bar inside one frame, inflating its layout and
 * binding the three child views when it is constructed. A tap on the reload button switches to the
 * loading state and then notifies the registered listener. Callers return the control to the
 * button with showReload() or remove it with hide().
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.prinodex.polsatnews.R;

public class ReloadDataControl extends FrameLayout implements View.OnClickListener {

    public interface ReloadDataControlListener {
        void onClickReload();
    }

    private ReloadDataControlListener listener;

    @BindView(R.id.reload_view) public View reloadView;
    @BindView(R.id.button_reload) public Button buttonReload;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;


    public ReloadDataControl(Context context) {
        super(context);
        initView(context);
    }

    public ReloadDataControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReloadDataControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this method. The inflate adds the layout's views as children of this
     * frame, and binding must come after it so the annotated fields can find those children. The
     * click listener is attached last because buttonReload is null until binding.
     */
    private void initView(Context context) {
        inflate(getContext(), R.layout.reload_data_control, this);
        ButterKnife.bind(this);

        buttonReload.setOnClickListener(this);
    }

    public void hide(){
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the reload button is registered with this listener, but the id check keeps any
        // other view pointed here from starting a reload.
        if (v.getId() == R.id.button_reload) {
            // Runs before the listener, so a showReload() called synchronously inside
            // onClickReload() is the state that stays.
            showLoading();
            if (this.listener != null) {
                this.listener.onClickReload();
            }
        }
    }

    public void setListener(ReloadDataControlListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Both showLoading and showReload first make the whole control visible, so either one brings
     * it back after hide(). Each leaves exactly one of reloadView and progressBar visible.
     */
    public void showLoading() {
        show();
        this.reloadView.setVisibility(GONE);
        this.progressBar.setVisibility(VISIBLE);
    }

    public void showReload() {
        show();
        this.progressBar.setVisibility(GONE);
        this.reloadView.setVisibility(VISIBLE);
    }

}
