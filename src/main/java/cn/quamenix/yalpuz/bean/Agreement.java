/*
 * Gson target for the agreement answer; only data.content is read back.
 */
package cn.quamenix.yalpuz.bean;

/**
 * The agreement answer: its HTML text.
 */
public class Agreement {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
