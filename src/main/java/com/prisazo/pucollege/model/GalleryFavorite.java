/*
 * Holds one gallery image with its album name and a favourite flag, filled either by Gson from the
 * JSON keys below or by the four-argument constructor. Nothing here changes a field after that,
 * and the getters only read the fields back.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image the user marked as favourite. isFavorite is 1 or 0.
 */
public class GalleryFavorite {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("imagename")
    @Expose
    private String imagename;

    @SerializedName("albumname")
    @Expose
    private String albumname;

    /**
     * An int rather than a boolean, so Gson reads and writes it as a JSON number, not as true or
     * false.
     */
    @SerializedName("is_favorite")
    @Expose
    private int isFavorite;

    public GalleryFavorite(String url, String imagename, String albumname, int isFavorite) {
        this.url = url;
        this.imagename = imagename;
        this.albumname = albumname;
        this.isFavorite = isFavorite;
    }

    public String getUrl() {
        return url;
    }

    public String getImagename() {
        return imagename;
    }

    public String getAlbumname() {
        return albumname;
    }

    public int getIsFavorite() {
        return isFavorite;
    }
}
