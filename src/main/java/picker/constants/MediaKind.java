package picker.constants;

/**
 * The kind of media MediaQuery reads.
 */
public enum MediaKind {
    PHOTO, VIDEO
}
