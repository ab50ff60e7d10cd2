/*
 * Holds the name, image address and link of one listed app. AppsResponseListener fills it from the
 * server's JSON, and AppsAdapter and AppClickListener read it.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

public class AppItem {
    private String name;
    private String image;
    private String link;

    public String getImage() {
        return this.image;
    }

    public void setImage(String url) {
        this.image = url;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
