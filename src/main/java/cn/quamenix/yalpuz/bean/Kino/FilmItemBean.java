/*
 * Read-only card data for one film: its id, name, cover image and status_text label, with getters
 * only.
 */
package cn.quamenix.yalpuz.bean.Kino;

/**
 * A film card in the film lists.
 */
public class FilmItemBean {
    private String id;
    private String name;
    private String cover;
    private String status_text;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getStatus_text() {
        return status_text;
    }
}
