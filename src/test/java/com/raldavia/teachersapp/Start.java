package com.raldavia.teachersapp;

import android.app.Activity;
import android.widget.EditText;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start (not part of the test run): starts the server replacement and the app from its launcher, as
 * Android would, follows its routing past the splash and, given -Dlogin=... -Dpassword=..., logs in on the
 * login screen. Saves a PNG of each screen reached under target/screens/ and prints its texts.
 * Run: mvn test -Dtest=Start [-Dlogin=asha.patel -Dpassword=asha123]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Screens.PHONE)
public class Start {

    @Test
    public void start() throws Exception {
        Screens.server();
        Screens.grantPermissions();
        Activity screen = Screens.launch(SplashActivity.class);
        show(screen);
        Screens.advance(Duration.ofSeconds(3));
        screen = Screens.next(screen);
        String login = System.getProperty("login");
        if (screen instanceof LoginActivity && login != null) {
            ((EditText) screen.findViewById(R.id.etEmail)).setText(login);
            ((EditText) screen.findViewById(R.id.etpassword)).setText(System.getProperty("password", ""));
            show(screen);
            Screens.click(screen.findViewById(R.id.btnlogin));
            Activity from = screen;
            Screens.waitUntil(() -> Screens.toast() != null);
            System.out.println("Message: " + Screens.toast());
            if (org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null) {
                screen = Screens.next(from);
            }
        }
        Screens.advance(Duration.ofSeconds(2));
        Screens.settle();
        Screens.advance(Duration.ofSeconds(1));
        show(screen);
    }

    private static void show(Activity screen) throws Exception {
        File png = Screens.screenshot(screen, new File("target/screens/" + screen.getClass().getSimpleName() + ".png"));
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " -> " + png.getPath());
        System.out.println("Texts: " + Screens.texts(Screens.root(screen)));
    }
}
