// Stands in for the Lelink SDK's CastBean: the media being cast.
package com.hpplay.sdk.source.bean;

public class CastBean {
    public String url;
}
