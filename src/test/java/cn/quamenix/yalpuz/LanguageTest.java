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

public class LanguageTest extends AppTest {
    @Test
    public void chosenLanguageIsSavedAndScreensComeBackInIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MyApplication.home_loaded);
        assertEquals(new Locale("ug", "CN"), main.getResources().getConfiguration().getLocales().get(0));
        main.findViewById(R.id.tab_user).performClick();
        waitFor(() -> main.findViewById(R.id.choice_lang) != null);
        main.findViewById(R.id.choice_lang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_chinese).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals("zh", main.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", null));
        Intent intent = nextScreen();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, again.getResources().getConfiguration().getLocales().get(0));
        assertEquals("zh", MyApplication.lang);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, about.getResources().getConfiguration().getLocales().get(0));
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(Arrays.asList("关于", "用户协议", "隐私政策")));
    }
}
