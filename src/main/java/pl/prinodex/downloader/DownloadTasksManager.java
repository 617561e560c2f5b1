/*
 * Queues Runnables and runs them one after another in insertion order, either on the calling
 * thread or on one new thread.
 */
package pl.prinodex.downloader;

import java.util.LinkedList;
import java.util.List;

public class DownloadTasksManager {
    public List<Runnable> tasks;

    public DownloadTasksManager() {
        this.tasks = new LinkedList<>();
    }

    public DownloadTasksManager addDownloadTask(Runnable downloadTask) {
        this.tasks.add(downloadTask);
        return this;
    }

    /**
     * Each task runs to completion before the next starts. An exception stops the remaining tasks.
     * Adding tasks while this loop runs breaks LinkedList's fail-fast iteration.
     */
    public void execute() {
        for (Runnable r : this.tasks) {
            r.run();
        }
    }

    public void executeAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }).start();
    }

}
