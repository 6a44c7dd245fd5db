package cn.quamenix.yalpuz.helpers;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    public static UrlEntity parse(String url) {
        UrlEntity res = new UrlEntity();
        if (null == url) {
            return res;
        }

        url = url.trim();
        if (url.equals("")) {
            return res;
        }

        // Everything after the first "?" is read as parameters.
        String[] sp = url.split("\\?", 2);
        res.baseUrl = sp[0];
        if (sp.length == 1 || sp[1].isEmpty()) {
            return res;
        }

        String[] sp2 = sp[1].split("&");
        res.params = new HashMap<String, String>();
        for (String s : sp2) {
            // Splits each pair on its first "="; a name without "=" gets "". params stays null
            // when the URL has no query.
            String[] arr = s.split("=", 2);
            res.params.put(arr[0], arr.length > 1 ? arr[1] : "");
        }
        return res;
    }

    public static String appendUrl(String url, Map<String, Object> params) {
        StringBuffer os = new StringBuffer();
        for (String key : params.keySet()) {
            // Values are written with toString and without URL encoding, in the map's iteration
            // order.
            os.append(key + "=" + params.get(key).toString() + "&");
        }
        String ps = os.toString();
        // Assumes params is non-empty so there is a trailing "&" to cut.
        ps = ps.substring(0, ps.length() - 1); // 去除掉最后一个&
        // An existing "?" means the pairs are joined with "&" instead.
        return url = url.indexOf("?") >= 0 ? url + "&" + ps : url + "?" + ps;
    }

    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;

    }
}
