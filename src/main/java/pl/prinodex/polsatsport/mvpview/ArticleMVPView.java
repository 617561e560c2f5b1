/*
 * View contract that receives an Article with related News, a live-blog Article with an index to
 * highlight, or an int error type.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.newsfeed.News;

public interface ArticleMVPView extends MVPView {

    void showArticle(Article article, List<News> moreNewsList);

    void showError(int errorType);

    void showLiveBlog(Article article, int indexHighlight);
}
