package cn.quamenix.yalpuz.bean;

import com.google.gson.Gson;

/**
 * A home menu's target (flag, region or category and its id); travels in events as its JSON.
 */
public class TargetBean {
    private String target;
    private String id;
    /**
     * index has no getter, but toString() still writes it into the JSON.
     */
    private int index;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // The JSON carries every field. A null target or id is left out, since Gson skips nulls by
        // default.
        return new Gson().toJson(this);
    }
}
