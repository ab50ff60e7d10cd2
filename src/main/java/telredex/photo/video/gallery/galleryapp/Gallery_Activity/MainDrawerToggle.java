/*
 * Links the toolbar's drawer icon to the main DrawerLayout for MainActivity. Its open and closed
 * overrides only delegate to ActionBarDrawerToggle, and it keeps MainActivity apart from the host
 * activity given to the superclass.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity mainActivity;

    /**
     * MainActivity passes itself as both mainActivity and hostActivity. The two
     * content-description resources are what the toggle announces for the open and closed states.
     */
    MainDrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }
}
