/*
 * Holds one movie trailer as received from JSON, stored in Realm and passed between Android
 * components as a Parcelable, or wraps a native ad so ads and trailers can share one list. Gson
 * fills the annotated fields, Realm persists them with trailerId as primary key, and every public
 * getter and setter goes through the realmGet$/realmSet$ accessors so managed Realm proxies can
 * intercept them. Display getters derive values on each call: image paths become full addresses,
 * titles are cleaned, and playable server addresses come from trailerUrls or, failing that, from
 * the attached Episode.
 */
package com.pribenia.box.model.trailer;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pribenia.box.model.trailer.session.Episode;
import com.pribenia.box.model.trailer.session.Session;

import app.model.parcelable.trailer.TrailerCreator;
import app.mvp.presenter.ImageUtils;
import sdk.module.ads.model.NativeAdPicker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pribenia_box_model_trailer_TrailerRealmProxyInterface;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Trailer extends RealmObject implements Parcelable, com_pribenia_box_model_trailer_TrailerRealmProxyInterface {
    /**
     * Separator between server addresses in trailerUrls and in the episode URL string;
     * String.split treats it as a regex, where "~" has no special meaning.
     */
    public static final String CHARACTER_SPLIT = "~";
    /**
     * View type of an ordinary trailer row, set by the no-argument constructor.
     */
    public static final int TRAILER = 100;
    /**
     * View type of an ad row, set by the ad constructor.
     */
    public static final int ADS = 101;
    @Ignore
    public transient NativeAdPicker.NativeAdItem detail;
    /**
     * Realm primary key, so it must be unique among stored trailers.
     */
    @SerializedName("trailer_id")
    @PrimaryKey
    @Expose
    public String trailerId;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("trailerExt_id")
    @Expose
    public String trailerExtId;
    @SerializedName("trailer_urls")
    @Expose
    public String trailerUrls;
    @SerializedName("cate_id")
    @Expose
    public String cateId;
    @SerializedName("trailerType")
    @Expose
    public String trailerType;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("trailer")
    @Expose
    public String trailer;
    @SerializedName("director")
    @Expose
    public String director;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("url_thumb")
    @Expose
    public String urlThumb;
    @SerializedName("desc")
    @Expose
    public String desc;
    /**
     * Unannotated cache of the description text; getDescription copies desc into it the first time
     * it is read.
     */
    public String desciption;
    @SerializedName("cate_name")
    @Expose
    public String cateName;
    @SerializedName("sesion_urls")
    @Expose
    public RealmList<Session> sessions;
    @SerializedName("poster_path")
    @Expose
    public String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    /**
     * Chooses how a list shows this object, TRAILER or ADS; kept out of Realm and Gson like
     * detail.
     */
    @Ignore
    public transient int viewType;
    /**
     * Episode whose URL string getServerList falls back to when trailerUrls is null or empty.
     */
    public Episode player;

    public static final Creator<Trailer> CREATOR = new TrailerCreator();

    /**
     * Reads the fields in the exact order writeToParcel writes them, with desciption after
     * backdropPath and the player last; changing one side without the other shifts every later
     * field.
     */
    public Trailer(Parcel in) {
        realmSet$trailerId(in.readString());
        realmSet$id(in.readString());
        realmSet$trailerExtId(in.readString());
        realmSet$trailerUrls(in.readString());
        realmSet$cateId(in.readString());
        realmSet$trailerType(in.readString());
        realmSet$title(in.readString());
        realmSet$quality(in.readString());
        realmSet$trailer(in.readString());
        realmSet$director(in.readString());
        realmSet$thumbnail(in.readString());
        realmSet$urlThumb(in.readString());
        realmSet$desc(in.readString());
        realmSet$cateName(in.readString());
        realmSet$posterPath(in.readString());
        realmSet$backdropPath(in.readString());
        realmSet$desciption(in.readString());
        realmSet$player(in.readParcelable(Episode.class.getClassLoader()));
    }

    /**
     * Builds an ad row in which every trailer field stays null, so callers need hasAds or
     * getViewType before reading trailer data.
     */
    public Trailer(NativeAdPicker.NativeAdItem detail){
        this.detail = detail;
        viewType = ADS;
    }

    /**
     * Null becomes empty text; on Android N and later the compact mode separates block elements
     * with single line breaks, while older versions use the one-argument call.
     */
    private Spanned getHtmlText(String text) {
        if (text == null) text = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTrailerId() {
        return realmGet$trailerId();
    }

    public void setTrailerId(String trailerId) {
        realmSet$trailerId(trailerId);
    }

    public String getTrailerExtId() {
        return realmGet$trailerExtId();
    }

    public void setTrailerExtId(String trailerExId) {
        realmSet$trailerExtId(trailerExId);
    }

    public String getTrailerUrls() {
        return realmGet$trailerUrls();
    }

    public void setTrailerUrls(String trailerUrls) {
        realmSet$trailerUrls(trailerUrls);
    }

    /**
     * Splits trailerUrls on "~" when it is non-empty, for example "a~b" gives [a, b]; split drops
     * trailing empty pieces, so "a~b~" gives the same. Arrays.asList returns a fixed-size list.
     * With no trailerUrls the episode's URLs are used instead.
     */
    public List<String> getServerList() {
        return realmGet$trailerUrls() != null && !realmGet$trailerUrls().equals("") ? Arrays.asList(realmGet$trailerUrls().split(CHARACTER_SPLIT)) : getEpsServer();
    }

    /**
     * With no player the result is a new empty list, so callers can call size on it; otherwise the
     * episode URL string is split on "~" the same way.
     */
    private List<String> getEpsServer() {
        return realmGet$player() == null ? new ArrayList<>() : Arrays.asList(realmGet$player().getEpisUrls().split(CHARACTER_SPLIT));
    }

    public String getCateId() {
        return realmGet$cateId();
    }

    public void setCateId(String cateId) {
        realmSet$cateId(cateId);
    }

    public String getTrailerType() {
        return realmGet$trailerType();
    }

    public void setTrailerType(String trailerType) {
        realmSet$trailerType(trailerType);
    }

    /**
     * Never null: removes every newline and then trims, so " A\nB " gives "AB"; a null title gives
     * an empty string.
     */
    public String getTitle() {
        return realmGet$title() != null ? realmGet$title().replace("\n", "").trim() : "";
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getQuality() {
        return realmGet$quality();
    }

    public void setQuality(String quality) {
        realmSet$quality(quality);
    }

    public String getTrailer() {
        return realmGet$trailer();
    }

    public void setTrailer(String trailer) {
        realmSet$trailer(trailer);
    }

    public String getDirector() {
        return realmGet$director();
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    /**
     * A null thumbnail falls back to getUrlThumb; a value starting with "http" is returned as is;
     * any other value is treated as a path and prefixed, so "/p.jpg" becomes the w500 base
     * followed by "/p.jpg".
     */
    public String getThumbnail() {
        return realmGet$thumbnail() == null ? getUrlThumb() : realmGet$thumbnail().startsWith("http") ? realmGet$thumbnail() : "https://image.tmdb.org/t/p/w500" + realmGet$thumbnail();
    }

    /**
     * Same rules with the w200 base, except that the null case still returns getUrlThumb, which
     * uses the w500 base.
     */
    public String getThumbnailSmall() {
        return realmGet$thumbnail() == null ? getUrlThumb() : realmGet$thumbnail().startsWith("http") ? realmGet$thumbnail() : "https://image.tmdb.org/t/p/w200" + realmGet$thumbnail();
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    /**
     * Parses desc as HTML on every call, so tags become spans; a null desc gives empty text.
     */
    public Spanned getDesc() {
        return getHtmlText(realmGet$desc());
    }

    /**
     * Returns the raw, unparsed text. On the first call with desciption null it copies desc into
     * it, after which later changes to desc are not seen. If desc is also null nothing is cached
     * and the copy is tried again on the next call.
     */
    public String getDescription() throws UnsupportedEncodingException {
        String desc = "";
        if (realmGet$desciption() == null) {
            desc = realmGet$desc();
            realmSet$desciption(desc);
        } else {
            desc = realmGet$desciption();
        }
        return desc;
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getCateName() {
        return realmGet$cateName();
    }

    public void setCateName(String cateName) {
        realmSet$cateName(cateName);
    }

    public List<Session> getSessions() {
        return realmGet$sessions();
    }

    public String getPosterPath() {
        // A full address is kept and a null path gives null, as TrailerDetail.More.getPosterUrl does.
        return ImageUtils.resolveUrl(realmGet$posterPath(), "https://image.tmdb.org/t/p/w500");
    }

    public String getBackdropPath() {
        return realmGet$backdropPath();
    }

    public Episode getPlayer() {
        return realmGet$player();
    }

    public void setPlayer(Episode player) {
        realmSet$player(player);
    }

    /**
     * Gives an empty string rather than null when urlThumb is missing, so getThumbnail never
     * returns null; a path not starting with "http" gets the w500 base.
     */
    public String getUrlThumb() {
        return realmGet$urlThumb() == null ? "" : realmGet$urlThumb().startsWith("http") ? realmGet$urlThumb() : "https://image.tmdb.org/t/p/w500" + realmGet$urlThumb();
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Realm needs a public no-argument constructor; this one marks the object as a trailer row.
     */
    public Trailer(){
        viewType = TRAILER;
    }

    public boolean isCondition() {
        return getServerList().size() > 0 && !getServerList().get(0).startsWith("https://www.youtube.com");
    }

    /**
     * An ad row is recognised by its payload, not by viewType.
     */
    public boolean hasAds() {
        return detail != null;
    }

    /**
     * Empty title for non-ad rows, whereas getAdsImage returns null in that case.
     */
    public String getAdsTitle(){
        return hasAds() ? detail.getTitle() : "";
    }

    public String getAdsImage(){
        return hasAds() ? detail.getImageUrl() : null;
    }

    /**
     * Calls detail directly, so it is for ad rows, where detail is set.
     */
    public void onAdsClicked(View view) {
        detail.registerView(view);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen strings followed by the player; sessions, detail and viewType are not part
     * of the parcel, so a copy rebuilt from it has none of them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$trailerId());
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$trailerExtId());
        dest.writeString(realmGet$trailerUrls());
        dest.writeString(realmGet$cateId());
        dest.writeString(realmGet$trailerType());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$quality());
        dest.writeString(realmGet$trailer());
        dest.writeString(realmGet$director());
        dest.writeString(realmGet$thumbnail());
        dest.writeString(realmGet$urlThumb());
        dest.writeString(realmGet$desc());
        dest.writeString(realmGet$cateName());
        dest.writeString(realmGet$posterPath());
        dest.writeString(realmGet$backdropPath());
        dest.writeString(realmGet$desciption());
        dest.writeParcelable(realmGet$player(), flags);
    }

    /**
     * Realm proxy accessors: on an unmanaged object they read and write the plain fields, and all
     * the public getters and setters route through them.
     */
    @Override
    public String realmGet$trailerId() {
        return trailerId;
    }

    @Override
    public void realmSet$trailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$trailerExtId() {
        return trailerExtId;
    }

    @Override
    public void realmSet$trailerExtId(String trailerExtId) {
        this.trailerExtId = trailerExtId;
    }

    @Override
    public String realmGet$trailerUrls() {
        return trailerUrls;
    }

    @Override
    public void realmSet$trailerUrls(String trailerUrls) {
        this.trailerUrls = trailerUrls;
    }

    @Override
    public String realmGet$cateId() {
        return cateId;
    }

    @Override
    public void realmSet$cateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public String realmGet$trailerType() {
        return trailerType;
    }

    @Override
    public void realmSet$trailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    @Override
    public void realmSet$quality(String quality) {
        this.quality = quality;
    }

    @Override
    public String realmGet$trailer() {
        return trailer;
    }

    @Override
    public void realmSet$trailer(String trailer) {
        this.trailer = trailer;
    }

    @Override
    public String realmGet$director() {
        return director;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public String realmGet$cateName() {
        return cateName;
    }

    @Override
    public void realmSet$cateName(String cateName) {
        this.cateName = cateName;
    }

    /**
     * Raw RealmList type as the proxy interface declares it; getSessions returns it unchanged,
     * which is null when the JSON had no sesion_urls.
     */
    @Override
    public RealmList realmGet$sessions() {
        return sessions;
    }

    @Override
    public void realmSet$sessions(RealmList sessions) {
        this.sessions = sessions;
    }

    @Override
    public String realmGet$urlThumb() {
        return urlThumb;
    }

    @Override
    public void realmSet$urlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    @Override
    public String realmGet$desciption() {
        return desciption;
    }

    @Override
    public void realmSet$desciption(String desciption) {
        this.desciption = desciption;
    }

    @Override
    public String realmGet$posterPath() {
        return posterPath;
    }

    @Override
    public void realmSet$posterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @Override
    public String realmGet$backdropPath() {
        return backdropPath;
    }

    @Override
    public void realmSet$backdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public Episode realmGet$player() {
        return player;
    }

    @Override
    public void realmSet$player(Episode player) {
        this.player = player;
    }
}
