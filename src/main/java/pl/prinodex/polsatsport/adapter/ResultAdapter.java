/*
 * Flattens a list of Days into one row list and records where each day's header lands, so that a
 * day index can be turned into a scroll position. setListData rebuilds rows and positions together
 * but does not notify; notifyChanged or another notify call must follow. notifyChanged defers that
 * call while the list is in a layout pass. Result rows are filled from each Result, with team
 * images loaded through the shared ImageLoader. Every bound row is scaled to the font size and
 * reported to an optional listener.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;
import com.wooplr.spotlight.SpotlightView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemLiveSectionBinding;
import pl.prinodex.polsatnews.databinding.ItemResultBinding;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.result.Result;
import pl.prinodex.polsatsport.fragment.ResultFragment;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;

/**
 * Results grouped by day: a date header row (type 2), then that day's results (type 1). Tapping a
 * header opens the jump-to-date dialog; on tablets the chosen index is the column to scroll to.
 */
public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A Row's viewType is one of these two values; onCreateViewHolder builds a result row for
     * anything but the section type.
     */
    private static final int VIEW_TYPE_RESULT = 1;
    private static final int VIEW_TYPE_SECTION = 2;

    private final Context mContext;
    /**
     * When set, its open guide view is dismissed before the date dialog opens.
     */
    public ResultFragment fragment;
    private ListAdapterListener listener;
    private RecyclerView recyclerView;
    private GenerateViewAdapterListener generateViewAdapterListener;
    /**
     * The dialog's chosen index is used as a day index, so these labels must line up with the days
     * passed to setListData.
     */
    private CharSequence[] mDateSelectedDialog;
    /**
     * Each row holds either a date, for a header, or a Result; the other field stays null.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Row index of each day's header, in day order.
     */
    private final List<Integer> sectionPositions = new ArrayList<>();

    public ResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setListener(ListAdapterListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        this.generateViewAdapterListener = listener;
    }

    /**
     * dateSelectedDialog holds one label per day, in the order of days.
     */
    public void setListData(List<Days> days, CharSequence[] dateSelectedDialog) {
        // Both lists are cleared together so sectionPositions stays in step with rows. Nothing is
        // notified here.
        mDateSelectedDialog = dateSelectedDialog;
        rows.clear();
        sectionPositions.clear();
        for (Days day : days) {
            // Recorded before the header is added, so it is the header's own index. For example,
            // days with 2 and 3 results put headers at 0 and 3, giving 7 rows.
            sectionPositions.add(rows.size());
            rows.add(new Row(VIEW_TYPE_SECTION, day.displayDate, null));
            for (Result result : day.results) {
                rows.add(new Row(VIEW_TYPE_RESULT, null, result));
            }
        }
    }

    /**
     * The header row of the day at indexDate, or -1 when there is no such day.
     */
    public int getPositionScrollOfIndexDate(int indexDate) {
        // With headers at 0 and 3, index 1 returns 3, while index 2 or -1 returns -1.
        return indexDate >= 0 && indexDate < sectionPositions.size() ? sectionPositions.get(indexDate) : -1;
    }

    /**
     * Notifies after the list's current layout pass when one is running.
     */
    public void notifyChanged() {
        // RecyclerView throws IllegalStateException if notified while computing layout, so the
        // call is posted to run after the pass. Without a RecyclerView it notifies at once.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    public void notifyTextSizeChanged() {
        // Marks every row as changed, so each is rebound and rescaled to the new font size while
        // items and positions stay the same.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SECTION) {
            return new HeaderViewHolder(ItemLiveSectionBinding.inflate(inflater, parent, false));
        }
        return new ResultViewHolder(ItemResultBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type decides which field is read: header rows use only date, result rows only
        // result.
        Row row = rows.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.tvDate.setText(row.date);
        } else {
            ((ResultViewHolder) holder).bind(row.result, position);
        }
        // Applied after the texts are set, for both row kinds.
        ViewGroupUtil.scaleUp(holder.itemView, FontManager.getDefault().getScale());
        if (generateViewAdapterListener != null) {
            generateViewAdapterListener.generateViewsSuccessfully(this, position, holder.itemView);
        }
    }

    private void showSelectDateDialog() {
        // An open guide is closed first, so the dialog is not drawn under it.
        if (fragment != null) {
            SpotlightView spotlightView = ResultFragment.getSpotlightView(fragment);
            if (spotlightView != null && !spotlightView.isDismiss()) {
                spotlightView.dismiss();
                ResultFragment.setSpotlightView(fragment, null);
            }
        }
        // The dialog shows the labels from setListData, and the tapped index is passed on when the
        // user picks one.
        DialogUtils.showSelectDateDialog(mContext, mContext.getResources().getString(R.string.dialog_select_date_title),
                mDateSelectedDialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // On phones the index becomes that day's header row via
                            // getPositionScrollOfIndexDate, so the listener gets -1 if there are
                            // more labels than days.
                            listener.needScrollToPosition(PolsatApplication.isTablet() ? which : getPositionScrollOfIndexDate(which));
                        }
                    }
                });
    }

    private static class Row {
        final int viewType;
        final String date;
        final Result result;

        Row(int viewType, String date, Result result) {
            this.viewType = viewType;
            this.date = date;
            this.result = result;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        final ItemLiveSectionBinding binding;

        HeaderViewHolder(ItemLiveSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once when the holder is created, because the dialog needs no per-row data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDateDialog();
                }
            });
        }
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        final ItemResultBinding binding;

        ResultViewHolder(ItemResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Result result, int position) {
            binding.team1Name.setText(result.team_1);
            binding.team2Name.setText(result.team_2);
            // An empty league leaves just the discipline; for example, discipline A with league B
            // shows "A - B".
            binding.txtDiscipline.setText(TextUtils.isEmpty(result.league) ? result.discipline : result.discipline + " - " + result.league);
            // A result with both scores shows them in the blue box; one not played yet shows its
            // start time instead.
            boolean hasScore = !TextUtils.isEmpty(result.result_1) && !TextUtils.isEmpty(result.result_2);
            binding.resultText.setText(hasScore ? result.result_1 + " : " + result.result_2 : result.time);
            binding.layoutBlue.setVisibility(hasScore ? View.VISIBLE : View.GONE);
            binding.buttonRed.setVisibility(result.live ? View.VISIBLE : View.GONE);
            // The last row of a day closes it with the shadow and space instead of a line.
            boolean lastOfDay = position + 1 >= getItemCount() || ResultAdapter.this.getItemViewType(position + 1) == VIEW_TYPE_SECTION;
            binding.dividerLine.setVisibility(lastOfDay ? View.GONE : View.VISIBLE);
            binding.dividerShadow.setVisibility(lastOfDay ? View.VISIBLE : View.GONE);
            binding.dividerSpace.setVisibility(lastOfDay ? View.VISIBLE : View.GONE);
            // displayImage loads asynchronously into the reused views, so each bind requests the
            // current row's images again.
            ImageLoader.getInstance().displayImage(result.getImg1_url(), binding.imgTeam1, Common.normalDisplayImageOptions);
            ImageLoader.getInstance().displayImage(result.getImg2_url(), binding.imgTeam2, Common.normalDisplayImageOptions);
        }
    }
}
