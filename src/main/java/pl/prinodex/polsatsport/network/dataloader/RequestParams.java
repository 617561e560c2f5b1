package pl.prinodex.polsatsport.network.dataloader;

/**
 * The parts of a multipart upload (DataLoader.postFileUpload); no caller adds any, so the body
 * holds the closing boundary alone.
 */
public class RequestParams {

    public SimpleMultipartEntity createMultipartEntity() {
        return new SimpleMultipartEntity();
    }
}
