package com.stark.picselect.constants;

/** Stand-in for the picture picker library's media types (not served by any registry). */
public class MediaType {
    public enum Type {
        IMAGE, VIDEO
    }
}
