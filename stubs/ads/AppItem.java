/*
 * Stand-in for the ad SDK's AppItem (the SDK can't be had): one app of the list that the SDK's
 * server answers with, as ads.AdManager reads it from that answer.
 */
package ads;

public class AppItem {
    private final String packageName;
    private final String titleAndLink;
    private final String iconUrl;

    public AppItem(String packageName, String titleAndLink, String iconUrl) {
        this.packageName = packageName;
        this.titleAndLink = titleAndLink;
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * "title", or "title,link" when the app is opened through its own link.
     */
    public String getTitleAndLink() {
        return titleAndLink;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
