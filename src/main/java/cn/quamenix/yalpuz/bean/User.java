/*
 * Holds a user answer as a status code plus a DataBean of profile, VIP and token fields, all
 * read-only.
 */
package cn.quamenix.yalpuz.bean;

/**
 * A user answer (login-account, user-info, refresh-user); data is also the home's userinfo.
 */
public class User {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String avatar;
        /**
         * An int flag rather than a boolean.
         */
        private int is_vip;
        /**
         * A plain string; the user tab sets it as the expiry label's text unchanged.
         */
        private String vip_expire;
        private String api_token;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getVip_expire() {
            return vip_expire;
        }

        public String getApi_token() {
            return api_token;
        }
    }
}
