/*
 * Builds a two-level picker bar: a header with the chosen category name above a grid of
 * categories, and a second header with the chosen subcategory name above a grid of subcategories.
 * The host passes categories to setListCategory. Picking a category highlights it and sets the
 * header text. It then either collapses both grids (for the "all" entry or a category with no
 * subcategories) or opens the subcategory grid through showSubCategory, which loads the list via
 * setListSubcategory. Both adapters read the outer lists and selected indices directly, so each
 * change to those fields is followed by notifyDataSetChanged. initView, called by every
 * constructor, binds the views before any listener is set.
 */
package pl.prinodex.polsatsport.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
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
import com.vn.fa.font.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.category.Category;

public class NewsSubcategoryView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in initView through NewsSubcategoryView_ViewBinding, so these
     * fields are null until that call and are set back to null by its unbind.
     */
    @BindView(R.id.btnExpandSub)
    public View btnExpandSub;
    @BindView(R.id.imgExand1)
    public ImageView imgExand1;
    @BindView(R.id.btnExpandSub2)
    public View btnExpandSub2;
    @BindView(R.id.imgExand2)
    public ImageView imgExand2;
    @BindView(R.id.listSubcategory)
    public GridView listSubcategory;
    @BindView(R.id.listCategory)
    public GridView listCategory;
    @BindView(R.id.txtCategoryName)
    @FontAutoScale
    public TextView txtCategoryName;
    @BindView(R.id.txtSubCategoryName)
    @FontAutoScale
    public TextView txtSubCategoryName;
    /**
     * Both flags start true whatever the layout shows, so the first tap on a header button flips
     * its flag to false and collapses that grid. The show and hide methods overwrite both flags.
     */
    public boolean categoryExpanded=true;
    public boolean subCategoryExpanded=true;
    /**
     * The adapter reads subCategories and subcategorySelectedIndex from this view on each call, so
     * replacing the list field and notifying the adapter is enough to redraw the grid.
     */
    private AdapterSubCategory adapterSubCategory = new AdapterSubCategory();
    private List<Category> subCategories = new ArrayList<>();
    /**
     * Selected positions index into the current lists. They are not reset when a list is replaced,
     * except that a subcategory index outside the new list falls back to 0.
     */
    private int subcategorySelectedIndex=0;
    private AdapterCategory adapterCategory = new AdapterCategory();
    private List<Category> categories = new ArrayList<>();
    /**
     * Row highlighted in listCategory. It is set by a tap or by setCurrentCategory, and
     * setListCategory reads it for the header text while keeping it when the list is replaced.
     */
    private int categorySelectedIndex=0;

    /**
     * Must run after ButterKnife.bind, since every listener here is set on a bound view.
     */
    private void initActionListener() {
        btnExpandSub.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                categoryExpanded = ! categoryExpanded;
                // Opening the category grid also collapses the subcategory grid and hides its
                // button, as done in showCategory.
                if(categoryExpanded){
                    showCategory();
                }else{
                    hideAllCategory();
                }
            }
        });

        btnExpandSub2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                subCategoryExpanded = !subCategoryExpanded;
                if (subCategoryExpanded) {
                    // Reopens with the current list. It already starts with the "all" entry, so
                    // setListSubcategory adds no second "all" entry.
                    showSubCategory(subCategories);
                } else {
                    hideSubCategory();
                }
            }
        });

        listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before notifying so that the redraw highlights the tapped row. The grid
                // position indexes categories directly because AdapterCategory maps positions one
                // to one.
                categorySelectedIndex = i;
                adapterCategory.notifyDataSetChanged();
                Category category = categories.get(i);
                txtCategoryName.setText(category.getName());
                // Picking the "all" entry closes both grids, since there is nothing below it.
                if(category.getId() == Category.CATEGORY_ALL_ID) {
                    hideAllCategory();
                } else {
                    List<Category> subCategories1 = category.getSubcategories();
                    // An empty list has nothing to show, so both grids collapse, as they do for
                    // the "all" entry.
                    if (subCategories1.isEmpty()) {
                        hideAllCategory();
                    } else {
                        // This passes the category's own list. setListSubcategory inserts the
                        // "all" entry into it in place, so the first pick grows this list and
                        // later picks of the same category find the entry already there.
                        showSubCategory(subCategories1);
                    }
                }
                // Fires after the bar is updated, for every pick including the "all" entry. A null
                // listener is skipped.
                if(mOnCategoryClickListener != null){
                    mOnCategoryClickListener.onSubCategoryClick(category);
                }
            }
        });

        listSubcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes subCategories, which is the list last given to
                // setListSubcategory.
                subcategorySelectedIndex = i;
                adapterSubCategory.notifyDataSetChanged();
                Category category = subCategories.get(i);
                txtSubCategoryName.setText(category.getName());
                // hideSubCategory leaves btnExpandSub2 visible so the same list can be reopened
                // from its header.
                hideSubCategory();
                if(mOnSubCategoryClickListener != null){
                    mOnSubCategoryClickListener.onSubCategoryClick(category);
                }
            }
        });
    }

    /**
     * Inflating with no parent means the layout_ attributes on the layout's root element are not
     * applied. addView then gives that root this LinearLayout's default layout params.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.subcategory_bar, null, false);
        addView(rootView);
        // Binding fills the annotated fields from rootView. The adapter and listener calls below
        // dereference those fields, so this order is required.
        ButterKnife.bind(this, rootView);
        FontManager.bind(this);
        listSubcategory.setAdapter(adapterSubCategory);
        listCategory.setAdapter(adapterCategory);
        initActionListener();
    }

    /**
     * Collapses both grids, shows the down arrow on the category header and hides the subcategory
     * toggle entirely. imgExand2 is left as it is.
     */
    public void hideAllCategory() {
        categoryExpanded = false;
        listCategory.setVisibility(View.GONE);
        imgExand1.setImageResource(R.drawable.arrowdown_white);
        subCategoryExpanded = false;
        listSubcategory.setVisibility(View.GONE);
        btnExpandSub2.setVisibility(View.GONE);
    }

    /**
     * Collapses only the subcategory grid and keeps its toggle visible with a down arrow. It
     * clears categoryExpanded without touching listCategory's visibility.
     */
    public void hideSubCategory() {
        categoryExpanded = false;
        subCategoryExpanded = false;
        btnExpandSub2.setVisibility(View.VISIBLE);
        listSubcategory.setVisibility(View.GONE);
        imgExand2.setImageResource(R.drawable.arrowdown_black);
    }

    /**
     * Reapplies fonts to the header texts, then redraws both grids. Their getView reapplies the
     * current scale to each visible row.
     */
    public void notifyTextSizeChanged() {
        FontManager.bind(NewsSubcategoryView.this);
        if (adapterCategory!=null)adapterCategory.notifyDataSetChanged();
        if (adapterSubCategory != null) adapterSubCategory.notifyDataSetChanged();
    }


    /**
     * Looks up the category by id in the current list. For example, id 7 at position 2 sets
     * categorySelectedIndex to 2 and the header to that entry's name. With no match nothing
     * changes, and no adapter is notified here.
     */
    public void setCurrentCategory(Category category) {
        int index = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == category.getId()) {
                index = i;
                break;
            }
        }
        if (index < 0 || index >= categories.size()) {
            return;
        }

        categorySelectedIndex = index;
        if(!categories.isEmpty()) {
            // The header takes its name from the list entry, not from the argument.
            category = categories.get(categorySelectedIndex);
            txtCategoryName.setText(category.getName());
        }
    }

    /**
     * Rows are the categories list in order. The constructor is private, so only this view creates
     * one.
     */
    public class AdapterCategory extends BaseAdapter {
        private AdapterCategory() {
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers use the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Category data = categories.get(position);
            // Recycled rows keep their old text, color and background, so each is set again below.
            View root = convertView;
            if (root == null) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.item_subcategory, null, false);
            }
            TextView txtName = root.findViewById(R.id.txtName);
            txtName.setText(data.getName());
            txtName.setTextColor(Color.WHITE);
            // Reapplied on every bind, so a changed FontManager scale shows after
            // notifyDataSetChanged.
            TextViewUtil.scaleUp(txtName, FontManager.getOriginSize(txtName), FontManager.getDefault().getScale());
            if(categorySelectedIndex != position){
                root.setBackgroundResource(R.drawable.background_transparent_graynormal);
            }else{
                root.setBackgroundResource(R.color.colorPrimaryDark);
            }
            return root;
        }
    }
    /**
     * Works like AdapterCategory over subCategories, except that the text color is left to the row
     * layout and the selected row uses gray_hard.
     */
    public class AdapterSubCategory extends BaseAdapter {
        private AdapterSubCategory() {
        }

        @Override
        public int getCount() {
            return subCategories.size();
        }

        @Override
        public Object getItem(int position) {
            return subCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Category data = subCategories.get(position);
            View root = convertView;
            if (root == null) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.item_subcategory, null, false);
            }
            TextView txtName = root.findViewById(R.id.txtName);
            txtName.setText(data.getName());
            TextViewUtil.scaleUp(txtName, FontManager.getOriginSize(txtName), FontManager.getDefault().getScale());
            if(subcategorySelectedIndex != position){
                root.setBackgroundResource(R.drawable.background_transparent_graynormal);
            }else{
                root.setBackgroundResource(R.color.gray_hard);
            }
            return root;
        }
    }

    /**
     * The caller's list is kept by reference and, when it lacks the "all" entry, changed in place,
     * so [Football, Tennis] becomes [all, Football, Tennis]. An empty list gets no entry and
     * leaves the header text unchanged.
     */
    public void setListCategory(List<Category> all) {
        // prepend the "all" entry unless the list already starts with it
        if (!all.isEmpty() && all.get(0).getId() != Category.CATEGORY_ALL_ID) {
            all.add(0, Category.createCategoryAll());
        }
        this.categories = all;
        if(!categories.isEmpty()) {
            // categorySelectedIndex is kept from the previous list, so it must be below the new
            // list's size when this line runs.
            Category category = categories.get(categorySelectedIndex);
            txtCategoryName.setText(category.getName());
        }
        adapterCategory.notifyDataSetChanged();
    }

    /**
     * Same rules as setListCategory. showSubCategory calls this for every picked category, and
     * subcategorySelectedIndex carries over each time unless it is outside the new list, when it
     * falls back to 0.
     */
    public void setListSubcategory(List<Category> categories) {
        if (!categories.isEmpty() && categories.get(0).getId() != Category.CATEGORY_ALL_ID) {
            categories.add(0, Category.createCategoryAll());
        }
        this.subCategories = categories;
        // Example: index 3 with a new list [all, A] of size 2 falls back to 0, the "all" entry,
        // while index 1 would be kept.
        if (subcategorySelectedIndex >= subCategories.size()) {
            subcategorySelectedIndex = 0;
        }
        if(!subCategories.isEmpty()) {
            Category category = subCategories.get(subcategorySelectedIndex);
            txtSubCategoryName.setText(category.getName());
        }
        adapterSubCategory.notifyDataSetChanged();
    }


    /**
     * Opening the category grid closes the subcategory grid and hides its toggle, so after this
     * call only the category grid is open.
     */
    public void showCategory() {
        categoryExpanded = true;
        listCategory.setVisibility(View.VISIBLE);
        imgExand1.setImageResource(R.drawable.arrowup_white);
        subCategoryExpanded = false;
        listSubcategory.setVisibility(View.GONE);
        btnExpandSub2.setVisibility(View.GONE);
    }

    /**
     * Does the reverse of showCategory: it closes the category grid and opens the subcategory grid
     * with an up arrow. It then loads the list, which also sets the subcategory header text.
     */
    public void showSubCategory(List<Category> subCategories1) {
        categoryExpanded = false;
        listCategory.setVisibility(View.GONE);
        imgExand1.setImageResource(R.drawable.arrowdown_white);
        subCategoryExpanded = true;
        listSubcategory.setVisibility(View.VISIBLE);
        btnExpandSub2.setVisibility(View.VISIBLE);
        imgExand2.setImageResource(R.drawable.arrowup_black);
        setListSubcategory(subCategories1);
        adapterSubCategory.notifyDataSetChanged();
    }

    /**
     * Every constructor ends in initView, so the bar is inflated and wired however it is created.
     * The four-argument LinearLayout constructor exists from API 21.
     */
    @TargetApi(21)
    public NewsSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public NewsSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NewsSubcategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsSubcategoryView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both listeners share one interface: the first receives the tapped category, the second the
     * tapped subcategory. Null means no callback.
     */
    private OnSubCategoryClickListener mOnCategoryClickListener;
    private OnSubCategoryClickListener mOnSubCategoryClickListener;

    public void setOnCategoryClickListener(OnSubCategoryClickListener mOnCategoryClickListener) {
        this.mOnCategoryClickListener = mOnCategoryClickListener;
    }

    public void setOnSubCategoryClickListener(OnSubCategoryClickListener mOnSubCategoryClickListener) {
        this.mOnSubCategoryClickListener = mOnSubCategoryClickListener;
    }

    public interface OnSubCategoryClickListener{
        void onSubCategoryClick(Category category);
    }
}
