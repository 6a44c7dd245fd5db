/*
 * Holds the film home answer: a status code and a data block with the home menu entries, a flag
 * and a list of the user's unfinished films as FilmItemBean cards. The classes have getters only,
 * and the field names keep the answer's snake_case keys.
 */
package cn.quamenix.yalpuz.bean.Kino;

import java.util.List;

/**
 * The film home: menus and the films the user has not finished.
 */
public class FilmHomeBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Menus> menus;
        /**
         * Kept as its own flag; nothing here ties it to whether incomplete is empty.
         */
        private boolean has_in_complete;
        private List<FilmItemBean> incomplete;

        public List<Menus> getMenus() {
            return menus;
        }

        public boolean isHas_in_complete() {
            return has_in_complete;
        }

        public List<FilmItemBean> getIncomplete() {
            return incomplete;
        }

        /**
         * One home menu tile: the image to show and where a tap leads, as target plus
         * target_option.
         */
        public static class Menus {
            private String image;
            private String target;
            private String target_option;

            public String getImage() {
                return image;
            }

            public String getTarget() {
                return target;
            }

            public String getTarget_option() {
                return target_option;
            }
        }
    }
}
