/*
 * Bundles an id, qdwybs, wsywlch and a base64 string into one object. It can be built empty and
 * filled through the setters, or filled in one step through the four-argument constructor.
 */
package com.example.hasee.myapplication.bean;

public class Bean_Photo {
    private String id;
    private String qdwybs;
    private String wsywlch;
    private String base64;

    public Bean_Photo(){

    }

    /**
     * All four arguments are Strings taken in the order id, qdwybs, wsywlch, base64, so swapping
     * two still compiles but stores them in the wrong fields.
     */
    public Bean_Photo( String id, String qdwybs, String wsywlch, String base64) {
        this.id = id;
        this.qdwybs = qdwybs;
        this.wsywlch =wsywlch;
        this.base64 = base64;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQdwybs() {
        return qdwybs;
    }

    public void setQdwybs(String qdwybs) {
        this.qdwybs = qdwybs;
    }

    public String getWsywlch() {
        return wsywlch;
    }

    public void setWsywlch(String wsywlch) {
        this.wsywlch = wsywlch;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    public String toString() {
        // Prints the whole base64 value, so the text grows with the encoded data; a null field
        // appears as the word null.
        return "Bean_Photo{" +
                "id='" + id + '\'' +
                ", qdwybs='" + qdwybs + '\'' +
                ", wsywlch='" + wsywlch + '\'' +
                ", base64='" + base64 + '\'' +
                '}';
    }
}
