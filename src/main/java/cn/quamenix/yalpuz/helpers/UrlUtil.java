/*
 * Splits a URL into the part before "?" and a map of query parameters, and appends a parameter map
 * after "?" or "&" as needed. Values are neither decoded nor encoded.
 */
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
        String[] parts = url.split("\\?", 2);
        res.baseUrl = parts[0];
        if (parts.length == 1 || parts[1].isEmpty()) {
            return res;
        }

        // For example, "a.com?x=1&y" gives baseUrl "a.com" and params {x=1, y=}.
        String[] pairs = parts[1].split("&");
        res.params = new HashMap<String, String>();
        for (String pair : pairs) {
            // Splits each pair on its first "="; a name without "=" gets "". params stays null
            // when the URL has no query.
            String[] nameValue = pair.split("=", 2);
            // A repeated name keeps its last value.
            res.params.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
        }
        return res;
    }

    /**
     * params must not be empty, since with none substring(0, -1) throws, and a null value throws
     * on toString. ("a.com?x=1", {y=2}) gives "a.com?x=1&y=2"; pairs follow keySet order.
     */
    public static String appendUrl(String url, Map<String, Object> params) {
        StringBuffer query = new StringBuffer();
        for (String key : params.keySet()) {
            query.append(key + "=" + params.get(key).toString() + "&");
        }
        String queryString = query.toString();
        queryString = queryString.substring(0, queryString.length() - 1); // 去除掉最后一个&
        return url.indexOf("?") >= 0 ? url + "&" + queryString : url + "?" + queryString;
    }

    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;

    }
}
