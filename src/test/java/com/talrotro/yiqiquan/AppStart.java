/*
 * Runs the real start-up path under Robolectric, with native graphics on a 360×640 dp screen,
 * against a backend replacement started on a free port. It types the host into SettingActivity,
 * takes the back action, and builds the home activity from the intent that action started. It then
 * polls the main looper until banners and goods have arrived, prints the banner count, grid cell
 * names and goods titles, and tries to render the window to a PNG.
 */
package com.talrotro.yiqiquan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.talrotro.yiqiquan.modules.main.ui.SettingActivity;
import com.talrotro.yiqiquan.views.Carousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the backend replacement, as a user would: the local host
 * is typed into SettingActivity, back opens a new home screen, and what that first screen shows is
 * printed (and drawn to target/home.png). Not part of the normal test run:
 * mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which is read back through port().
        BackendServer server = BackendServer.start(0);
        String host = "http://127.0.0.1:" + server.port();
        System.out.println("Backend replacement at " + host);

        // setup takes the activity through create, start and resume.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((EditText) setting.findViewById(R.id.edt_local_host)).setText(host);
        ((CheckBox) setting.findViewById(R.id.ckb_default_local)).setChecked(true);
        ((ViewGroup) setting.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        // Clicking the title bar's first child, the back action, applies the host and starts the
        // next screen. Robolectric records that start instead of launching it, so the home screen
        // is built by hand from this intent.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        System.out.println("Host chosen in SettingActivity: " + Constants.BASE_MAIN_HOST);

        final HomeListActivity2 home = Robolectric.buildActivity(HomeListActivity2.class, intent).setup().get();
        final Carousel carousel = (Carousel) home.findViewById(R.id.crs);
        // The list has header views, so its adapter is a wrapper; the goods live in the inner
        // adapter.
        final ListAdapter goods = ((HeaderViewListAdapter) ((android.widget.ListView) home.findViewById(R.id.lv_home))
                .getAdapter()).getWrappedAdapter();
        // Both banners and goods come from network replies, so the looper is run until each has at
        // least one item.
        TestBackend.waitFor(() -> goods.getCount() > 0
                && ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount() > 0);

        System.out.println("First screen (" + home.getClass().getSimpleName() + "):");
        System.out.println("  banners: " + ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount());
        ListAdapter grid = ((GridView) home.findViewById(R.id.mGridView)).getAdapter();
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            cells.add(((ColumnBean) grid.getItem(i)).name);
        }
        System.out.println("  grid cells: " + cells);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < goods.getCount(); i++) {
            ShopGoodBean row = (ShopGoodBean) goods.getItem(i);
            // A row with data holds several tiles, each with its own title. Any other row stands
            // for a single good.
            if (row.getData() != null) {
                for (ShopGoodBean tile : row.getData()) {
                    titles.add(tile.getTeamBuyTitle());
                }
            } else {
                titles.add(row.getTeamBuyTitle());
            }
        }
        System.out.println("  goods (" + titles.size() + "):");
        for (String title : titles) {
            System.out.println("    " + title);
        }

        try {
            View screen = home.getWindow().getDecorView();
            // Drawn at the decor view's laid-out size.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/home.png");
            FileOutputStream out = new FileOutputStream(png);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("  screenshot: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("  no screenshot on this machine: " + e);
        }
        server.stop();
    }
}
