package cn.quamenix.yalpuz.bean.Kino;

/**
 * The like answer: whether the film is now liked.
 */
public class FilmLikeBean {
    /**
     * data is null when the answer has none, so check it before calling isLike().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean like;

        public boolean isLike() {
            return like;
        }
    }
}
