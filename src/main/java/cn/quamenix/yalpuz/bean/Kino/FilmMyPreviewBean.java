package cn.quamenix.yalpuz.bean.Kino;

/**
 * A page of the user's watched or liked films; same shape as FilmBean.
 */
public class FilmMyPreviewBean extends FilmBean {
}
