/*
 * View contract for search. It receives a first page of News results and later pages to add,
 * string suggestions, an empty result, and an error with the DataLoader and its RequestResponse.
 * It also handles the refresh indicator and the load-more flag. onNewsClick passes the tapped View
 * along with its News item.
 */
package pl.prinodex.polsatsport.mvpview;

import android.view.View;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;

public interface SearchMVPView extends MVPView {

    void showResults(List<News> resultNewsList);

    void addResults(List<News> resultNewsList);

    void showSuggestions(List<String> suggestList);

    void showResultsEmpty();

    void showError(DataLoader dataLoader, RequestResponse response);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showLoadMore(boolean isLoading);

    void onNewsClick(View view, News news);
}
