/*
 * View contract for a news feed. The first page arrives through showListNews and later pages
 * through addListNews. It also receives two separate subcategory lists, breaking news, a COVID
 * info item, a list kept for dual-screen use, and empty, load-more and refresh states. showError
 * receives both the DataLoader and its RequestResponse, so the view sees which request failed and
 * what came back.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.CovidFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;

public interface NewsMVPView extends MVPView {

    void showListNews(List<News> listNews);

    void showListSubcategory(List<Category> listSubCategories);

    void showListSubcategory2(List<Category> listSubCategories);

    void showListEmpty();

    void showError(DataLoader dataLoader, RequestResponse response);

    void showLoadMore(boolean isLoadMore);

    void showRefreshingControl();

    void hideRefreshingControl();

    void addListNews(List<News> listNews);

    void bindBreakingNews(List<BreakingNews> listBreakingNews);

    void updateCovidInfo(CovidFeedItem covidInfo);

    void retainFirstNewsForDualScreen(List<News> data);
}
