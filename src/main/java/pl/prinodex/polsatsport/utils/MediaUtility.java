/*
 * Gathers image and video files for a gallery-style list. getImageAndVideosPaths queries the
 * MediaStore for file paths and reduces them to their parent folders. It then lists each folder on
 * disk and keeps the entries that isFileImage or isFileVideo accepts. The results are returned as
 * ImageModel items, sorted newest first by DateCompare.
 */
package pl.prinodex.polsatsport.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class MediaUtility {

    public static final String[] GALLERY_PROJECTION = new String[] {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC,
            MediaStore.Images.ImageColumns.DATE_TAKEN };

    public static ArrayList<ImageModel> getImageAndVideosPaths(boolean isVideo) {

        ContentResolver cr = PolsatApplication.getAppContext().getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = new String[] { MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns._ID };

        // The flag only chooses which MediaStore table supplies the folders; files of both kinds
        // found in those folders are returned either way.
        if(isVideo){
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            columns = new String[] { MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns._ID };
        }

        ArrayList<String> imagePaths = null;
        SortedSet<String> imagePathsSet = new TreeSet<>();
        ArrayList<ImageModel> imagePathsArray = new ArrayList<>();
        List<Integer> idList = new ArrayList<Integer>();

        Cursor cur = cr.query(uri, columns, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
        if (cur.moveToFirst()) {
            do {
                String data = cur.getString(0);
                // Cuts the path at its last slash, so "/x/Camera/a.jpg" gives "/x/Camera". The
                // TreeSet drops repeated folders and keeps them in path order, not in the
                // DATE_ADDED order of the query.
                String folder_path = data.substring(0, data.lastIndexOf("/"));

                int idIndex = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);

                int id = cur.getInt(idIndex);
                idList.add(id);

                try {
                    imagePathsSet.add(folder_path);
                } catch (Exception ex) {

                }

            } while (cur.moveToNext());

            imagePaths = new ArrayList<String>();
            imagePaths.addAll(imagePathsSet);
        }
        cur.close();

        // Loop through the folders and find all images and videos
        for (int i = 0; i < imagePathsSet.size(); i++) {
            File dir = new File(imagePaths.get(i));
            File[] listFiles = dir.listFiles();
            // listFiles returns null when the folder can't be read or no longer exists, and such
            // folders are skipped.
            if(listFiles == null) continue;
            for (File file : listFiles) {
                try {
                    boolean directory = file.isDirectory();
                    if (directory) {
                        file.listFiles();
                    }

                    // Only files directly inside each folder can be added; the contents of
                    // subfolders are not.
                    if (isFileImage(file.getName()) || isFileVideo(file.getName())) {
                        String name = file.getAbsolutePath();


                        ImageModel model = new ImageModel();
                        model.lastModified = file.lastModified();
                        model.url = name;
                        model.isVideo = isFileVideo(file.getName());

                        imagePathsArray.add(model);
                    }
                }catch (Exception error){
                    error.printStackTrace();
                }
            }
        }

        Collections.sort(imagePathsArray, new DateCompare());
        return imagePathsArray;
    }

    /**
     * Matching uses contains on the lowercased name, so both "A.JPG" and "a.jpg.bak" count as
     * images.
     */
    public static boolean isFileImage(String file){
        String fileLower = file.toLowerCase();
        return  fileLower.contains(".jpg") || fileLower.contains(".jpeg") || fileLower.contains(".png") || fileLower.contains(".gif") || fileLower.contains(".bmp");
    }

    public static boolean isFileVideo(String file){
        String fileLower = file.toLowerCase();
        return  fileLower.contains(".mkv") || fileLower.contains(".avi") || fileLower.contains(".wmv") || fileLower.contains(".mp4") || fileLower.contains(".3gp");
    }

    public static class ImageModel{
        public long lastModified;
        public String url;
        public boolean isVideo;
    }

    public static class DateCompare implements Comparator<ImageModel>
    {
        /**
         * Sorts by lastModified descending: with left at 200 and right at 100, c is -100 and -1 is
         * returned, so the newer left item comes first.
         */
        @Override
        public int compare(ImageModel left, ImageModel right) {
            long c = right.lastModified - left.lastModified;

            if(c < 0){
                return -1;
            }else if(c > 0){
                return 1;
            }
            return 0;
        }
    }
}
