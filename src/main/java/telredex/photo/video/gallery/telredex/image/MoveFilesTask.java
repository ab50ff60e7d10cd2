/*
 * Timer task that moves a list of file paths into the image folder, one file per tick. It shares
 * state with the images screen: currentIndex is the next file, and readyForNext lets a move start.
 * When the index reaches the list size, the timer is cancelled, the index is reset and a
 * completion runnable is posted to the UI thread.
 */
package telredex.photo.video.gallery.telredex.image;

import telredex.photo.video.gallery.telredex.app.StoragePaths;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

class MoveFilesTask extends TimerTask{

    final ImagesActivity activity;
    final List files;

    MoveFilesTask(ImagesActivity imagesActivity,List list){
        activity=imagesActivity;
        files=list;
    }

    public void run() {
        if (activity.currentIndex==files.size()) {

            activity.moveTimer.cancel();
            activity.currentIndex=0;
            activity.runOnUiThread(new UnhideDoneRunnable(this));

        }else if (activity.readyForNext) {

            activity.runOnUiThread(new UpdateCountRunnable(this));  //Update UI
            // Cleared before the move, so later ticks do nothing until readyForNext is set true
            // again.
            activity.readyForNext=false;

            File file=new File((String) files.get(activity.currentIndex)); //Get current file

            File folder = new File(StoragePaths.imageDir);
            if (!folder.exists())
                folder.mkdirs();

            File unHideFile = new File(StoragePaths.imageDir, file.getName());
            activity.hideOrUnhideTheFile(file,unHideFile);

            activity.currentIndex++;
        }
    }
}
