/*
 * Fills every view field of a survey row holder: the question, both team blocks for two-answer
 * surveys, the answer grid and lists, the submit buttons and the four alternative containers.
 * SurveyViewHolder calls ButterKnife.bind itself, because it does not extend
 * NewsAdapter.ViewHolder, and that call creates this binding. Any missing id or wrong widget type
 * makes binding fail. unbind nulls the same sixteen fields and may run only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class NewsAdapter$SurveyViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.SurveyViewHolder target;

  @UiThread
  public NewsAdapter$SurveyViewHolder_ViewBinding(NewsAdapter.SurveyViewHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.team1Logo = Utils.findRequiredViewAsType(source, R.id.team1Logo, "field 'team1Logo'", ImageView.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1Name'", TextView.class);
    target.team1Button = Utils.findRequiredViewAsType(source, R.id.team1Button, "field 'team1Button'", Button.class);
    target.team2Logo = Utils.findRequiredViewAsType(source, R.id.team2Logo, "field 'team2Logo'", ImageView.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2Name'", TextView.class);
    target.team2Button = Utils.findRequiredViewAsType(source, R.id.team2Button, "field 'team2Button'", Button.class);
    // The grid is used by multi-answer surveys with images, list_view_no_image by multi-answer
    // surveys without images, and list_view_result by the results layout.
    target.gridViewImage = Utils.findRequiredViewAsType(source, R.id.grid_view_image, "field 'gridViewImage'", GridView.class);
    target.listViewNoImage = Utils.findRequiredViewAsType(source, R.id.list_view_no_image, "field 'listViewNoImage'", ListView.class);
    target.listViewResult = Utils.findRequiredViewAsType(source, R.id.list_view_result, "field 'listViewResult'", ListView.class);
    target.buttonSubmitImage = Utils.findRequiredViewAsType(source, R.id.submit_image, "field 'buttonSubmitImage'", Button.class);
    target.buttonSubmitNoImage = Utils.findRequiredViewAsType(source, R.id.submit_no_image, "field 'buttonSubmitNoImage'", Button.class);
    // child0 to child3 are collected in this order into the holder's listLayout, so the index
    // given to setLayout picks one of these containers.
    target.linearLayout0 = Utils.findRequiredViewAsType(source, R.id.child0, "field 'linearLayout0'", LinearLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.child1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.child2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.child3, "field 'linearLayout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.SurveyViewHolder target = this.target;
    // Clearing this.target first means any later unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.team1Logo = null;
    target.team1Name = null;
    target.team1Button = null;
    target.team2Logo = null;
    target.team2Name = null;
    target.team2Button = null;
    target.gridViewImage = null;
    target.listViewNoImage = null;
    target.listViewResult = null;
    target.buttonSubmitImage = null;
    target.buttonSubmitNoImage = null;
    target.linearLayout0 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
  }
}
