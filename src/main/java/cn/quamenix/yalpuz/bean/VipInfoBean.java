/*
 * Holds the VIP page answer: the page text, a list of benefit titles and a list of price options.
 * Each price option has an id, a day count, a name and a price; all classes are read-only.
 */
package cn.quamenix.yalpuz.bean;

import java.util.List;

/**
 * The vip-info answer: the page text, the benefits and the prices.
 */
public class VipInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        /**
         * Benefit entries; each one carries only a title.
         */
        private List<HoquqBean> hoquq;
        private List<ListBean> list;

        public String getContent() {
            return content;
        }

        public List<HoquqBean> getHoquq() {
            return hoquq;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class HoquqBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A price option; this nested ListBean is a different class from
         * cn.quamenix.yalpuz.bean.ListBean.
         */
        public static class ListBean {
            private int id;
            private int day;
            private String name;
            /**
             * Kept as a string, so it is shown as given and never used in arithmetic.
             */
            private String price;

            public int getId() {
                return id;
            }

            public int getDay() {
                return day;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
