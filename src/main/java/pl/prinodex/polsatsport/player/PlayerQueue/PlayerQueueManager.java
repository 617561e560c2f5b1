/*
 * Keeps an ordered list of queue items and a cursor, currentIndex, for stepping through videos.
 * Items come in as Media through setList, as bare URLs through addSuccessors, or directly through
 * addItem. getNext advances the cursor and passes the new URL to the listener together with
 * autoPlayNext. moveToItem moves the cursor to the item with a matching URL.
 */
package pl.prinodex.polsatsport.player.PlayerQueue;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.article.Media;

public class PlayerQueueManager {
    public ArticleAdapter.QueueListener listener;
    public int currentIndex = 0;
    public boolean autoPlayNext = false;

    public ArrayList<PlayerQueueItem> items;

    public PlayerQueueManager(ArticleAdapter.QueueListener listener){
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * True if any item has its successor flag set, as every URL-built item does. This blocks a
     * second successor batch until clear empties the list.
     */
    private boolean isSuccessorAdded() {
        boolean ret = false;
        for(PlayerQueueItem pq : items){
            if (pq.successor){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public void addItem(PlayerQueueItem item){
        this.items.add(item);
    }

    public void addItem(String url){
        PlayerQueueItem item = new PlayerQueueItem(url);
        this.items.add(item);
    }

    public void addItem(Media media){
        PlayerQueueItem item = new PlayerQueueItem(media);
        this.items.add(item);
    }

    public void addSuccessors(List<String> urls){
        // Null or empty input, or a list that already holds successors, leaves the queue
        // unchanged.
        if (urls == null || urls.isEmpty() || isSuccessorAdded())return;
        for (int i = 0; i < urls.size(); i++){
            addItem(urls.get(i));
        }
    }

    public void clear(){
        this.items.clear();
    }

    public String getNext() {
        String url = null;
        // With 3 items and index 2, isNext is false, so the index stays put and the listener still
        // receives a null URL.
        if (isNext()) {
            currentIndex++;
            url = items.get(currentIndex).media.getUrl();
        }
        if (listener != null){
            listener.onNextUrl(url, autoPlayNext);
        }
        return url;
    }

    public boolean isNext(){
        // With an empty list, size() - 1 is -1, so this is false for index 0.
        return currentIndex < items.size() - 1;
    }

    public void moveToItem(String url){
        int itemsCount = items.size();
        for(int i = 0; i < itemsCount; i++){
            // The first equal URL wins; if nothing matches, currentIndex is unchanged.
            if (this.items.get(i).media.getUrl().equals(url)){
                this.currentIndex = i;
                break;
            }
        }
    }

    public void setList(List<Media> queue) {
        // Lists of zero or one entry are not added, but the index is still reset to 0. Entries are
        // appended after any existing items.
        if (queue != null && !(queue.size() <= 1)) {
            for (int i = 0; i < queue.size(); i++ ){
                addItem(queue.get(i));
            }
        }
        currentIndex = 0;
    }

    public void setListener(ArticleAdapter.QueueListener listener){
        this.listener = listener;
    }
}
