/*
 * Covers the staff member's own punch list with its date filter, and adding a punch from the map
 * screen. punches() opens the Punch tile and waits until the list's adapter is set, the sign that
 * its call has answered. The add test sets the last GPS fix on the shadow LocationManager before
 * any screen opens, and the map screen then reports a distance of 11 m from the organisation. The
 * saved punch is found by scrolling the list, and its time must match the in-time the dashboard
 * shows.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Own punch records and adding a punch at the organisation's location. */
@RunWith(RobolectricTestRunner.class)
public class PunchTest {

    private static Activity punches() {
        Activity list = Screens.openTile("Punch");
        // An adapter on the punch list means the list call has answered; the rows may still be
        // laid out afterwards.
        Screens.waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rvpunchlist)).getAdapter() != null);
        return list;
    }

    @Test
    public void listsOwnPunchesAndFiltersThemByDate() {
        Activity list = punches();
        View root = Screens.root(list);
        assertNotNull(Screens.find(root, "Parents meeting ran late"));

        ((EditText) list.findViewById(R.id.etSearch)).setText(Screens.day(-2));
        Screens.waitFor(root, "Card reader was down");
        assertNull(Screens.find(root, "Parents meeting ran late"));
        assertNotNull(Screens.find(root, "Approved"));
        // Exactly one punch matches that date, and its status is Approved.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvpunchlist)).getAdapter().getItemCount());
    }

    @Test
    public void punchingInShowsInTheListAndOnTheDashboard() {
        // The device stands at the organisation, inside its geo-fence.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.0226);
        here.setLongitude(72.5714);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Set before punches(), so the map screen finds this fix when it starts.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity list = punches();
        // The add control is an icon, so it is found by its content description instead of by
        // text.
        Screens.click(Screens.described(Screens.root(list), "Add").get(0));
        Activity maps = Screens.next(list);
        assertEquals(MapsActivity.class, maps.getClass());
        TextView location = maps.findViewById(R.id.tvlocation);
        // Both the distance text and the punch time must be filled in before the Punch button is
        // tapped.
        Screens.waitUntil(() -> location.getText().toString().endsWith("11 m from the organisation")
                && !Screens.text(maps, R.id.tvpunchtime).isEmpty());

        ((EditText) maps.findViewById(R.id.etremarks)).setText("Bus was late");
        Screens.click(Screens.find(maps, "Punch"));
        Activity punches = Screens.next(maps);
        assertEquals(PunchListActivity.class, punches.getClass());
        assertEquals("Punch Saved Successfully", Screens.toast());
        // Screens.row scrolls through the list until a row shows the remark, then returns that
        // row's item view.
        View row = Screens.row(punches.findViewById(R.id.rvpunchlist), "Bus was late");
        String time = Screens.text(row, R.id.tvtime);
        assertEquals("In", Screens.text(row, R.id.tvtype));
        // A new punch is typed In and waits for approval as Pending.
        assertEquals("Pending", Screens.text(row, R.id.tvstatus));

        Activity main = Screens.launch(MainActivity.class);
        // The dashboard's in-time fills in after its own call, so the test waits for it to equal
        // the time listed for the new punch.
        Screens.waitUntil(() -> time.equals(Screens.text(main, R.id.txtintime)));
    }
}
