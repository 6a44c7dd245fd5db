package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * A page of films (latest, search, a collection's with its name and cover) and the number of
 * the last page.
 */
public class FilmBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * last_page is 0 when the key is missing. The list screens then leave load-more off.
         */
        private int last_page;
        private List<FilmItemBean> films;
        private String name;
        private String cover;

        public int getLast_page() {
            return last_page;
        }

        public List<FilmItemBean> getFilms() {
            return films;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
