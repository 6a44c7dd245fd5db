package cn.quamenix.yalpuz.bean;

/**
 * A local music or video file (type 3 music, 4 video); cover stays null for local files.
 */
public class Music {
    private String name;
    private String path;
    private int type;
    /**
     * There is no setter, and FileUtils never sets a cover, so getCover() returns null for local
     * files.
     */
    private String cover;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }
}
