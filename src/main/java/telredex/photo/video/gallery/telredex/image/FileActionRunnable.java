/*
 * Runnable that hands one file to the images screen so the screen can update its database after a
 * file action.
 */
package telredex.photo.video.gallery.telredex.image;

import java.io.File;

class FileActionRunnable implements Runnable {

    final ImagesActivity activity;
    final File file;
    FileActionRunnable(ImagesActivity imagesActivity,File f){
        activity=imagesActivity;
        file=f;
    }

    public void run() {
        activity.updateDatabaseAfterAction(file);
    }
}
