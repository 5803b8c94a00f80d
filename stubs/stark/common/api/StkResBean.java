// Stand-in for the stark.common app framework (not served by any registry): one item of a tag's resource list.
package stark.common.api;

public class StkResBean {
    private String name;
    private String url;
    private float score;
    private String desc;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public float getScore() {
        return score;
    }

    public String getDesc() {
        return desc;
    }
}
