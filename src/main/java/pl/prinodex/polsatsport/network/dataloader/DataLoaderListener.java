/*
 * Callbacks reporting a DataLoader's start, completion and failure, with the RequestResponse for
 * outcomes.
 */
package pl.prinodex.polsatsport.network.dataloader;

public interface DataLoaderListener {
    void onStartLoading(DataLoader dataloader);

    void onLoadingCompleted(DataLoader dataloader, RequestResponse data);

    void onLoadingFailed(DataLoader dataloader, RequestResponse data);
}
