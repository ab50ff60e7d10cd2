package telredex.photo.video.gallery.telredex.files;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;

/**
 * Picks a folder of the device's storage, where a new folder can also be made. The chosen path
 * comes back as the "path" extra.
 */
public class FolderSelectionActivity extends BaseActivity {
    File currentFolder;
    List<File> fileList = new ArrayList<>();
    ListView listView;
    int scrollPosition;
    int scrollOffset;
    boolean secondaryShown;
    String primaryPath;
    String secondaryPath;
    Button storageToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_selection);
        listView = findViewById(R.id.listFolders);
        storageToggle = findViewById(R.id.btnFolderStorage);
        primaryPath = Environment.getExternalStorageDirectory().getPath();
        secondaryPath = System.getenv("SECONDARY_STORAGE");
        currentFolder = new File(primaryPath);
        listView.setOnItemClickListener(new FolderItemClickListener(this));
        storageToggle.setOnClickListener(new TogglePathClickListener(this));
        findViewById(R.id.btnNewFolder).setOnClickListener(new CreateFolderClickListener(this));
        findViewById(R.id.btnChooseFolder).setOnClickListener(new FolderActionListener(this));
        findViewById(R.id.btnCloseFolders).setOnClickListener(new CloseClickListener(this));
        refreshList();
    }

    /**
     * Folders first, then files, each by name. A folder that can't be read throws before anything
     * changes.
     */
    void refreshList() {
        File[] dirs = currentFolder.listFiles(new DirectoryOnlyFilter(this));
        File[] files = currentFolder.listFiles(new FileOnlyFilter(this));
        Arrays.sort(dirs);
        Arrays.sort(files);
        String[] names = new String[dirs.length + files.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < dirs.length ? dirs[i].getName() : files[i - dirs.length].getName();
        }
        fileList = new ArrayList<>(Arrays.asList(dirs));
        listView.setAdapter(new FileListAdapter(this, names, currentFolder.getPath()));
    }

    @Override
    public void onBackPressed() {
        // Up one folder, back to where the list stood, until a storage root is reached.
        File parent = currentFolder.getParentFile();
        if (currentFolder.getPath().equals(secondaryShown ? secondaryPath : primaryPath) || parent == null) {
            super.onBackPressed();
            return;
        }
        currentFolder = parent;
        refreshList();
        listView.setSelectionFromTop(scrollPosition, scrollOffset);
    }

    void confirmSelection() {
        setResult(RESULT_OK, new Intent().putExtra("path", currentFolder.getPath()));
        finish();
    }
}
