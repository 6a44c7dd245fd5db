/*
 * The liked item sits nested as DataBean.ListBean, holding only a name and a cover; the outer
 * classes carry no fields of their own.
 */
package cn.quamenix.yalpuz.bean;

/**
 * A liked item as LikeListAdapter shows it.
 */
public class MyLikeBean {

    public static class DataBean {

        public static class ListBean {
            private String name;
            private String cover;

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
