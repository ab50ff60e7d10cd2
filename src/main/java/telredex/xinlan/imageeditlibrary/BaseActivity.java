package telredex.xinlan.imageeditlibrary;

import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of the library's screens; initImageLoader() gets Universal Image Loader ready before a
 * screen shows pictures through it.
 */
public class BaseActivity extends AppCompatActivity {

	protected void initImageLoader() {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
	}
}
