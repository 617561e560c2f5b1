/*
 * View contract for a paged list of SmallNews: turning the refresh indicator on and off, appending
 * a page of items, an error state and a load-more toggle.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;

public interface ArticleContainerMVPView extends MVPView {

    void showRefreshingControl();

    void hideRefreshingControl();

    void addListNews(List<SmallNews> listSmallNews);

    void showError();

    void showLoadMore(boolean isLoadMore);
}
