/*
 * Holds a pay answer: a status code, a message and the DataBean of order fields that a WeChat
 * payment request needs. The DataBean fields follow the request's field names one to one and are
 * read-only.
 */
package cn.quamenix.yalpuz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An unpaid order from pay or film-pay-unify, with the fields of a WeChat PayReq.
 */
public class WehcatPay {
    private int status;
    /**
     * Text from the answer, readable alongside status.
     */
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A long because it holds a time in numeric form, not a string like the other fields.
         */
        private long timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps it to
         * the answer's "package" key.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
