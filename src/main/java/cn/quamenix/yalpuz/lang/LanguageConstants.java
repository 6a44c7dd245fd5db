/*
 * Language code strings; the Uyghur one carries a region in resource-qualifier form.
 */
package cn.quamenix.yalpuz.lang;

public class LanguageConstants {
    /**
     * 简体中文
     */
    public static final String SIMPLIFIED_CHINESE = "zh";
    /**
     * 维吾尔语
     */
    public static final String UYGUR = "ug-rCN";
    /**
     * 哈萨克语
     */
    public static final String KAZAKQA = "kk";
    /**
     * 吉尔吉斯语
     */
    public static final String KIRGIZ = "ky";
}
