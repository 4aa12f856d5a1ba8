// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): a web page to share.
package com.umeng.socialize.media;

public class UMWeb {

    public final String url;
    public String title;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // The shared text carries no thumbnail.
    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
