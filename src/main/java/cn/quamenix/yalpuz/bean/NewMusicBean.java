package cn.quamenix.yalpuz.bean;

/**
 * A new song as NewSongsAdapter shows it.
 */
public class NewMusicBean {

    /**
     * There are no setters, so both fields stay null when the answer omits them.
     */
    public static class DataBean {
        private String name;
        private String cover;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
