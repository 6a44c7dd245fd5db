/*
 * Holds an integer event code together with an untyped payload, and defines the named codes that
 * go in the type field. The constructor sets both values, and the setters can change them
 * afterwards, so one holder may be reused with a new type or new data. Nothing checks that type
 * matches one of the constants or that data suits the type.
 */
package cn.quamenix.yalpuz.bean;

public class EventBean {

    //自定义类型
    public static final int WECHAT_LOGIN = 1;
    //用户喜欢去vip
    public static final int OPEN_VIP = 2;
    public static final int PAY_SUCCESS = 3;
    public static final int PAY_FAIL = 4;
    //广告刷新
    public static final int ADVER_REFRESH = 5;
    public static final int ALBUM_REFRESH = 6;
    //粘贴链接,调能力
    public static final int PASTE_URL = 8;
    //软件启动插屏广告
    public static final int ADVER_POPUP = 9;
    //微信分享结果
    public static final int WECHAT_SHARE = 10;
    //用户信息刷新
    public static final int USER_INFO_REFRESH = 11;
    //把活动页信息更新到Home页面流水中
    public static final int UPDATE_ASAR_DATA = 12;
    //播放页支付成功关闭消息
    public static final int PLAY_PAGE_PAY_STATE = 13;
    //TaskPage 页面支付成功回调消息
    public static final int TASK_PAGE_PAY_STATE = 14;

    //文件夹解压的状态
    public static final int READ_PAGE_ELAN_STATE = 20;

    public static final int SELECT_HOME_TAB = 189;

    public static final int FILM_PAGE_PAY_STATE = 1828;

    public static final int READ_PAGE_PAY_STATE = 19;

    public static final int FROM_TO_WEIXIN_STRING = 126261;

    public static final int OPEN_FILM_CAT_PAGE = 1001;
    public static final int OPEN_FILM_CAT_PAGE_SELECT = 1002;
    //微信关注收取命令消息
    public static final int COMMAND_SUBSCRIBE_MESSAGE = 18;
    public static final int SELECT_CATALOG_TAB = 188;

    //存储卡授权结果
    public static final int STORAGE_REQUEST_PERMISSION = 1262611;

    /**
     * By convention one of the code constants above, but any int is accepted; no two constants
     * here share a value.
     */
    private int type;
    /**
     * Payload whose runtime type depends on the event, so readers must cast it; null is allowed.
     */
    private Object data;

    public EventBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
