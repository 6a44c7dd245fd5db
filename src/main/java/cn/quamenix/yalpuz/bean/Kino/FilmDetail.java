/*
 * Gson model of a film page. The data object holds descriptive fields, the saved position, the
 * episode list and suggested films, plus share and paywall text objects. Gson matches fields to
 * JSON keys by name, so a renamed field is not reported as an error; it just keeps its default.
 */
package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * A film's page (show/{id}): details, episodes, suggestions and the user's saved position.
 */
public class FilmDetail {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String category;
        private String description;
        /**
         * A double, so fractional scores are kept; absent, it reads 0.0.
         */
        private double score;
        /**
         * Absent, free reads false.
         */
        private boolean free;
        private String beian;
        private String feedback;
        private int comments_count;
        /**
         * episode_index and current together form the user's saved position; current is a long.
         */
        private int episode_index;
        private long current;
        /**
         * The getter name isIs_like comes from the field name, which must stay is_like to match
         * the JSON key.
         */
        private boolean is_like;
        private List<FilmEpisodeBean> episodes;
        /**
         * Parsed into FilmItemBean, the same element type the film grids page through.
         */
        private List<FilmItemBean> random;
        private ShareBean share;
        private TextBean text;

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public String getDescription() {
            return description;
        }

        public double getScore() {
            return score;
        }

        public boolean isFree() {
            return free;
        }

        public String getBeian() {
            return beian;
        }

        public String getFeedback() {
            return feedback;
        }

        public int getComments_count() {
            return comments_count;
        }

        public int getEpisode_index() {
            return episode_index;
        }

        public long getCurrent() {
            return current;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public List<FilmEpisodeBean> getEpisodes() {
            return episodes;
        }

        public List<FilmItemBean> getRandom() {
            return random;
        }

        public ShareBean getShare() {
            return share;
        }

        public TextBean getText() {
            return text;
        }

        public static class ShareBean {
            private String url;
            private String title;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }

        //paywall texts: ad, paid and VIP episodes
        public static class TextBean {
            /**
             * The field name must stay episode_elan to match its JSON key.
             */
            private String episode_elan;
            private String episode_payment;
            private String episode_vip;

            public String getEpisode_elan() {
                return episode_elan;
            }

            public String getEpisode_payment() {
                return episode_payment;
            }

            public String getEpisode_vip() {
                return episode_vip;
            }
        }
    }
}
