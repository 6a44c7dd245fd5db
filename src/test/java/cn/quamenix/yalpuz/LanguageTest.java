/*
 * Checks that picking a language in the user tab saves it, restarts the launcher screen, and that
 * screens built afterwards use it. The test starts in the default ug-CN locale and switches to
 * Chinese, also checking a separately built activity. It then steps through the remaining
 * languages back to Uyghur. Each choice goes through choose, which returns the restarted
 * MainActivity that the next assertShown reads.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import cn.quamenix.yalpuz.activity.AboutActivity;
import cn.quamenix.yalpuz.app.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

public class LanguageTest extends MainScreenTest {
    @Test
    public void chosenLanguageIsSavedAndScreensComeBackInIt() {
        MainActivity main = startMain();
        // With no language saved yet, the app starts in ug-CN.
        assertEquals(new Locale("ug", "CN"), main.getResources().getConfiguration().getLocales().get(0));
        assertShown(main, "باشبەت", "تىل");

        main = choose(main, R.id.tv_chinese, "zh");
        assertEquals(Locale.SIMPLIFIED_CHINESE, main.getResources().getConfiguration().getLocales().get(0));
        // The static MyApplication.lang follows the choice as well as the preferences file.
        assertEquals("zh", MyApplication.lang);
        assertShown(main, "首页", "语言");
        // AboutActivity is built fresh here rather than started by the app, so its Chinese texts
        // show the locale applies to any new activity, not only the restarted one.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, about.getResources().getConfiguration().getLocales().get(0));
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(Arrays.asList("关于", "用户协议", "隐私政策")));

        main = choose(main, R.id.tv_kazak, "kk");
        assertShown(main, "Басты бет", "Тіл");
        main = choose(main, R.id.tv_kyrgz, "ky");
        assertShown(main, "Башкы бет", "Тил");
        // For Uyghur the saved value is the qualifier form ug-rCN, unlike the plain codes saved
        // for the other three languages.
        main = choose(main, R.id.tv_uyghur, "ug-rCN");
        assertShown(main, "باشبەت", "تىل");
    }

    /** The home tab's label, then the user tab (left open) with its Language entry. */
    private static void assertShown(MainActivity main, String home, String language) {
        assertEquals(Arrays.asList(home), texts(main.findViewById(R.id.tab_home)));
        main.findViewById(R.id.tab_user).performClick();
        waitFor(() -> main.findViewById(R.id.choice_lang) != null);
        assertTrue(texts(main.findViewById(R.id.choice_lang)).contains(language));
    }

    /** Chooses a language in the open user tab's dialog; the screen that the app restarts, started. */
    private static MainActivity choose(MainActivity main, int language, String saved) {
        main.findViewById(R.id.choice_lang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(language).performClick();
        // The dialog closes on the tap, before the saved value and the restart intent are checked.
        assertTrue(!dialog.isShowing());
        assertEquals(saved, main.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", null));
        Intent intent = nextScreen();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the restart drops the old task instead of stacking on it;
        // the test then builds the new MainActivity itself from that intent.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
