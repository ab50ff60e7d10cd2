/*
 * Timer task that moves the chosen import files into targetDir one per tick, sharing its index and
 * flags with the activity. It runs on the timer's thread, so progress and list updates are posted
 * to the UI thread with runOnUiThread.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.util.TimerTask;

        class ImportTimerTask extends TimerTask {

// References to the outer object
        final FileSelectionActivity activity;

        ImportTimerTask(FileSelectionActivity fileSelectionActivity) {
        activity = fileSelectionActivity;
        }

// Moves the selected files one per tick into the target directory
public void run() {
        // With an empty list the index is already 0 == 0, so the first tick cancels the timer and
        // refreshes the list.
        if(activity.importIndex == activity.importFiles.size()){
        this.activity.importTimer.cancel();

        this.activity.importStepDone = true;
        this.activity.runOnUiThread(new RefreshListRunnable(this));

        } else if(activity.importReady){
        // A tick moves a file only when importReady is true and then clears it, so each move waits
        // until the flag is set again.
        activity.runOnUiThread(new ProgressMaxRunnable(this));
        activity.importReady = false;
        final File curFile = activity.importFiles.get(this.activity.importIndex);
        // The file keeps its name in the target directory, for example a.jpg goes to
        // targetDir/a.jpg.
        final File newFile = new File(activity.targetDir , curFile.getName());

        FileSelectionActivity.moveFile(activity, curFile, newFile);

        activity.importIndex++;
        activity.importStepDone = true;
        }

        }
}
