/*
 * Gson model of the filter answer: three lists of id and name pairs, plus a status code.
 */
package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * The category filters; entry 0 of each list means "all".
 */
public class DiscoverBean {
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
         * Each list keeps the server's order, so entry 0 stays first.
         */
        private List<Flags> flags;
        private List<Regions> regions;
        private List<Categories> categories;

        public List<Flags> getFlags() {
            return flags;
        }

        public List<Regions> getRegions() {
            return regions;
        }

        public List<Categories> getCategories() {
            return categories;
        }

        public static class Flags {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Regions and Categories add nothing to Flags. Separate types keep each list's element
         * type distinct while sharing id and name.
         */
        public static class Regions extends Flags {
        }

        public static class Categories extends Flags {
        }
    }
}
