/*
 * Gson model of a comment list: a status code and a flat list of comments, with no paging data.
 */
package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * Comments of a film (get-comments) or of the user (my-comments); reply is "" when none.
 */
public class FilmCommentsBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String avatar;
        private String content;
        /**
         * Missing in the answer, the count reads 0.
         */
        private int like_count;
        /**
         * Kept as the server's string; it is not parsed into a date.
         */
        private String created_at;
        /**
         * An empty string means no reply, so test for emptiness and not only for null.
         */
        private String reply;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReply() {
            return reply;
        }
    }
}
