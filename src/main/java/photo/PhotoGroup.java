package photo;

import java.util.List;

/** Photos whose fingerprints are alike (AppUtils.findSimilarPhotos). */
public class PhotoGroup {
    public List<PhotoItem> photos;
}
