package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

/**
 * The app's settings: the server's answer to the settings request (SettingsResponseListener fills
 * them), and the addresses of the settings server and of the web page. Runs and tests point
 * serverUrl at the replacement server in stubs/settingsserver.
 */
public class AppSettings {
    /** Base address of the settings server; it answers settings.php and moreapp.php. */
    public static String serverUrl = "http://moreapps.example/MoreApp/";
    /** The page that WebActivity shows. */
    public static String webUrl = "http://moreapps.example/MoreApp/privacy.html";

    public static String packageName;
    public static boolean flag;
    public static String fbAppId;
    public static String fbNativeId;
    public static String fbBanner;
    public static String fbInit;
    public static String versionCode;
    public static String whatsNew;
    public static String newPackage;
}
