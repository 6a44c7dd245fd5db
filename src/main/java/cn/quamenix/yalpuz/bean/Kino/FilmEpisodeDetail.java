package cn.quamenix.yalpuz.bean.Kino;

/**
 * An episode to play (play/{id}): its source and paywall state for this user.
 * duration is the preview length in minutes; view tells whether the user may watch it all.
 */
public class FilmEpisodeDetail {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String url;
        /**
         * need_vip and need_payment are ints, not booleans, and are 0 when missing.
         */
        private int need_vip;
        private int need_payment;
        /**
         * price is a String and must be parsed before any arithmetic.
         */
        private String price;
        private boolean has_preview;
        /**
         * The value is in minutes: a duration of 5 is 300 seconds, or 300000 ms as a player
         * position.
         */
        private int duration;
        /**
         * When view is false and has_preview is true, only the first duration minutes may be
         * played.
         */
        private boolean view;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getNeed_vip() {
            return need_vip;
        }

        public int getNeed_payment() {
            return need_payment;
        }

        public String getPrice() {
            return price;
        }

        public boolean isHas_preview() {
            return has_preview;
        }

        public int getDuration() {
            return duration;
        }

        public boolean isView() {
            return view;
        }
    }
}
