package telredex.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.FileUtils;
import telredex.xinlan.imageeditlibrary.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The image editor: shows the picture at "file_path", rotates it by quarter turns, and on save
 * writes it to "extra_output", tells the media store, and returns both paths with
 * "image_is_edit" (true once an edit was made).
 */
public class EditImageActivity extends AppCompatActivity implements View.OnClickListener {
	public static final String FILE_PATH = "file_path";
	public static final String EXTRA_OUTPUT = "extra_output";
	public static final String IMAGE_IS_EDIT = "image_is_edit";

	private String filePath;
	private String saveFilePath;
	private Bitmap bitmap;
	private ImageView imageView;
	private boolean isEdited = false;

	/**
	 * Opens the editor on inPath; the result comes back to the activity under requestCode.
	 */
	public static void start(Activity activity, String inPath, String outPath, int requestCode) {
		Intent intent = new Intent(activity, EditImageActivity.class);
		intent.putExtra(FILE_PATH, inPath);
		intent.putExtra(EXTRA_OUTPUT, outPath);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_edit);
		filePath = getIntent().getStringExtra(FILE_PATH);
		saveFilePath = getIntent().getStringExtra(EXTRA_OUTPUT);
		imageView = (ImageView) findViewById(R.id.edit_image);
		findViewById(R.id.edit_rotate).setOnClickListener(this);
		findViewById(R.id.edit_save).setOnClickListener(this);
		bitmap = BitmapFactory.decodeFile(filePath);
		if (bitmap == null) {
			Toast.makeText(this, R.string.edit_load_failed, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.edit_rotate) {
			rotate();
		} else if (id == R.id.edit_save) {
			save();
		}
	}

	private void rotate() {
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		imageView.setImageBitmap(bitmap);
		isEdited = true;
	}

	/**
	 * With no edit nothing is written and the original path comes back.
	 */
	private void save() {
		if (isEdited) {
			File file = new File(saveFilePath);
			try {
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, R.string.edit_save_failed, Toast.LENGTH_SHORT).show();
				return;
			}
			FileUtils.scanFile(this, file);
		}
		Intent data = new Intent();
		data.putExtra(FILE_PATH, filePath);
		data.putExtra(EXTRA_OUTPUT, saveFilePath);
		data.putExtra(IMAGE_IS_EDIT, isEdited);
		setResult(RESULT_OK, data);
		finish();
	}
}
