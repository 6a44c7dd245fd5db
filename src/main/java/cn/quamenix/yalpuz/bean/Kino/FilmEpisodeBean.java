package cn.quamenix.yalpuz.bean.Kino;

/**
 * An episode in a film's episode grid.
 */
public class FilmEpisodeBean {
    /**
     * Both fields are Strings and are null when missing.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
