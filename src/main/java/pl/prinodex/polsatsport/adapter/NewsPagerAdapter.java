/*
 * Builds the slider pages of a news feed ViewPager from an array of Slider items. Each page shows
 * one SmallNews with its image, title, snippet, time, badge, category and a dual screen marker.
 * instantiateItem creates an ItemHolder for each position, which inflates, fills and attaches its
 * page, and keeps it cached so a destroyed page is re-attached rather than rebuilt. Each page
 * carries its position as a view tag, which checkForDualScreenItemChanged uses to find it and
 * toggle the marker when the dual screen selection changes. updateFontScale reapplies font scaling
 * to every cached holder.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class NewsPagerAdapter extends PagerAdapter {

	private static final String TAG = "NewsPagerAdapter";

	/**
	 * Backing data: getCount is its length, and each page reads the news of the item at its own
	 * index.
	 */
	private Slider[] pagerItems;
	private LayoutInflater inflater;
	private NewsAdapter.OnNewsItemClickListener newsItemClickListener;
	private Context context;
	/**
	 * Holds one holder for each instantiated page and never removes any, so destroyed pages keep
	 * their views for reuse.
	 */
	private ArrayList<ItemHolder> mItemHolders;
	private PolsatDualScreenHelper mPolsatDualScreenHelper;

	public NewsPagerAdapter(Context context, Slider[] pagerItems) {
		this.pagerItems = pagerItems;
		this.context = context;
		inflater = LayoutInflater.from(context);
		mItemHolders = new ArrayList<>();

		mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
	}

	/**
	 * Checks if slider item is run in dual screen mode and updates image view visibility
	 *
	 * @param viewPager pager holding the slider item views
	 */
	public void checkForDualScreenItemChanged(ViewPager viewPager) {
		// Only a BaseActivity context can be asked whether dual screen is running; with any other
		// context no marker changes.
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			String selectedDualScreenNewsId = PolsatDualScreenHelper.getInstance().getCurrentDataId();
			for (int i = 0; i < pagerItems.length; i++) {
				Slider sliderItem = pagerItems[i];
				SmallNews smallNews = sliderItem.getNews();
				if (smallNews != null) {
					// Matches the Integer tag set in bindItem; pages not currently inside the
					// pager return null and are skipped.
					View foundView = viewPager.findViewWithTag(i);
					if (foundView != null) {
						ImageView imDualScreen = foundView.findViewById(R.id.im_dual_screen);
						// The marker shows only for the news whose id equals the current dual
						// screen id, and only while dual screen runs or is retained; every other
						// found page hides it.
						if (smallNews.getNews_id().equals(selectedDualScreenNewsId)
								&& (PolsatDualScreenHelper.isRunningDualScreen(baseActivity) || mPolsatDualScreenHelper.isRetainDualScreen())) {
							imDualScreen.setVisibility(View.VISIBLE);
						} else {
							imDualScreen.setVisibility(View.GONE);
						}
					}
				}
			}
		}
	}

	/**
	 * Only detaches the view; its ItemHolder stays in mItemHolders for later reuse.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * Checks if given news id is dual screen selected
	 *
	 * @param newsId news id to check
	 * @return true if item is dual screen selected, otherwise returns false
	 */
	public boolean isDualScreenItemSelected(String newsId) {
		// Same test bindItem uses to set the marker's initial visibility.
		if (context instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) context;
			if ((PolsatDualScreenHelper.isRunningDualScreen(baseActivity) || mPolsatDualScreenHelper.isRetainDualScreen())) {
				String selectedDualScreenNewsId = PolsatDualScreenHelper.getInstance().getCurrentDataId();
				if (selectedDualScreenNewsId.equals(newsId)) {
					return true;
				}
			}
		}
		// Also reached when the context is not a BaseActivity.
		return false;
	}

	@Override
	public int getCount() {
		return pagerItems.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		// instantiateItem returns the page root itself as the key object, so identity is the
		// match.
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ItemHolder itemHolder;
		// A holder already exists at this index, so its view is added back only if destroyItem
		// detached it, because adding a view that still has a parent throws.
		if (mItemHolders.size() > position) {
			itemHolder = mItemHolders.get(position);
			if (itemHolder.root.getParent() == null) {
				container.addView(itemHolder.root);
			}
		} else {
			// New holders attach themselves to the container in bindItem and are appended, so a
			// list index equals its position when pages are first created in ascending order.
			itemHolder = new ItemHolder(container, position);
			mItemHolders.add(itemHolder);
		}
		return itemHolder.root;
	}


	public void setNewsItemClickListener(NewsAdapter.OnNewsItemClickListener newsItemClickListener) {
		this.newsItemClickListener = newsItemClickListener;
	}

	/**
	 * Only pages instantiated so far are updated; later ones pick up the scale in bindItem.
	 */
	public void updateFontScale() {
		for (ItemHolder itemHolder : mItemHolders) {
			itemHolder.applyFontScale();
		}
	}

	public class ItemHolder {
		public LinearLayout root;
		public int position;
		public ViewGroup parent;
		@FontAutoScale
		public TextView txtTitle;
		@FontAutoScale
		public TextView txtSnippet;
		@FontAutoScale
		public TextView txtCategory;
		@FontAutoScale
		public TextView txtBadgeText;
		@FontAutoScale
		public TextView txtTime;

		private AppCompatImageView imDualScreen;

		public ItemHolder(ViewGroup parent, int position) {
			this.parent = parent;
			this.position = position;
			bindItem();
		}

		public void bindItem() {
			root = (LinearLayout) inflater.inflate(R.layout.item_news_pager, null);
			// The position tag lets checkForDualScreenItemChanged find this page with
			// findViewWithTag.
			root.setTag(position);
			ImageView imgTitle = (ImageView) root.findViewById(R.id.imgTitle);
			txtTitle = (TextView) root.findViewById(R.id.txtTitle);
			txtSnippet = (TextView) root.findViewById(R.id.txtSnippet);
			txtCategory = (TextView) root.findViewById(R.id.txtCategory);
			txtBadgeText = (TextView) root.findViewById(R.id.txtBadgeText);
			ImageView imgPlay = (ImageView) root.findViewById(R.id.button_play);
			ImageView imgGallery = (ImageView) root.findViewById(R.id.icon_gallery);
			txtTime = (TextView) root.findViewById(R.id.txtTime);
			imDualScreen = root.findViewById(R.id.im_dual_screen);

			// After layout, set "txtSnippet" to as many lines as fit its height
			txtSnippet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Example: a height of 200 px with a line height of 48 px gives 4 lines, so
					// the snippet ends on a whole line. The listener removes itself, so this runs
					// only once.
					int height = txtSnippet.getHeight();
					int lineHeight = txtSnippet.getLineHeight();
					int lines = height / lineHeight;

					txtSnippet.setLines(lines);
					ViewTreeObserver observer = txtSnippet.getViewTreeObserver();
					observer.removeGlobalOnLayoutListener(this);
				}
			});

			// Every slider item that reaches a page must carry news, because its fields are read
			// here without a null check.
			final SmallNews smallNews = pagerItems[position].getNews();
			imDualScreen.setVisibility(isDualScreenItemSelected(smallNews.getNews_id()) ? View.VISIBLE : View.GONE);
			txtTitle.setText(smallNews.getTitle());
			txtSnippet.setText(smallNews.getDesc_short());
			imgPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
			// The gallery icon shows only for gallery news without video, so the play and gallery
			// icons never show together.
			imgGallery.setVisibility(smallNews.getPrimary_gallery() && !smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
			String time = Utility.getDisplayTimeFromTimeStamp(
					NewsPagerAdapter.this.context, smallNews.getTs());

			txtTime.setText(time);

			// The image loads only when the view's tag does not already hold this URL (compared
			// ignoring case), and the URL is then stored in the tag.
			if (imgTitle.getTag() == null
					|| !((String) imgTitle.getTag())
					.equalsIgnoreCase(smallNews.getImage_url())) {

				ImageLoader.getInstance().displayImage(
						smallNews.getImage_url(), imgTitle,
						Common.normalDisplayImageOptions);
				imgTitle.setTag(smallNews.getImage_url());
			}

			// Null or empty badge and category texts hide their views instead of showing blank
			// labels.
			String badgeText = smallNews.getBadge_text();
			if (Utility.isStringNullOrEmpty(badgeText)) {
				txtBadgeText.setVisibility(View.GONE);
			} else {
				txtBadgeText.setVisibility(View.VISIBLE);
				txtBadgeText.setText(badgeText);
			}

			String categoryText = smallNews.getCategory_text();
			if (Utility.isStringNullOrEmpty(categoryText)) {
				txtCategory.setVisibility(View.GONE);
			} else {
				txtCategory.setVisibility(View.VISIBLE);
				txtCategory.setText(categoryText);
			}
			// The view is attached here, which is why instantiateItem adds only reused views
			// itself.
			parent.addView(root);
			root.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The SmallNews is wrapped in a News because the listener takes a full News;
					// taps before setNewsItemClickListener is called are ignored.
					if (newsItemClickListener != null) {
						News news = new News();
						news.setSmall_news(smallNews);
						newsItemClickListener.onNewsClick(root, news);
					}
				}
			});
			// Applies the current font scale to the freshly filled texts.
			applyFontScale();
		}

		public void applyFontScale() {
			FontManager.bind(this);
		}
	}
}
