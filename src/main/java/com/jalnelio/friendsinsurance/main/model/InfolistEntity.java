package com.jalnelio.friendsinsurance.main.model;

/**
 * An advert: image url and the page it links to.
 */
public class InfolistEntity {
    private String adsUrl;
    private String adConnectUrl;

    public String getAdsUrl() {
        return adsUrl;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public String getAdConnectUrl() {
        return adConnectUrl;
    }

    public void setAdConnectUrl(String adConnectUrl) {
        this.adConnectUrl = adConnectUrl;
    }
}
