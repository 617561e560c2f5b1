/*
 * Builds a collapsible single-choice picker. A title row shows the current option's text and an
 * arrow, and tapping the row toggles a GridView of options. The options are SelectionObject
 * instances held in one list that this view and its adapter share, and the adapter paints each
 * option's isSelected flag as a gray background. Picking a grid cell notifies the item listener,
 * copies the title into the header, collapses the grid and moves the isSelected flag to that
 * option. setSelectedItem does nothing until setListData has supplied the list.
 */
package pl.prinodex.polsatsport.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;

public class SelectionGridLayout extends LinearLayout {

    private int currentIndex = 0;

    public interface SelectionGridLayoutItemListener {
        void onClick(View v, SelectionObject item, int position);
    }

    /**
     * Holds a display title plus any payload the caller attaches. isSelected is the flag the
     * adapter reads to highlight the option.
     */
    public static class SelectionObject {
        public boolean isSelected;
        private String selectionTitle;
        private Object object;

        public SelectionObject(String title) {
            selectionTitle = title;
        }

        public String getSelectionTitle() {
            return selectionTitle;
        }

        public void setSelectionTitle(String selectionTitle) {
            this.selectionTitle = selectionTitle;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }

    /**
     * The adapter is an inner class so getView can call the outer view's getResources(). It keeps
     * the very list reference passed to setListData, so flag changes made through the outer
     * mListData appear on the next notifyDataSetChanged.
     */
    public class SelectionAdapter extends BaseAdapter {

        private List<SelectionObject> mListData = new ArrayList<>();

        @Override
        public int getCount() {
            return mListData.size();
        }

        @Override
        public SelectionObject getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every position gets id 0, so the id passed to item clicks carries no information;
            // the click handler relies on the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);


            ViewHolder holder;
            // The ViewHolder is stored in the row's tag on first inflation and read back when the
            // row is recycled.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_selection_grid_layout,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SelectionObject object = getItem(position);
            holder.tvTitle.setText(object.getSelectionTitle());

            // Recycled rows keep their old background, so both branches must set it.
            if (object.isSelected) {
                holder.tvTitle.setBackgroundColor(getResources().getColor(R.color.gray_hard));
            } else {
                holder.tvTitle.setBackgroundColor(Color.TRANSPARENT);
            }

            // Because this runs on every getView call, the adapter refresh in
            // notifyTextSizeChanged also re-applies FontManager to existing rows.
            FontManager.bind(holder);
            return convertView;
        }

        public List<SelectionObject> getListData() {
            return mListData;
        }

        public void setListData(List<SelectionObject> listData) {
            this.mListData = listData;
        }

        public class ViewHolder {

            @FontAutoScale public TextView tvTitle;

            public ViewHolder(View rootView) {
                // The row layout's root is the TextView itself, so this cast works only while
                // item_selection_grid_layout keeps a TextView as its root.
                tvTitle = (TextView) rootView;
            }
        }
    }

    private SelectionGridLayoutItemListener itemListener;
    private List<SelectionObject> mListData;
    private SelectionAdapter mAdapter;

    @BindView(R.id.gridView) public GridView mGridView;
    @FontAutoScale @BindView(R.id.tv_current) public TextView mTvCurrent;
    @BindView(R.id.img_arrow) public ImageView mImgIcon;
    @BindView(R.id.layout_title) public View mLayoutTitle;

    private boolean isExpanded = false;

    public SelectionGridLayout(Context context) {
        super(context);

        initView(context);
    }

    public SelectionGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public SelectionGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelectionGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    /**
     * The adapter is created empty and attached at once, so the grid has zero items until
     * setListData runs.
     */
    private void initView(Context context) {
        inflate(getContext(), R.layout.selection_grid_layout, this);
        ButterKnife.bind(this);
        FontManager.bind(this);

        this.mAdapter = new SelectionAdapter();
        mGridView.setAdapter(this.mAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The listener fires before the header text and flags change, so inside its
                // onClick the previously chosen option still has isSelected set to true.
                SelectionObject item = (SelectionObject) parent.getItemAtPosition(position);
                if (itemListener != null) {
                    itemListener.onClick(v, item, position);
                }
                mTvCurrent.setText(item.getSelectionTitle());

                currentIndex = position;
                // collapse refreshes the adapter before the flags below change. The grid is GONE
                // at that moment, and expand refreshes again, so the new highlight is painted the
                // next time the grid opens.
                collapse();

                // Clearing every flag and then setting one leaves at most one option selected.
                // After setListData, mListData is the same list the adapter holds.
                for (SelectionObject option : mListData) {
                    option.isSelected = false;
                }
                item.isSelected = true;
            }
        });

        mLayoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExpanded) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    /**
     * expand and collapse keep isExpanded, the arrow icon and the grid's visibility in step. The
     * title-row click chooses between them from isExpanded, which starts false.
     */
    private void expand() {
        this.isExpanded = true;

        this.mImgIcon.setImageResource(R.drawable.arrowup_black);

        mGridView.setVisibility(VISIBLE);
        this.mAdapter.notifyDataSetChanged();
    }

    private void collapse() {
        this.isExpanded = false;

        this.mImgIcon.setImageResource(R.drawable.arrowdown_black);
        mGridView.setVisibility(GONE);
        this.mAdapter.notifyDataSetChanged();
    }

    public void notifyTextSizeChanged() {
        FontManager.bind(this);

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public SelectionGridLayoutItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(SelectionGridLayoutItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The adapter and this view keep the same list reference, so in-place changes to the caller's
     * list are seen by both, while a new list needs another call here. Flags in the incoming list
     * are kept as they are, and the header text is not touched.
     */
    public void setListData(List<SelectionObject> listData) {
        this.mAdapter.setListData(listData);
        this.mAdapter.notifyDataSetChanged();

        this.mListData = listData;
    }

    /**
     * Indexes at or above the size are ignored, and so is a missing list; negative values are not
     * checked. With 3 options, index 3 returns at once. Index -1 clears every flag in the loop and
     * then throws from List.get inside mAdapter.getItem.
     */
    public void setSelectedItem(int selectedIndex) {
        if (mListData == null || selectedIndex >= mListData.size()) {
            return;
        }

        for (int i = 0; i < mListData.size(); i++) {
            SelectionObject option = mListData.get(i);
            option.isSelected = (i == selectedIndex);
        }
        currentIndex = selectedIndex;
        mAdapter.notifyDataSetChanged();

        mTvCurrent.setText(mAdapter.getItem(selectedIndex).getSelectionTitle());
    }
}
