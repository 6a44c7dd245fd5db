package cn.quamenix.yalpuz.bean;

/**
 * A named list entry as ListAdapter shows it.
 */
public class ListBean {

    /**
     * Only name is read; the outer ListBean has no fields of its own.
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
