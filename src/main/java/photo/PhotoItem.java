package photo;

/** A photo of the media store and its 64-bit average hash (AppUtils.findSimilarPhotos). */
public class PhotoItem {
    public long id;
    public long fingerPrint;
}
