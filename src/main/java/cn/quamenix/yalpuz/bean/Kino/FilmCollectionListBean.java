/*
 * Gson model of a page of collections, with the last page number used for paging.
 */
package cn.quamenix.yalpuz.bean.Kino;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of film collections.
 */
public class FilmCollectionListBean {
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
         * SerializedName maps the JSON key last_page to this camel-case field; without it,
         * lastPage would stay 0.
         */
        @SerializedName("last_page")
        private int lastPage;
        private List<Collections> collections;

        public int getLastPage() {
            return lastPage;
        }

        public List<Collections> getCollections() {
            return collections;
        }

        public static class Collections {
            private String id;
            private String name;
            /**
             * Both cover and img are parsed, and each has its own getter.
             */
            private String cover;
            private String img;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
