package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.MapsActivity;
import com.raldavia.teachersapp.Activity.PunchListActivity;
import com.raldavia.teachersapp.helper.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** Own punch records and adding a punch at the organisation's location. */
@RunWith(RobolectricTestRunner.class)
public class PunchTest {

    private static Activity punches() {
        Activity list = Screens.openTile("Punch");
        Screens.waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rvpunchlist)).getAdapter() != null);
        return list;
    }

    @Test
    public void listsOwnPunchesAndFiltersThemByDate() {
        Activity list = punches();
        View root = list.getWindow().getDecorView();
        assertNotNull(Screens.find(root, "Parents meeting ran late"));

        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        ((EditText) list.findViewById(R.id.etSearch)).setText(
                new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(twoDaysAgo.getTime()));
        Screens.waitUntil(() -> Screens.find(root, "Card reader was down") != null);
        assertNull(Screens.find(root, "Parents meeting ran late"));
        assertNotNull(Screens.find(root, "Approved"));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvpunchlist)).getAdapter().getItemCount());
    }

    @Test
    public void punchingInShowsInTheListAndOnTheDashboard() {
        // The device stands at the organisation, inside its geo-fence.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.0226);
        here.setLongitude(72.5714);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity list = punches();
        ArrayList<View> add = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(add, "Add", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Screens.click(add.get(0));
        Activity maps = Screens.next(list);
        assertEquals(MapsActivity.class, maps.getClass());
        TextView location = maps.findViewById(R.id.tvlocation);
        Screens.waitUntil(() -> location.getText().toString().endsWith("11 m from the organisation")
                && !((TextView) maps.findViewById(R.id.tvpunchtime)).getText().toString().isEmpty());

        ((EditText) maps.findViewById(R.id.etremarks)).setText("Bus was late");
        Screens.click(Screens.find(maps.getWindow().getDecorView(), "Punch"));
        Activity punches = Screens.next(maps);
        assertEquals(PunchListActivity.class, punches.getClass());
        assertEquals("Punch Saved Successfully", Screens.toast());
        TextView remark = waitFor(punches, "Bus was late");
        View row = (View) remark.getParent().getParent();
        String time = ((TextView) row.findViewById(R.id.tvtime)).getText().toString();
        assertEquals("In", ((TextView) row.findViewById(R.id.tvtype)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tvstatus)).getText().toString());

        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> time.equals(((TextView) main.findViewById(R.id.txtintime)).getText().toString()));
    }

    private static TextView waitFor(Activity activity, String text) {
        Screens.waitUntil(() -> Screens.find(activity.getWindow().getDecorView(), text) != null);
        return Screens.find(activity.getWindow().getDecorView(), text);
    }
}
