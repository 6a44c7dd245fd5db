package cn.quamenix.yalpuz.app;

public class Constant {
    // The server's base URL comes from the system property yalpuz.server.
    private static final String SERVER = System.getProperty("yalpuz.server", "http://127.0.0.1:8090/");
    /**
     * Both hosts end in '/', so callers append paths such as collection-films directly. A
     * yalpuz.server value needs a trailing '/' as well.
     */
    public static String HOST = SERVER + "api/";
    public static String FILM_HOST = SERVER + "film/";
    // 广告位 (placeholders)
    public static String GDT_POS_Unified = "pos_unified";
    public static String GDT_POS_TASK_BANNER = "pos_task_banner";
    public static String PLAY_PAGE_READ_VIDEO = "pos_play_page_read_video";
    // source_type sent with a VIP payment started from the film page
    public static String VIP_TO_FILM = "film";
}
