/*
 * Declares a realmGet$ and realmSet$ pair for nineteen fields: seventeen Strings, a raw RealmList
 * of sessions and an Episode player.
 */
package io.realm;

import com.pribenia.box.model.trailer.session.Episode;

/** Stand-in for Realm: the accessor interface its annotation processor generates for Trailer. */
public interface com_pribenia_box_model_trailer_TrailerRealmProxyInterface {
    String realmGet$trailerId();
    void realmSet$trailerId(String trailerId);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$trailerExtId();
    void realmSet$trailerExtId(String trailerExtId);
    String realmGet$trailerUrls();
    void realmSet$trailerUrls(String trailerUrls);
    String realmGet$cateId();
    void realmSet$cateId(String cateId);
    String realmGet$trailerType();
    void realmSet$trailerType(String trailerType);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$quality();
    void realmSet$quality(String quality);
    String realmGet$trailer();
    void realmSet$trailer(String trailer);
    String realmGet$director();
    void realmSet$director(String director);
    String realmGet$thumbnail();
    void realmSet$thumbnail(String thumbnail);
    String realmGet$desc();
    void realmSet$desc(String desc);
    String realmGet$cateName();
    void realmSet$cateName(String cateName);
    RealmList realmGet$sessions();
    void realmSet$sessions(RealmList sessions);
    String realmGet$urlThumb();
    void realmSet$urlThumb(String urlThumb);
    String realmGet$desciption();
    void realmSet$desciption(String desciption);
    String realmGet$posterPath();
    void realmSet$posterPath(String posterPath);
    String realmGet$backdropPath();
    void realmSet$backdropPath(String backdropPath);
    Episode realmGet$player();
    void realmSet$player(Episode player);
}
