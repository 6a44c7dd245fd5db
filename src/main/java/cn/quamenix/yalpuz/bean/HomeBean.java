/*
 * Gson model of the home answer. Gson fills each field by matching its name to a JSON key, and the
 * getters only return what was parsed. Nested classes mirror nested JSON objects: a missing object
 * stays null, and a missing number or flag stays 0 or false.
 */
package cn.quamenix.yalpuz.bean;

/**
 * The api "home" answer: signed-in user, texts, share, ad and a newer version if there is one.
 */
public class HomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Parsed as a plain flag; MyApplication has a static field of the same name.
         */
        private boolean account_login;
        private int first_counts;
        private TextBean text;
        private VersionBean version;
        private AdBean ad;
        private String popup;
        private ShareBean share;
        /**
         * Parsed with User.DataBean, the same type MyApplication keeps as its user.
         */
        private User.DataBean userinfo;

        public boolean isAccount_login() {
            return account_login;
        }

        public int getFirst_counts() {
            return first_counts;
        }

        public TextBean getText() {
            return text;
        }

        public VersionBean getVersion() {
            return version;
        }

        public AdBean getAd() {
            return ad;
        }

        public String getPopup() {
            return popup;
        }

        public ShareBean getShare() {
            return share;
        }

        public User.DataBean getUserinfo() {
            return userinfo;
        }

        public static class TextBean {
            /**
             * The field name must match the JSON key agreement_lik exactly. Renaming the field
             * without a SerializedName would leave it null.
             */
            private String agreement_lik;
            private String privacy_link;
            private String sdk_link;
            private String contact;
            private int line_count;

            public String getAgreement_lik() {
                return agreement_lik;
            }

            public String getPrivacy_link() {
                return privacy_link;
            }

            public String getSdk_link() {
                return sdk_link;
            }

            public String getContact() {
                return contact;
            }

            public int getLine_count() {
                return line_count;
            }
        }

        public static class VersionBean {
            /**
             * Unlike its sibling fields, this one is camel case, so the JSON key must be
             * versionCode exactly.
             */
            private int versionCode;
            private String version;
            private String url;
            private String description;
            /**
             * Absent in the answer, force reads false.
             */
            private boolean force;

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersion() {
                return version;
            }

            public String getUrl() {
                return url;
            }

            public String getDescription() {
                return description;
            }

            public boolean getForce() {
                return force;
            }
        }

        //kept as JSON in the "adver" preference
        public static class AdBean {
            private boolean show;
        }

        public static class ShareBean {
            private String title;
            private String url;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
