/*
 * Shows one comment and its related commentaries in a RecyclerView, in one of four layouts chosen
 * by CommentDetailType. updateItems flattens the held Comment into a list of ItemObject rows, each
 * tagged with a view type. getItemViewType, onCreateViewHolder and onBindViewHolder then read that
 * tag to pick the layout, the holder class and the payload cast. The inner holders reach the
 * Context and the font setting read from preferences through static accessors, and use them to
 * size text on every bind. Callers set the comment and display type, then call notifyChanged to
 * rebuild and redraw.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.CommentDetailFragment;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row type tags stored in ItemObject.type; each maps to one layout in onCreateViewHolder and
     * one payload type in onBindViewHolder.
     */
    public static final int VIEW_TYPE_MAIN = 1;
    public static final int VIEW_TYPE_RELATED = 2;
    public static final int VIEW_TYPE_RELATED_2 = 3;
    public static final int VIEW_TYPE_HEADER = 4;

    /**
     * Source of every row; updateItems dereferences it, so it must be set through setComment
     * before the first rebuild.
     */
    private Comment mComment;
    private Context mContext;
    /**
     * Flattened rows shown by the list; updateItems rebuilds it from scratch and every other
     * method only reads it.
     */
    private List<ItemObject> mItems = new ArrayList<>();
    /**
     * Font size setting passed to Utility when sizing text; it is 0 when the preference has never
     * been stored.
     */
    private int font;
    private CommentDetailType displayType;
    private CommentDetailFragment commentDetailFragment;

    public CommentDetailAdapter(Context context, CommentDetailType displayType, CommentDetailFragment coCommentDetailFragment) {
        this.mContext = context;
        this.displayType = displayType;
        // Read once here; later changes reach the rows only through setFont followed by a rebind.
        font = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
        this.commentDetailFragment = coCommentDetailFragment;
    }

    // Static accessors used by the view holders
    public static Context getContext(CommentDetailAdapter adapter) {
        return adapter.mContext;
    }

    public static int getFontSize(CommentDetailAdapter adapter) {
        return adapter.font;
    }

    /**
     * Click handlers in the holders route through here to goToCommentary.
     */
    public static void openCommentary(CommentDetailAdapter adapter, Commentary commentary) {
        adapter.goToCommentary(commentary);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    public void notifyChanged() {
        // Rebuilding before notifying matters: notifyDataSetChanged makes RecyclerView re-read
        // getItemCount and every position, and these must already reflect the new comment, type or
        // font.
        updateItems();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemObject itemObject = mItems.get(position);
        // Header rows carry a null payload and a static layout, so they fall to the default branch
        // and bind nothing.
        switch (itemObject.type) {
            case VIEW_TYPE_MAIN:
                Comment comment = (Comment) itemObject.object;
                ((MainViewHolder) holder).bindData(comment);
                break;
            case VIEW_TYPE_RELATED:
                Commentary commentary1 = (Commentary) itemObject.object;
                ((RelatedViewHolder) holder).bindData(commentary1);
                break;
            case VIEW_TYPE_RELATED_2:
                // Unchecked cast; updateItems stores only lists of one or two Commentary objects
                // under this tag.
                List<Commentary> commentaries = (List<Commentary>) itemObject.object;
                ((Related2ViewHolder) holder).bindData(commentaries);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any viewType outside the four constants leaves view unused and returns null.
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_main, parent, false);
                return new MainViewHolder(view);
            case VIEW_TYPE_RELATED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_related, parent, false);
                return new RelatedViewHolder(view);
            case VIEW_TYPE_RELATED_2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_related_2, parent, false);
                return new Related2ViewHolder(view);
            case VIEW_TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_header, parent, false);
                return new HeaderViewHolder(view);
            default:
                break;
        }
        return null;
    }

    public Comment getComment() {
        return mComment;
    }

    public void setComment(Comment comment) {
        this.mComment = comment;
    }

    public int getFont() {
        return font;
    }

    /**
     * Takes effect on the next bind only; call notifyChanged to resize rows already on screen.
     */
    public void setFont(int font) {
        this.font = font;
    }

    public void setDisplayType(CommentDetailType displayType) {
        this.displayType = displayType;
    }

    /**
     * Clears and refills mItems for the current displayType. Example with three related news
     * items: Full gives main, header and three related rows (five items), Main gives one row,
     * Related gives three rows, and Related2 gives two paired rows. With an empty related array,
     * Full adds neither a header nor related rows.
     */
    public void updateItems() {
        mItems.clear();
        if (displayType == CommentDetailType.Full) {
            mItems.add(new ItemObject(VIEW_TYPE_MAIN, mComment));
            // The header is added only when there is at least one related item, so a comment
            // without related news shows no empty section.
            if (mComment.getRelated() != null && mComment.getRelated().length > 0) {
                mItems.add(new ItemObject(VIEW_TYPE_HEADER, null));
                for (News news : mComment.getRelated()) {
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED, news.getCommentary()));
                }
            }
        } else if (displayType == CommentDetailType.Main) {
            mItems.add(new ItemObject(VIEW_TYPE_MAIN, mComment));
        } else if (displayType == CommentDetailType.Related) {
            // No length check is needed here: an empty array simply adds no rows.
            if (mComment.getRelated() != null) {
                for (News news : mComment.getRelated()) {
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED, news.getCommentary()));
                }
            }
        } else {
            if (mComment.getRelated() != null) {
                // Related commentaries are grouped in pairs
                for (int i = 0; i < mComment.getRelated().length; i = i + 2) {
                    List<Commentary> commentaryList = new ArrayList<>();
                    commentaryList.add(mComment.getRelated()[i].getCommentary());
                    // Bounds check for an odd count, so the final pair never reads past the array.
                    if (i + 1 < mComment.getRelated().length) {
                        commentaryList.add(mComment.getRelated()[i + 1].getCommentary());
                    }
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED_2, commentaryList));
                }
            }
        }
    }

    /**
     * Row for the comment itself: author avatar and name, time, title, source, short description
     * and the HTML body.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        @FontAutoScale
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_avatar)
        public ImageView imgAvatar;
        @FontAutoScale
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @FontAutoScale
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @FontAutoScale
        @BindView(R.id.tv_source)
        public TextView tvSource;
        @FontAutoScale
        @BindView(R.id.tv_short_description)
        public TextView tvShortDesc;
        @FontAutoScale
        @BindView(R.id.tv_content)
        public TextView tvContent;


        public int position;

        public MainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every view from the comment on each bind. Title and text sizes come from Utility,
         * using the adapter's font setting, and are applied in pixels, so they follow setFont on
         * the next bind.
         */
        public void bindData(final Comment comment) {
            // Runs before the explicit setTextSize calls below, which are applied after it.
            FontManager.bind(this);
            ImageLoader.getInstance().displayImage(comment.getCommentator_photo(), imgAvatar, Common.avatarDisplayImageOptions);
            tvName.setText(comment.getCommentator_name());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeTitle(getContext(CommentDetailAdapter.this), getFontSize(CommentDetailAdapter.this)));
            tvTitle.setText(comment.getTitle());
            tvSource.setText(comment.getSource_text());
            tvTime.setText(comment.getDate_text());
            tvShortDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeText(getContext(CommentDetailAdapter.this), getFontSize(CommentDetailAdapter.this)));
            tvShortDesc.setText(comment.getShort_description());
            // The string replacements run before parsing. They drop paragraphs holding only a
            // non-breaking space and remove a line break at the start of a paragraph, so the body
            // has no blank gaps. The ImageGetter is asked for each img source, and no tag handler
            // is passed.
            Spanned spanned = Html.fromHtml(comment.getContent_text()
                            .replace("<p>&nbsp;</p>", "")
                            .replace("<p><br />", "<p>")
                            .replace("<p class=\"Standard\">&nbsp;</p>", "")
                    , new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {

                    // Images are embedded as base64 data URIs
                    Pattern mpPatternBase = Pattern.compile("data(.*)base64,", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                    Matcher matcher = mpPatternBase.matcher(source);
                    String base64EncodedString = matcher.replaceAll("");

                    byte[] decodedBytes = Base64.decode(base64EncodedString, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                    Drawable drawable = new BitmapDrawable(getContext(CommentDetailAdapter.this).getResources(), bitmap);
                    // Html draws an image span within the drawable's bounds, so they are set to
                    // its intrinsic size here.
                    drawable.setBounds(0, 0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null);

            // Uses the same text size as the short description, not the title size.
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeText(getContext(CommentDetailAdapter.this), getFontSize(CommentDetailAdapter.this)));
            tvContent.setText(spanned);
        }
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        @FontAutoScale
        @BindView(R.id.related_name)
        public TextView tvName;
        @BindView(R.id.related_avatar)
        public ImageView imgAvatar;
        @FontAutoScale
        @BindView(R.id.related_title)
        public TextView tvTitle;
        @FontAutoScale
        @BindView(R.id.related_text)
        public TextView tvText;



        public RelatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets a new click listener on every bind, so a recycled row opens the commentary it now
         * shows rather than the one it showed before.
         */
        public void bindData(final Commentary commentary) {
            FontManager.bind(this);
            ImageLoader.getInstance().displayImage(commentary.getAuthor_photo_url(), imgAvatar, Common.avatarDisplayImageOptions);
            tvName.setText(commentary.getAuthor_name());
            tvTitle.setText(commentary.getTitle());
            tvText.setText(commentary.getDesc_short());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCommentary(CommentDetailAdapter.this, commentary);
                }
            });
        }
    }

    /**
     * Row holding up to two related commentaries side by side, with ll1 and ll2 as the clickable
     * column containers.
     */
    public class Related2ViewHolder extends RecyclerView.ViewHolder {

        @FontAutoScale
        @BindView(R.id.related_name_1)
        public TextView tvName1;
        @BindView(R.id.related_avatar_1)
        public ImageView imgAvatar1;
        @FontAutoScale
        @BindView(R.id.related_title_1)
        public TextView tvTitle1;
        @FontAutoScale
        @BindView(R.id.related_text_1)
        public TextView tvText1;
        @FontAutoScale
        @BindView(R.id.related_name_2)
        public TextView tvName2;
        @BindView(R.id.related_avatar_2)
        public ImageView imgAvatar2;
        @FontAutoScale
        @BindView(R.id.related_title_2)
        public TextView tvTitle2;
        @FontAutoScale
        @BindView(R.id.related_text_2)
        public TextView tvText2;

        @BindView(R.id.layout_1)
        public LinearLayout ll1;
        @BindView(R.id.layout_2)
        public LinearLayout ll2;

        public Related2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Expects one or two entries, as built by updateItems. The first column is always filled
         * and clickable; the second is filled only when a second entry exists.
         */
        public void bindData(final List<Commentary> commentaries) {
            FontManager.bind(this);
            final Commentary commentary1 = commentaries.get(0);
            ImageLoader.getInstance().displayImage(commentary1.getAuthor_photo_url(), imgAvatar1, Common.avatarDisplayImageOptions);
            tvName1.setText(commentary1.getAuthor_name());
            tvTitle1.setText(commentary1.getTitle());
            tvText1.setText(commentary1.getDesc_short());
            // INVISIBLE rather than GONE keeps the empty column's space in the layout.
            ll2.setVisibility(commentaries.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
            if (commentaries.size() >= 2) {
                final Commentary commentary2 = commentaries.get(1);
                ImageLoader.getInstance().displayImage(commentary2.getAuthor_photo_url(), imgAvatar2, Common.avatarDisplayImageOptions);
                tvName2.setText(commentary2.getAuthor_name());
                tvTitle2.setText(commentary2.getTitle());
                tvText2.setText(commentary2.getDesc_short());
                ll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openCommentary(CommentDetailAdapter.this, commentary2);
                    }
                });
            }

            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCommentary(CommentDetailAdapter.this, commentary1);
                }
            });

        }
    }

    /**
     * Section header shown above the related rows in Full mode; its layout is static, so it binds
     * nothing.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {


        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One list row: type is a VIEW_TYPE_ constant and object is its payload, which is a Comment, a
     * Commentary, a List of Commentary, or null for the header.
     */
    public class ItemObject {
        public int type;
        public Object object;

        public ItemObject(int type, Object object){
            this.type = type;
            this.object = object;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Comment comment);
    }

    /**
     * Hands the tap to the fragment given to the constructor; with a null fragment the tap is
     * ignored.
     */
    private void goToCommentary(Commentary commentary) {
        if (commentDetailFragment != null) {
            commentDetailFragment.goToCommentary(commentary);
        }
    }

    /**
     * Full shows the main comment plus a header and related rows; Main shows the comment only;
     * Related shows one row per related item; Related2 shows related items two per row.
     */
    public enum CommentDetailType {
        Full, Main, Related, Related2
    }
}
