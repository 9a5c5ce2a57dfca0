/*
 * Holds one actor with a list of trailers, which Gson fills from the JSON keys "Actor" and
 * "Trailer"; the getters return the fields unchanged.
 */
package com.pribenia.box.model;

import com.google.gson.annotations.SerializedName;
import com.pribenia.box.model.trailer.Trailer;

import java.util.List;

/**
 * An actor with the titles they appear in.
 */
public class ActorDetail {

    @SerializedName("Actor")
    public Actor actor;

    @SerializedName("Trailer")
    public List<Trailer> trailers;

    public Actor getActor() {
        return actor;
    }

    public List<Trailer> getTrailers() {
        return trailers;
    }
}
