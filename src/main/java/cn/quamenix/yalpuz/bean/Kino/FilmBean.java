package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * A page of films (latest, search) and the number of the last page.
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
        private int last_page;
        private List<FilmItemBean> films;

        public int getLast_page() {
            return last_page;
        }

        public List<FilmItemBean> getFilms() {
            return films;
        }
    }
}
