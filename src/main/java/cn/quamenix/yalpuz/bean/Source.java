/*
 * Describes one playable source: a name, a remote url, an optional local file path, integer type
 * and source codes, and a set of wechat text fields. getPlayUrl chooses between the local path and
 * the url by asking isDownloadedSource, so a source counts as downloaded only once its local path
 * is set and long enough. Every field is a plain value with a getter and setter and no validation.
 * The class is Serializable, so instances can be written out through Java serialization.
 */
package cn.quamenix.yalpuz.bean;

import java.io.Serializable;

/**
 * 播放源数据类
 */
public class Source implements Serializable {
    //源名称
    private String name;
    //源地址
    private String url;
    //本地文件地址
    private String localPath;
    //数据类型
    private int type;
    //高清标识
    private String tempName = null;
    //播放源
    private int source;

    /**
     * Free-form strings that are stored and returned unchanged; apart from the accessors, only
     * toString reads them here.
     */
    private String wechat_number;
    private String wechat_name;
    private String wechat_description;
    private String wechat_icon;
    private String wechat_title;

    private String wechat_cdn_url;

    private String wechat_link;

    private String vid;
    
    /**
     * A boxed Boolean, so it starts as null and getSalon can return null; unboxing that result
     * into a boolean would throw.
     */
    private Boolean salon;

    public Boolean getSalon() {
		return salon;
	}

	public void setSalon(Boolean salon) {
		this.salon = salon;
	}

	/**
	 * Leaves every string and salon null, and type and source at zero.
	 */
	public Source() {
    }

    public Source(String name) {
        this.name = name;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getWechat_description() {
        return wechat_description;
    }

    public void setWechat_description(String wechat_description) {
        this.wechat_description = wechat_description;
    }

    public String getWechat_icon() {
        return wechat_icon;
    }

    public void setWechat_icon(String wechat_icon) {
        this.wechat_icon = wechat_icon;
    }

    public String getWechat_title() {
        return wechat_title;
    }

    public void setWechat_title(String wechat_title) {
        this.wechat_title = wechat_title;
    }

    public String getWechat_cdn_url() {
        return wechat_cdn_url;
    }

    public void setWechat_cdn_url(String wechat_cdn_url) {
        this.wechat_cdn_url = wechat_cdn_url;
    }

    public String getWechat_link() {
        return wechat_link;
    }

    public void setWechat_link(String wechat_link) {
        this.wechat_link = wechat_link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;

    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Returns localPath when isDownloadedSource holds, and url otherwise; url may itself be null.
     */
    public String getPlayUrl(){
        return isDownloadedSource()?localPath:url;
    }

    //判断是否是已经下载了的数据
    public boolean isDownloadedSource(){
        // A path counts only if it is longer than five characters: "/a.mp4" has six and is used,
        // while "a.mp4" has five and falls back to url. A null path also falls back to url.
        return localPath!=null&&localPath.length()>5;
    }

    @Override
    public String toString() {
        // Lists every field except salon, and prints null strings as the word null.
        return "Source{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", localPath='" + localPath + '\'' +
                ", type=" + type +
                ", tempName='" + tempName + '\'' +
                ", source=" + source +
                ", wechat_number='" + wechat_number + '\'' +
                ", wechat_name='" + wechat_name + '\'' +
                ", wechat_description='" + wechat_description + '\'' +
                ", wechat_icon='" + wechat_icon + '\'' +
                ", wechat_title='" + wechat_title + '\'' +
                ", wechat_cdn_url='" + wechat_cdn_url + '\'' +
                ", wechat_link='" + wechat_link + '\'' +
                ", vid='" + vid + '\'' +
                '}';
    }
}
