package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import cn.quamenix.yalpuz.helpers.ClipBoardUtil;
import cn.quamenix.yalpuz.helpers.Helper;
import cn.quamenix.yalpuz.helpers.UrlUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

public class HelpersTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void linksAreFoundInSharedTextAndChecked() {
        // The link ends before the full-width comma, and its query is kept whole, "&" included.
        assertEquals("https://v.douyin.com/share?from=https_link&id=7",
                Helper.filterUrl("分享给你：https://v.douyin.com/share?from=https_link&id=7 ，快来看"));
        assertEquals("https://v.kuaishou.com/Ab12Cd",
                Helper.filterUrl("小明发了一个快手作品，一起来看！ https://v.kuaishou.com/Ab12Cd"));
        // The "#rd" fragment is dropped.
        assertEquals("https://mp.weixin.qq.com/s/x9K2", Helper.filterUrl("《好文》https://mp.weixin.qq.com/s/x9K2#rd"));
        // Text with no link gives "", not null.
        assertEquals("", Helper.filterUrl("今天没有链接"));
        assertEquals("http://www.example.com/film/7", Helper.filterUrl("看这个 www.example.com/film/7"));
        // Surrounding spaces and an "&amp;" in the query are still accepted.
        assertTrue(Helper.isHttpUrl(" https://www.example.com/watch?v=1&amp;t=2 "));
        // Any text before the link makes the whole string fail.
        assertFalse(Helper.isHttpUrl("看 https://www.example.com"));
        // Only the id parameter counts; when it is absent the result is 0.
        assertEquals(186016, Helper.getWangyiId("https://music.163.com/song?id=186016&userid=9"));
        assertEquals(0, Helper.getWangyiId("https://music.163.com/song"));
        assertTrue(Helper.isEmpty(" \t\n"));
        assertFalse(Helper.isEmpty(" a "));
    }

    @Test
    public void urlsAreParsedAndJoined() {
        // A value is cut only at its first "=", so "YWJj==" keeps its signs and "next" keeps its
        // own "?" query; "empty=" gives "".
        UrlUtil.UrlEntity u = UrlUtil.parse(" https://a.com/pay?sign=YWJj==&next=/film?id=3&empty= ");
        assertEquals("https://a.com/pay", u.baseUrl);
        assertEquals("YWJj==", u.params.get("sign"));
        assertEquals("/film?id=3", u.params.get("next"));
        assertEquals("", u.params.get("empty"));
        // A key with no "=" maps to "".
        assertEquals("", UrlUtil.parse("https://a.com/list?hd&page=2").params.get("hd"));
        // Nothing after "?" gives null params, not an empty map.
        assertNull(UrlUtil.parse("https://a.com/list?").params);
        // Blank input gives a null base.
        assertNull(UrlUtil.parse(" ").baseUrl);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 2);
        params.put("type", "1");
        assertEquals("https://a.com/list?page=2&type=1", UrlUtil.appendUrl("https://a.com/list", params));
        // The existing query is kept, and new pairs follow with "&" in the map's insertion order.
        assertEquals("https://a.com/list?lang=ug&page=2&type=1", UrlUtil.appendUrl("https://a.com/list?lang=ug", params));
    }

    @Test
    public void clipboardCopiesPastesAndClears() {
        ClipBoardUtil clip = new ClipBoardUtil(context);
        // An empty clipboard pastes as "".
        assertEquals("", clip.paste());
        ClipBoardUtil.copy(context, "https://v.douyin.com/abc");
        assertEquals("https://v.douyin.com/abc", clip.paste());
        // A text clip has no URI, so pasteUri gives "".
        assertEquals("", clip.pasteUri());
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newRawUri("film", Uri.parse("content://media/external/video/media/7")));
        // A URI clip pastes as "" but is read through pasteUri.
        assertEquals("", clip.paste());
        assertEquals("content://media/external/video/media/7", clip.pasteUri());
        ClipBoardUtil.copy(context, "text");
        // clear empties the clipboard even after a copy.
        clip.clear();
        assertEquals("", clip.paste());
    }
}
