/*
 * Static checks and extractors for links and numbers in free text. filterUrl removes a fixed
 * phrase, strips CJK punctuation through filterChinese, and only then searches, so punctuation
 * touching a link is not kept in the result.
 */
package cn.quamenix.yalpuz.helpers;

import android.util.Log;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Helper {
    /**
     * True only when the whole trimmed string, with "&amp;" removed, matches Android's WEB_URL
     * pattern.
     */
    public static boolean isHttpUrl(String url){
        // "&amp;" is stripped before matching so HTML-escaped query separators do not affect the
        // result.
        String filterUrl = url.replace("&amp;","");
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(filterUrl.trim());
        if (matcher.matches()) return true;
        return false;
    }

    public static String filterUrl(String url){
        url = url.replace("\u53d1\u4e86\u4e00\u4e2a\u5feb\u624b\u4f5c\u54c1\uff0c\u4e00\u8d77\u6765\u770b\uff01", "");
        url = filterChinese(url);
        Log.e("filter chainese:",url);
        // Finds the first run of non-CJK, non-space characters with a listed domain ending,
        // optionally preceded by a scheme or "www".
        Pattern pattern = Pattern.compile("(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr|tv|biz|org|ai)[^\u4e00-\u9fa5\\s]*");
        Matcher m1 = pattern.matcher(url);
        if (m1.find()) {
            Log.e("filter find:","ok");
            // Rebuilds the link from the text after its first "http", so the result always starts
            // with "http"; a link without it (www.a.com) gets "http://" in front.
            String[] link = m1.group(0).replace("#rd","").replace(" ","").replace("#wechat_redirect","").split("http", 2);
            return link.length > 1 ? "http" + link[1] : "http://" + link[0];
        }
        return "";
    }

    public static String filterChinese(String text){
        // 清除掉所有特殊字符
        String regEx="[\u3002|\uff1f|\uff01|\uff0c|\u3001|\uff1b|\uff1a|\u201c|\u201d|\u2018|\u2019|\uff08|\uff09|\u300a|\u300b|\u3008|\u3009|\u3010|\u3011|\u300e|\u300f|\u300c|\u300d|\ufe43|\ufe44|\u3014|\u3015|\u2026|\u2014|\uff5e|\ufe4f|\uffe5]?";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        // Each match is one listed mark or nothing, so replaceAll drops every listed mark wherever
        // it occurs.
        return m.replaceAll("").trim();
    }

    public static int getWangyiId(String name){
        // Takes the first "id=digits" or "/digits/": "x.com/s?id=42" gives 42 and "x.com/7/a"
        // gives 7. No match gives 0, and digits beyond int range make valueOf throw.
        Pattern pattern = Pattern.compile("((id=\\d{1,})|/(\\d{1,}/))");
        Matcher m = pattern.matcher(name);
        if(m.find()){
            System.out.println(m.group(0));
            return Integer.valueOf(m.group(0).replace("id=","").replace("/",""));
        }
        return 0;
    }

    /**
     * True when the input has no non-whitespace character, as with "" or "  \n".
     */
    public static boolean isEmpty(String input) {
        Pattern p = Pattern.compile("\\S");
        Matcher m = p.matcher(input);
        return !m.find();
    }
}
